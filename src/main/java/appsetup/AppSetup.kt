package appsetup

import android.app.Application
import com.torsavex.android.activityresult.activityflow.ActivityFlowInitializer

/**
 * App-wide setup run once the app's dependencies exist: tracks the resumed activity, which
 * activity-result and permission requests wait for.
 */
object AppSetup {
    fun configure(application: Application) {
        ActivityFlowInitializer().registerCallbacks(application)
    }
}
