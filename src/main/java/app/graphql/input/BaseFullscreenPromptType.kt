package app.graphql.input

import K1.V_2

public abstract class BaseFullscreenPromptType {
    public companion object BaseFullscreenPromptTypeCompanion {
        /**
         * Building this reads FullscreenPromptType.fullscreenPromptType, so that value is
         * initialized first.
         */
        public val type: V_2 = V_2.a_2("BaseFullscreenPrompt").b(
            listOf(
                app.graphql.input.FullscreenPromptType.fullscreenPromptType,
            ),
        ).a()
    }
}
