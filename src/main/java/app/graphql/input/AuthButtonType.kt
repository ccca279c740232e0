package app.graphql.input

import K1.V_2

public abstract class AuthButtonType {
    public companion object AuthButtonTypeCompanion {
        /**
         * Building this reads ActionElementType.actionElementType, so that value is initialized
         * first.
         */
        public val type: V_2 = V_2.a_2("AuthButton").b(
            listOf(
                app.graphql.input.ActionElementType.actionElementType,
            ),
        ).a()
    }
}
