/*
 * One submitted lead: listing id plus raw and display submission times.
 */
package com.torsavex.android.leads.model

data class UserLead(val listingId: String, val submittedAt: String, val submittedAtDisplay: String)
