/*
 * Exposes one shared Apollo ObjectType for the GraphQL DisclaimerWithLink type, with no
 * interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class DisclaimerWithLinkType private constructor() {
    companion object {
        val disclaimerWithLink = ObjectType.Builder("DisclaimerWithLink").build()
    }
}
