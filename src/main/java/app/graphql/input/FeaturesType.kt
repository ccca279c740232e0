/*
 * Exposes one shared Apollo ObjectType for the GraphQL Features type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class FeaturesType private constructor() {
    companion object {
        val features = ObjectType.Builder("Features").build()
    }
}
