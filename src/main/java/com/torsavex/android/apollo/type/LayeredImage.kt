/*
 * Holds the schema descriptor for the GraphQL object type LayeredImage, declared as implementing
 * the HasClickInteractions and HasViewInteractions interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class LayeredImage {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "LayeredImage")
            .interfaces(listOf(
                HasClickInteractions.type,
                HasViewInteractions.type
            ))
            .build()
    }
}
