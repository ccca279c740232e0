/*
 * Base payload for every lead type: at construction it copies the contact fields, zip, comments
 * and fraudCollectorPayload from EmailData, with aff set to a fixed value.
 */
package com.torsavex.android.leadqualificationservice.model

import com.torsavex.android.data.email.EmailData

abstract class Lead(emailData: EmailData) {
    val aff: String = "carsandr"
    var firstName: String? = emailData.firstName
    val lastName: String? = emailData.lastName
    val email: String? = emailData.email
    val phone: String? = emailData.phone
    val zipCode: String? = emailData.zip
    val dtfrm: String? = emailData.fraudCollectorPayload
    val comments: String? = emailData.comments
}
