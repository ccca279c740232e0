/*
 * Describes a destination that opens the first sell step for one user vehicle, whose id goes into
 * the argument bundle of a single navigation action.
 */
package com.torsavex.android.navigation

import com.torsavex.android.R
import com.torsavex.android.ui.sell.wizard.step1.SellCarDetailsStep1FragmentArgs

data class SellStep1Direction(
    val userVehicleId: String,
    override val fromDeepLink: Boolean
) : DeepLinkDestination (
    true,
    NavActionDirection(
        R.id.action_sell_step_1,
        SellCarDetailsStep1FragmentArgs(userVehicleId).toBundle()
    )
) {
    override fun toString(): String = "SellStep1(userVehicleId=$userVehicleId, fromDeepLink=$fromDeepLink)"
}
