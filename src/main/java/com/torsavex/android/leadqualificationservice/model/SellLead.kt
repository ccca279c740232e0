/*
 * Sell lead payload: dealerIds comes from customerId, and the vehicle fields of EmailData become
 * the tradeIn fields, with style copied into tradeInTrim.
 */
package com.torsavex.android.leadqualificationservice.model

import com.torsavex.android.data.email.EmailData

class SellLead(emailData: EmailData) : Lead(emailData) {
    val dealerIds: List<String>? = emailData.customerId
    val tradeInExteriorColor: String? = emailData.color
    val tradeInMake: String? = emailData.make
    val tradeInMileage: String? = emailData.mileage
    val tradeInModel: String? = emailData.model
    val tradeInTrim: String? = emailData.style
    val tradeInVin: String? = emailData.vin
    val tradeInYear: String? = emailData.year
}
