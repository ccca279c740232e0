/*
 * Exposes one Apollo ObjectType named KeySpec through the companion's type property.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class KeySpecType {
    public companion object KeySpecTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("KeySpec").build()
    }
}
