/*
 * Inventory lead payload that adds caId, converted from vehiclePaId and null when vehiclePaId is
 * null.
 */
package com.torsavex.android.leadqualificationservice.model

import com.torsavex.android.data.email.EmailData

open class InventoryLead(emailData: EmailData) : Lead(emailData) {
    val caId: Long? = emailData.vehiclePaId?.toLong()
}
