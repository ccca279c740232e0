/*
 * Exposes one shared Apollo ObjectType for the GraphQL Point type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class PointType private constructor() {
    companion object {
        val point = ObjectType.Builder("Point").build()
    }
}
