/*
 * Declares the GraphQL object type DatumIcon, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DatumIcon {
    companion object {
        val type: ObjectType = ObjectType.Builder("DatumIcon").build()
    }
}
