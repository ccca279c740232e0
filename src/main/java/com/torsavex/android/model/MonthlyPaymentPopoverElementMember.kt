/*
 * Wraps a monthly payment popover model as one element of a stack.
 */
package com.torsavex.android.model

import com.torsavex.android.components.MonthlyPaymentPopoverModel

data class MonthlyPaymentPopoverElementMember(
    val monthlyPaymentPopOverModel: MonthlyPaymentPopoverModel,
) : ElementMember
