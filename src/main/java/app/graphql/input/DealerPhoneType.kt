/*
 * Exposes one shared Apollo ObjectType for the GraphQL DealerPhone type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class DealerPhoneType private constructor() {
    companion object {
        val dealerPhone = ObjectType.Builder("DealerPhone").build()
    }
}
