package app.graphql.input

import K1.V_2

/**
 * Abstract with only a companion, so the value is read as LeadType.type.
 */
public abstract class LeadType {
    public companion object LeadTypeCompanion {
        /**
         * The string literal matches the class name minus the Type suffix.
         */
        public val type: V_2 = V_2.a_2("Lead").a()
    }
}
