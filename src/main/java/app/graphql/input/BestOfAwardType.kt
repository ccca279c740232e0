package app.graphql.input

import K1.V_2

/**
 * Abstract holder; only the companion's type value is ever read.
 */
public abstract class BestOfAwardType {
    public companion object BestOfAwardTypeCompanion {
        /**
         * The string literal is the class name without its Type suffix.
         */
        public val type: V_2 = V_2.a_2("BestOfAward").a()
    }
}
