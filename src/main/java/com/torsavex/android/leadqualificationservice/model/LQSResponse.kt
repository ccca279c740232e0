/*
 * Mutable holder for a leadId, which stays null until it is assigned.
 */
package com.torsavex.android.leadqualificationservice.model

class LQSResponse {
    var leadId: Long? = null
}
