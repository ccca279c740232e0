/*
 * Declares the GraphQL object type DealGaugeProgressBars, with no interfaces, as a companion
 * value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DealGaugeProgressBars {
    companion object {
        val type: ObjectType = ObjectType.Builder("DealGaugeProgressBars").build()
    }
}
