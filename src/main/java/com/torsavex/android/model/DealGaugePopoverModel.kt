/*
 * Content of the deal gauge popover: a header, a breakdown badge and text, an analysis summary and
 * sections, and a footer, all required.
 */
package com.torsavex.android.model

import com.torsavex.fuse.models.FuseBadgeModel
import kotlinx.collections.immutable.ImmutableList

data class DealGaugePopoverModel(
    val header: ImmutableList<RichTextToken>,
    val dealBreakdownBadge: FuseBadgeModel,
    val dealBreakdownText: ImmutableList<RichTextToken>,
    val dealGaugeAnalysisSummary: ImmutableList<RichTextToken>,
    val dealGaugeAnalysisSections: RichTextDescriptionList,
    val footer: ImmutableList<RichTextToken>
)
