/*
 * Deep link destination for the calculator screen. Its boolean argument is true for the
 * AFFORDABILITY style and false for LOAN.
 */
package com.torsavex.android.navigation

import com.torsavex.android.ResourceIds
import com.torsavex.android.ui.calculator.CalculatorFragmentArgs

public data class Calculator(
    public override val fromDeepLink: Boolean,
    public val style: Style
) : DeepLinkDestination(
    fromDeepLink,
    NavActionDirection(
        actionId = ResourceIds.calculatorDestination,
        arguments = CalculatorFragmentArgs(style == Style.AFFORDABILITY).toBundle()
    )
) {
    public enum class Style { AFFORDABILITY, LOAN }
}
