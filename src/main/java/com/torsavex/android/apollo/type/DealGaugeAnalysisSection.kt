/*
 * Declares the GraphQL object type DealGaugeAnalysisSection, with no interfaces, as a companion
 * value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DealGaugeAnalysisSection {
    companion object {
        val type: ObjectType = ObjectType.Builder("DealGaugeAnalysisSection").build()
    }
}
