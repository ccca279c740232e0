/*
 * Exposes one Apollo ObjectType named Lead through the companion's type property.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class LeadType {
    public companion object LeadTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("Lead").build()
    }
}
