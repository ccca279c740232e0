package app.graphql.input

import K1.V_2

/**
 * The value is read as AdCategoryType.type, not through an instance.
 */
public abstract class AdCategoryType {
    public companion object AdCategoryTypeCompanion {
        /**
         * The string literal matches the class name minus the Type suffix.
         */
        public val type: V_2 = V_2.a_2("AdCategory").a()
    }
}
