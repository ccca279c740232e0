/*
 * Declares the GraphQL object type DatumDisplay, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DatumDisplay {
    companion object {
        val type: ObjectType = ObjectType.Builder("DatumDisplay").build()
    }
}
