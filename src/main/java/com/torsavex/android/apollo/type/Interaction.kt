/*
 * Holds the schema descriptor for the GraphQL interface type Interaction, built by name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.InterfaceType

class Interaction {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "Interaction")
            .build()
    }
}
