/*
 * Holds one shared Apollo ObjectType named BestOfAward, built with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class BestOfAwardType {
    public companion object BestOfAwardTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("BestOfAward").build()
    }
}
