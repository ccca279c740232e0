package com.torsavex.android.ui.sell.wizard.step6

import com.torsavex.android.MainNavDirections

abstract class SellWizardDirections {
    companion object {
        /**
         * Hands the string straight to MainNavDirections.factory.
         */
        fun toDirections(s: String) = MainNavDirections.factory(s)
    }
}
