package app.graphql.input

import K1.V_2

/**
 * Abstract with only a companion, so the value is read as SearchFilterAreaType.type.
 */
public abstract class SearchFilterAreaType {
    public companion object SearchFilterAreaTypeCompanion {
        /**
         * The string literal is the class name without its Type suffix.
         */
        public val type: V_2 = V_2.a_2("SearchFilterArea").a()
    }
}
