/*
 * Declares the GraphQL object type DescriptionList, with no interfaces, as a companion value.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DescriptionList {
    companion object {
        val type: ObjectType = ObjectType.Builder("DescriptionList").build()
    }
}
