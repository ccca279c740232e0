package app.graphql.input

import K1.V_2

/**
 * Abstract with only a companion, so the value is read as AnalyticsContextType.type.
 */
public abstract class AnalyticsContextType {
    public companion object AnalyticsContextTypeCompanion {
        /**
         * Kotlin initializes this once, on first access to the companion.
         */
        public val type: V_2 = V_2.a_2("AnalyticsContext").a()
    }
}
