/*
 * Holds one shared Apollo ObjectType named SearchFilterArea, built with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class SearchFilterAreaType {
    public companion object SearchFilterAreaTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("SearchFilterArea").build()
    }
}
