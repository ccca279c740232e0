/*
 * Exposes one Apollo ObjectType named SearchFilterTaxonomy, built with no interfaces, through the
 * companion.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class SearchFilterTaxonomyType {
    public companion object SearchFilterTaxonomyTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("SearchFilterTaxonomy").build()
    }
}
