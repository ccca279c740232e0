/*
 * Picks the Lead subclass that matches an EmailData's lead type and turns it into JSON with Gson.
 * The subclass is built once, in the constructor, and toJSON serializes that same instance on
 * every call.
 */
package com.torsavex.android.leadqualificationservice

import com.torsavex.android.data.email.EmailData
import com.torsavex.android.leadqualificationservice.model.InventoryConnectionLead
import com.torsavex.android.leadqualificationservice.model.InventoryLead
import com.torsavex.android.leadqualificationservice.model.Lead
import com.torsavex.android.leadqualificationservice.model.SellLead
import com.google.gson.Gson

class LQSPayloadBuilder(emailData: EmailData) {

    /**
     * INVTY_SRCH gives InventoryLead, SELL_LEAD gives SellLead and CONN_EMAIL gives
     * InventoryConnectionLead; any other value, null included, throws IllegalArgumentException
     * from the constructor.
     */
    val lead: Lead =
        when (emailData.leadType) {
            EmailData.LeadType.INVTY_SRCH -> InventoryLead(emailData)
            EmailData.LeadType.SELL_LEAD -> SellLead(emailData)
            EmailData.LeadType.CONN_EMAIL -> InventoryConnectionLead(emailData)
            else -> {
                throw IllegalArgumentException("EmailData.leadType cannot be null")
            }
        }

    fun toJSON(): String {
        // Gson writes the fields of the runtime subclass and its superclasses, and by default it
        // leaves out fields that are null.
        val gson = Gson()
        return gson.toJson(lead)
    }
}
