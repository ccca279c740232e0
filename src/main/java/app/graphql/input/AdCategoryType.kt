/*
 * Exposes one Apollo ObjectType named AdCategory through the companion's type property.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class AdCategoryType {
    public companion object AdCategoryTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("AdCategory").build()
    }
}
