/*
 * Holds one shared Apollo ObjectType named KeywordComponent, built with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class KeywordComponentType {
    public companion object KeywordComponentTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("KeywordComponent").build()
    }
}
