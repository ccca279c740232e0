/*
 * Exposes one GraphQL ObjectType descriptor named "Year" through its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class Year {
    companion object {
        val type: ObjectType = ObjectType.Builder("Year").build()
    }
}
