/*
 * Holds the popover's display data and builds it from a MonthlyPaymentProperties fragment. Each
 * datum becomes a label paired with linked text. The disclaimer becomes linked text, and the
 * fragment's lists are copied into immutable lists. The analytics context is carried only when the
 * fragment supplies one.
 */
package com.torsavex.android.components

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.HasExternalAnalyticsContext

import com.torsavex.android.apollo.fragment.MonthlyPaymentProperties
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Implements HasExternalAnalyticsContext through a nullable context, so a model can exist without
 * analytics data.
 */
data class MonthlyPaymentPopoverModel (
    val popoverTitle: String,
    val formattedMonthlyPaymant: String,
    val ctaTrailingIcon: String,
    val paymentGridDescriptors: ImmutableList<LabeledLinkedText>,
    val disclaimer: LinkedText,
    override val externalAnalyticsContext: ExternalAnalyticsContext?
): HasExternalAnalyticsContext

/**
 * The fragment's top-level label becomes the formatted amount shown in both the headline and the
 * button. Its icon becomes the button's trailing icon.
 */
fun MonthlyPaymentProperties.toMonthlyPaymentPopoverModel() = MonthlyPaymentPopoverModel(
    popoverTitle = popover.title,
    formattedMonthlyPaymant = label,
    ctaTrailingIcon = icon,
    paymentGridDescriptors = popover.datums.map {
        val text = it.datumDisplayProperties.label
        val rawText = it.datumDisplayProperties.displayValue.displayProperties.text
        val linksWithoutPositions = it.datumDisplayProperties.displayValue.displayProperties.links
        LabeledLinkedText(text, LinkedText(rawText, linksWithoutPositions.toImmutableList()))
    }.toImmutableList(),
    disclaimer = LinkedText(
        popover.disclaimer.displayProperties.text,
        popover.disclaimer.displayProperties.links.toImmutableList()
    ),
    externalAnalyticsContext = analyticsContext?.analyticsContextProperties?.let { ExternalAnalyticsContext(it.fingerprint, it.context) }
)
