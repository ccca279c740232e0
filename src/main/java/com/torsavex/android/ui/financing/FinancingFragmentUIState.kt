/*
 * Holds the immutable view state for the financing section and derives the icon, text and label
 * resources from the concrete financing type, plus a spacer visibility from the two call-to-action
 * visibilities.
 */
package com.torsavex.android.ui.financing

import android.view.View
import app.listing.details.DealerHoursBase
import app.listing.details.PreQualifiedFinancing
import app.listing.details.StandardFinancing
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.data.UrlData

data class FinancingFragmentUIState(
        val financingState: DealerHoursBase? = null,
        val ctaTextViewVisibility: Int = View.GONE,
        val ctaButtonViewVisibility: Int = View.GONE,
        val ctaClickListener: View.OnClickListener? = null,
        val urlData: UrlData? = null
) {
    /**
     * PreQualifiedFinancing and StandardFinancing each pick their own resource, while a null or
     * any other financingState falls back to ResourceIdsPrimary.empty, the same rule textRes and
     * labelRes follow.
     */
    val iconRes: Int
        get() = when (financingState) {
            is PreQualifiedFinancing -> ResourceIdsPrimary.ic_stat_credite_iq
            is StandardFinancing -> ResourceIdsPrimary.ic_stat_price_quote
            else -> ResourceIdsPrimary.empty
        }

    val textRes: Int
        get() = when (financingState) {
            is PreQualifiedFinancing -> ResourceIdsPrimary.prequalified_for_financing_with_logo
            is StandardFinancing -> ResourceIdsPrimary.get_pre_qualified_with_logo
            else -> ResourceIdsPrimary.empty
        }

    /**
     * Computed once at construction rather than on each access, the spacer shows when either
     * call-to-action view is VISIBLE, so INVISIBLE on both still hides it.
     */
    val ctaSpacerVisibility = if (ctaTextViewVisibility == View.VISIBLE
            || ctaButtonViewVisibility == View.VISIBLE
    ) View.VISIBLE else View.GONE

    val labelRes get() = when (financingState) {
        is PreQualifiedFinancing -> ResourceIdsPrimary.preQualifiedLabel
        is StandardFinancing -> ResourceIdsPrimary.financingLabel
        else -> ResourceIdsPrimary.empty
    }
}
