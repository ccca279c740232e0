package app.graphql.input

import K1.V_2

/**
 * Abstract with no members outside the companion, so never instantiated.
 */
public abstract class SearchFilterType {
    public companion object SearchFilterTypeCompanion {
        /**
         * Kotlin builds this once, when the companion is first accessed.
         */
        public val type: V_2 = V_2.a_2("SearchFilter").a()
    }
}
