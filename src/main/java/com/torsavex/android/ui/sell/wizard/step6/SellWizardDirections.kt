package com.torsavex.android.ui.sell.wizard.step6

import com.torsavex.android.MainNavDirections

abstract class SellWizardDirections {
    companion object {
        /**
         * Hands the user vehicle id straight to MainNavDirections.carDetailsStep1.
         */
        fun actionSellWizardGraphToVinWizard(s: String?) = MainNavDirections.carDetailsStep1(s)
    }
}
