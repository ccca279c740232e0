package app.graphql.input

import K1.V_2

/**
 * Abstract with only a companion, so the value is read as BodyStyleType.type.
 */
public abstract class BodyStyleType {
    public companion object BodyStyleTypeCompanion {
        /**
         * Kotlin builds this once, when the companion is first accessed.
         */
        public val type: V_2 = V_2.a_2("BodyStyle").a()
    }
}
