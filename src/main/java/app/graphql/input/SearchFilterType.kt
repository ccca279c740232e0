/*
 * Holds one shared Apollo ObjectType named SearchFilter, built with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class SearchFilterType {
    public companion object SearchFilterTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("SearchFilter").build()
    }
}
