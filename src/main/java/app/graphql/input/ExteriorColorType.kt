/*
 * Exposes one shared Apollo ObjectType for the GraphQL ExteriorColor type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class ExteriorColorType private constructor() {
    companion object {
        val exteriorColor = ObjectType.Builder("ExteriorColor").build()
    }
}
