/*
 * Holds the schema descriptor for the GraphQL object type InventoryAdEntry, built by name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class InventoryAdEntry {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "InventoryAdEntry")
            .build()
    }
}
