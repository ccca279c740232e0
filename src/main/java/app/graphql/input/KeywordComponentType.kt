package app.graphql.input

import K1.V_2

/**
 * Abstract holder; only the companion's type value is ever read.
 */
public abstract class KeywordComponentType {
    public companion object KeywordComponentTypeCompanion {
        /**
         * Kotlin builds this once, when the companion is first accessed.
         */
        public val type: V_2 = V_2.a_2("KeywordComponent").a()
    }
}
