/*
 * Exposes SearchFilterPoint as a GraphQL object type built from just its name.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class SearchFilterPoint {
    companion object {
        val type: ObjectType = ObjectType.Builder("SearchFilterPoint").build()
    }
}
