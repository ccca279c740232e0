/*
 * The two input adjustment modes that NavigationViewModel sets for each destination and exposes to
 * its observers.
 */
package com.torsavex.android.ui.navigation

enum class InputAdjustmentMode {
    PAN, RESIZE
}
