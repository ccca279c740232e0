/*
 * Describes the AuthButton object type, declaring the type held by
 * ActionElementType.actionElementType as its only interface, and exposes it through the
 * companion's type property.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class AuthButtonType {
    public companion object AuthButtonTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("AuthButton").interfaces(
            listOf(
                app.graphql.input.ActionElementType.actionElementType,
            ),
        ).build()
    }
}
