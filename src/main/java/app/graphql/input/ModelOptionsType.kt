/*
 * Exposes one shared Apollo ObjectType for the GraphQL ModelOptions type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class ModelOptionsType private constructor() {
    companion object {
        val modelOptions = ObjectType.Builder("ModelOptions").build()
    }
}
