/*
 * Supplies the navigation action to the offer destination as argument-free NavDirections for the
 * private seller offer fragment.
 */
package com.torsavex.android.ui.sell.wizard.offer.privateseller

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.R

abstract class PrivateSellerOfferFragmentDirections {
    companion object {
        fun toOfferDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.offerDestination)
    }
}
