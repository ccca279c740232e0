/*
 * Describes the GraphQL NavigateButton object as implementing the interface held by
 * ActionElementType.actionElementType, so that type must initialize first.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class NavigateButtonType private constructor() {
    companion object {
        val navigateButton = ObjectType.Builder("NavigateButton")
          .interfaces(listOf(ActionElementType.actionElementType))
          .build()
    }
}
