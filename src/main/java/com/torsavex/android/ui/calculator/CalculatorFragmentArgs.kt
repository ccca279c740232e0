/*
 * Carries the single toAffordabilityTab navigation argument for the calculator screen, writing it
 * into a Bundle and reading it back as false when the key is absent.
 */
package com.torsavex.android.ui.calculator

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalculatorFragmentArgs(
    val toAffordabilityTab: Boolean
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putBoolean("toAffordabilityTab", this.toAffordabilityTab)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalculatorFragmentArgs {
            bundle.classLoader = CalculatorFragmentArgs::class.java.classLoader
            val __toAffordabilityTab : Boolean
            // Checking containsKey first makes a missing key give the false default explicitly.
            if (bundle.containsKey("toAffordabilityTab")) {
                __toAffordabilityTab = bundle.getBoolean("toAffordabilityTab")
            } else {
                __toAffordabilityTab = false
            }
            return CalculatorFragmentArgs(__toAffordabilityTab)
        }
    }
}
