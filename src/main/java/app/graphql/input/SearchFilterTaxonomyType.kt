package app.graphql.input

import K1.V_2

/**
 * Never instantiated: the abstract class serves only as a holder for the companion.
 */
public abstract class SearchFilterTaxonomyType {
    public companion object SearchFilterTaxonomyTypeCompanion {
        /**
         * Kotlin initializes this once, on first access to the companion.
         */
        public val type: V_2 = V_2.a_2("SearchFilterTaxonomy").a()
    }
}
