/*
 * Exposes one shared Apollo InterfaceType for the GraphQL NavigationLink interface, declaring
 * nothing further.
 */
package app.graphql.input

import com.apollographql.apollo.api.InterfaceType

class NavigationLinkInterfaceType private constructor() {
    companion object {
        val navigationLink = InterfaceType.Builder("NavigationLink").build()
    }
}
