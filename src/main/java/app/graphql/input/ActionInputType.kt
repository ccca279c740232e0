package app.graphql.input

import K1.V_2

/**
 * Abstract with only a companion, so the value is read as ActionInputType.type.
 */
public abstract class ActionInputType {
    public companion object ActionInputTypeCompanion {
        /**
         * Kotlin initializes this once, on first access to the companion.
         */
        public val type: V_2 = V_2.a_2("ActionInput").a()
    }
}
