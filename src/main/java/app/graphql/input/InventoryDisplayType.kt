package app.graphql.input

import K1.V_2

/**
 * Abstract holder; only the companion's type value is ever read.
 */
public abstract class InventoryDisplayType {
    public companion object InventoryDisplayTypeCompanion {
        /**
         * Kotlin initializes this once, then every read returns the same reference.
         */
        public val type: V_2 = V_2.a_2("InventoryDisplay").a()
    }
}
