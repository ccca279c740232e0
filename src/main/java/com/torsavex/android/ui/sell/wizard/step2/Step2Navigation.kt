/*
 * Static helper returning argument-free navigation directions for R.id.option_refinement; the
 * abstract class holds only this companion.
 */
package com.torsavex.android.ui.sell.wizard.step2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torsavex.android.R

abstract class Step2Navigation {
    companion object {
        fun buildNavDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.option_refinement)
        }
    }
}
