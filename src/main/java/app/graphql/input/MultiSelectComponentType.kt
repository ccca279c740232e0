/*
 * Exposes one shared Apollo ObjectType for the GraphQL MultiSelectComponent type, with no
 * interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class MultiSelectComponentType private constructor() {
    companion object {
        val multiSelectComponent = ObjectType.Builder("MultiSelectComponent").build()
    }
}
