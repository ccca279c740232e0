package com.torsavex.android.carchemistry

import androidx.fragment.app.Fragment
import com.torsavex.android.activity.LifestyleActivity
import com.torsavex.android.carchemistry.viewmodel.ReturnUserViewModel
import com.torsavex.android.tracking.omniture.OmnitureMap
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Base of the return-user sections of LifestyleActivity: each section follows the activity's
 * return-user view model and tracks its links under the activity's page name.
 */
abstract class LifestyleMainContainerFragment : Fragment() {

    val returnUserVM: ReturnUserViewModel by activityViewModel()

    fun trackLinkInLifestyleActivity(action: String, dataMap: OmnitureMap? = null) {
        (activity as? LifestyleActivity)?.let {
            it.trackLink(it.pageName, action, dataMap)
        }
    }
}
