/*
 * Callback contract whose one method takes a guid, lead and dealer ids, a duplicate flag and a
 * lead type, all nullable.
 */
package com.torsavex.android.leadpath

import com.torsavex.android.data.email.EmailData

interface LeadPathHandler {
    fun handleLeadPathSuccess(
        guid: String?,
        leadId: String?,
        dealerId: String?,
        isDuplicateLead: Boolean?,
        leadType: EmailData.LeadType?
    )
}
