package app.graphql.input

import K1.V_2

/**
 * Never instantiated: the abstract class serves only as a holder for the companion.
 */
public abstract class AdvertisingBaseType {
    public companion object AdvertisingBaseTypeCompanion {
        /**
         * Kotlin builds this once, when AdvertisingBaseTypeCompanion is first accessed.
         */
        public val type: V_2 = V_2.a_2("AdvertisingBase").a()
    }
}
