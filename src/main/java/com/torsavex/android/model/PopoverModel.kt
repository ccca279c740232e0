package com.torsavex.android.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Content is a list of sections, each a header over its items.
 */
data class PopoverModel(
    val analyticsFingerprint: AnalyticsFingerprint,
    val popoverContent: ImmutableList<ContentElements>?,
    val label: String?,
    val title: String?
)
