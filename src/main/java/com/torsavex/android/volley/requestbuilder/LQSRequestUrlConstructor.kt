/*
 * Picks the lead qualification endpoint for a lead type and returns it as a string, placed under
 * the builder from apigeeUriBuilder.
 */
package com.torsavex.android.volley.requestbuilder

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.data.email.EmailData
import com.torsavex.android.environment.EnvironmentManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Builds and returns the Lead Qualification web service url.
 */
class LQSRequestUrlConstructor(val emailType: EmailData.LeadType) : KoinComponent {

    /**
     * Resolved lazily by Koin on first access, so EnvironmentManager must be registered before
     * getUrl runs.
     */
    val environmentManager: EnvironmentManager by inject()

    fun getUrl(): String {
        val urlBuilder = environmentManager.apigeeUriBuilder()
                .appendEncodedPath("lead-qualification-service/1.0")
        // CONN_EMAIL maps to inventoryConnectionLead and SELL_LEAD to sellLead. INVTY_SRCH and
        // every other type share inventoryLead, so a SELL_LEAD URL ends in
        // lead-qualification-service/1.0/sellLead.
        when(emailType) {
            EmailData.LeadType.CONN_EMAIL -> urlBuilder.appendEncodedPath("inventoryConnectionLead")
            EmailData.LeadType.SELL_LEAD -> urlBuilder.appendEncodedPath("sellLead")
            EmailData.LeadType.INVTY_SRCH -> urlBuilder.appendEncodedPath("inventoryLead")
            else -> urlBuilder.appendEncodedPath("inventoryLead")
        }
        return urlBuilder.toString()
    }
}
