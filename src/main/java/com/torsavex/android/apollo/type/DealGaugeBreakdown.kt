/*
 * Declares the GraphQL object type DealGaugeBreakdown, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DealGaugeBreakdown {
    companion object {
        val type: ObjectType = ObjectType.Builder("DealGaugeBreakdown").build()
    }
}
