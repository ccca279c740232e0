/*
 * Holds MSRP and discount display values; only the two labels are non-null.
 */
package com.torsavex.fuse.models

data class MSRPModel(
    val msrp: String?,
    val discount: String?,
    val icon: String?,
    val disclaimer: String?,
    val discountLabel: String,
    val msrpLabel: String,
)
