/*
 * Exposes one shared Apollo ObjectType for the GraphQL ElementProperties type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class ElementPropertiesType private constructor() {
    companion object {
        val elementProperties = ObjectType.Builder("ElementProperties").build()
    }
}
