package app.graphql.input

import K1.V_2

/**
 * Abstract holder; only the companion's type value is ever read.
 */
public abstract class InventoryPriceHistoryType {
    public companion object InventoryPriceHistoryTypeCompanion {
        /**
         * The string literal matches the class name minus the Type suffix.
         */
        public val type: V_2 =
            V_2.a_2("InventoryPriceHistory").a()
    }
}
