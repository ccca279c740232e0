/*
 * Holds one shared Apollo ObjectType named InventoryPriceHistory, built with no interfaces and
 * read through the companion.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class InventoryPriceHistoryType {
    public companion object InventoryPriceHistoryTypeCompanion {
        public val type: ObjectType =
            ObjectType.Builder("InventoryPriceHistory").build()
    }
}
