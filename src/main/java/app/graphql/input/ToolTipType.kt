/*
 * Exposes one shared Apollo ObjectType for the GraphQL ToolTip type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class ToolTipType private constructor() {
    companion object {
        val toolTip = ObjectType.Builder("ToolTip").build()
    }
}
