/*
 * Connection lead payload that adds the sales person's id, dealer id and full name to the
 * inventory fields, each null without a salesPerson, and a fixed drContactType of 2.
 */
package com.torsavex.android.leadqualificationservice.model

import com.torsavex.android.data.email.EmailData

class InventoryConnectionLead(emailData: EmailData) : InventoryLead(emailData) {
    val drContactType: Int = 2
    val drContactId: String? = emailData.salesPerson?.id
    val drDealerId: String? = emailData.salesPerson?.drDealerId
    val drEmployeeName: String? = emailData.salesPerson?.fullName()
}
