/*
 * Builds navigation directions for the More screen's destinations. Each factory in the companion
 * object wraps one action ID from ResourceIds in an ActionOnlyNavDirections, so these directions
 * carry no arguments.
 */
package com.torsavex.android.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.ResourceIds

abstract class MoreNavigation {
    companion object {
        /**
         * Each call returns a new directions object that only names its action, for use with a
         * NavController.
         */
        fun settingsAction(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.actionSettings)

        fun feedbackAction(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.actionFeedback)

        fun aboutAction(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.actionAbout)

        fun legalAction(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.actionLegal)
    }
}
