/*
 * Pairs an optional label and icon; links and text default to null.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.NavigationLink

data class LabeledTextIcon(
    val label: String?,
    val icon: String?,
    val links: List<NavigationLink>? = null,
    val text: String? = null,
)
