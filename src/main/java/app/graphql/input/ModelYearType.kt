/*
 * Exposes one shared Apollo ObjectType for the GraphQL ModelYear type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class ModelYearType private constructor() {
    companion object {
        val modelYear = ObjectType.Builder("ModelYear").build()
    }
}
