/*
 * Exposes one Apollo ObjectType named BodyStyle through the companion's type property.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class BodyStyleType {
    public companion object BodyStyleTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("BodyStyle").build()
    }
}
