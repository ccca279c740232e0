/*
 * Paged sales-people list parsed from the server's JSON reply by Gson.
 */
package com.torsavex.android.salespersonconnect

data class SalesPersonConnectResponse(
        val employees: List<SalesPerson>? = null,
        val totalCount: Int = 0,
        val count: Int = 0,
        val start: Int = 0
)
