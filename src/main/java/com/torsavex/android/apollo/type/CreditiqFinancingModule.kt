/*
 * Declares the GraphQL object type CreditiqFinancingModule, with no interfaces, as a companion
 * value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class CreditiqFinancingModule {
    companion object {
        val type: ObjectType = ObjectType.Builder("CreditiqFinancingModule").build()
    }
}
