/*
 * Declares the GraphQL object type DniErrorType, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DniErrorType {
    companion object {
        val type: ObjectType = ObjectType.Builder("DniErrorType").build()
    }
}
