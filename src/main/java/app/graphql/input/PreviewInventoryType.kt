/*
 * Exposes one shared Apollo ObjectType for the GraphQL PreviewInventory type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class PreviewInventoryType private constructor() {
    companion object {
        val previewInventory = ObjectType.Builder("PreviewInventory").build()
    }
}
