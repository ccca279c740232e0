/*
 * Exposes one shared Apollo ObjectType for the GraphQL User type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class UserType private constructor() {
    companion object {
        val user = ObjectType.Builder("User").build()
    }
}
