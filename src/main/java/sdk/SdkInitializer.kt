package sdk

import android.app.Application
import com.torsavex.android.log.CarsLogger

/**
 * Starts the SDKs the app needs before anything logs: Firebase and crash reporting.
 */
object SdkInitializer {
    fun initialize(application: Application) {
        CarsLogger.configure(application)
    }
}
