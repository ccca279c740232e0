/*
 * Pairs a list of ad sizes with a fluid flag, built by toAdSizeLayout.
 */
package com.torsavex.android.ad.model

data class AdSizeLayout(
    val adSizes: List<AdSize>,
    val fluid: Boolean,
)
