/*
 * Supplies the argument-free navigation action that moves from this step to the car details
 * destination.
 */
package com.torsavex.android.ui.sell.wizard.step1

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.R

internal abstract class SellCarDetailsStep1Directions {
  public companion object {
    public fun actionToSellCarDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_to_sell_car_details)
  }
}
