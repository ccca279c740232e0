/*
 * Exposes one shared Apollo ObjectType for the GraphQL TrimOptions type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class TrimOptionsType private constructor() {
    companion object {
        val trimOptions = ObjectType.Builder("TrimOptions").build()
    }
}
