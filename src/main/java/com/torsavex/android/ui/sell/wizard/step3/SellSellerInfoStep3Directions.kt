/*
 * Exposes a navigation action to the next wizard step, built from the resource id
 * ResourceIds.actionNextStep.
 */
package com.torsavex.android.ui.sell.wizard.step3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.ResourceIds

abstract class SellSellerInfoStep3Directions private constructor() {
    companion object {
        fun nextStepAction(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionNextStep)
    }
}
