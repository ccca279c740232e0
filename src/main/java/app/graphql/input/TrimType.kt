/*
 * Exposes one shared Apollo ObjectType for the GraphQL Trim type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class TrimType private constructor() {
    companion object {
        val trim = ObjectType.Builder("Trim").build()
    }
}
