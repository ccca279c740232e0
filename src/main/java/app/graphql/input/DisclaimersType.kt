/*
 * Exposes one shared Apollo ObjectType for the GraphQL Disclaimers type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class DisclaimersType private constructor() {
    companion object {
        val disclaimers = ObjectType.Builder("Disclaimers").build()
    }
}
