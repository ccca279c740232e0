package com.torsavex.android.components

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.HasExternalAnalyticsContext

import kotlinx.collections.immutable.ImmutableList

/**
 * Holds display data for both the popover content and its CTA. externalAnalyticsContext may be
 * null.
 */
data class MonthlyPaymentPopoverModel (
    val popoverTitle: String,
    val formattedMonthlyPaymant: String,
    val ctaTrailingIcon: String,
    val paymentGridDescriptors: ImmutableList<LabeledLinkedText>,
    val disclaimer: LinkedText,
    override val externalAnalyticsContext: ExternalAnalyticsContext?
): HasExternalAnalyticsContext
