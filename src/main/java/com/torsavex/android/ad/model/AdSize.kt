package com.torsavex.android.ad.model

/**
 * One size an ad slot accepts, in dp.
 */
data class AdSize(
    val height: Int,
    val width: Int,
)
