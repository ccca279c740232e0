/*
 * Exposes one Apollo ObjectType named InventoryDisplay through the companion's type property.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class InventoryDisplayType {
    public companion object InventoryDisplayTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("InventoryDisplay").build()
    }
}
