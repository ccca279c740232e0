/*
 * Navigation action from the car lookup screen to the first wizard step, carrying an optional user
 * vehicle id. The companion factory builds it, and reading arguments packs the id into a fresh
 * Bundle each time.
 */
package com.torsavex.android.ui.sell.lookup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsavex.android.R

abstract class SellCarLookupFragmentDirections {
    data class ActionSellCarLookupToSellCarWizardStep1(
        val userVehicleId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_sellCarLookup_to_sellCarWizardStep1

        override val arguments: Bundle
            get() = Bundle().apply {
                // The key must match the argument name the destination reads. A null id is stored
                // as a null string under that key.
                putString("userVehicleId", this@ActionSellCarLookupToSellCarWizardStep1.userVehicleId)
            }
    }

    companion object {
        fun actionSellCarLookupToSellCarWizardStep1(userVehicleId: String?): NavDirections =
            ActionSellCarLookupToSellCarWizardStep1(userVehicleId)
    }
}
