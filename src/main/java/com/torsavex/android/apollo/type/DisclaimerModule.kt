/*
 * Declares the GraphQL object type DisclaimerModule, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DisclaimerModule {
    companion object {
        val type: ObjectType = ObjectType.Builder("DisclaimerModule").build()
    }
}
