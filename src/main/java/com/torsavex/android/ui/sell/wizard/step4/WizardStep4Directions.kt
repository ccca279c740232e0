/*
 * Wraps a single navigation action id in ActionOnlyNavDirections, so the navigation carries no
 * arguments. Callers reach getDirections through the companion without creating an instance.
 */
package com.torsavex.android.ui.sell.wizard.step4

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.R

abstract class WizardStep4Directions {

    companion object {

        fun getDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_sell_carDetailsWizard_to_sell_listingDetailsWizard_without_saved_vehicle)
        }
    }
}
