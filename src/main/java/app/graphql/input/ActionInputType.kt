/*
 * Holds one shared Apollo ObjectType named ActionInput, built with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class ActionInputType {
    public companion object ActionInputTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("ActionInput").build()
    }
}
