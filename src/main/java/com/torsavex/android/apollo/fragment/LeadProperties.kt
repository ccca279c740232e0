/*
 * Holds a lead's listing id, raw submission time and display text.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


data class LeadProperties(
    val listingId: String?,
    val submittedAt: Any?,
    val submittedAtDisplay: String?
) : Fragment.Data
