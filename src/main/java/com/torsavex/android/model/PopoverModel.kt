package com.torsavex.android.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Content items are typed as Any, so consumers must check each element's type.
 */
data class PopoverModel(
    val analyticsFingerprint: AnalyticsFingerprint,
    val popoverContent: ImmutableList<Any>?,
    val label: String?,
    val title: String?
)
