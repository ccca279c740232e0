package app.graphql.input

import K1.V_2

/**
 * Never instantiated: the abstract class serves only as a holder for the companion.
 */
public abstract class KeySpecType {
    public companion object KeySpecTypeCompanion {
        /**
         * The string literal is the class name without its Type suffix.
         */
        public val type: V_2 = V_2.a_2("KeySpec").a()
    }
}
