/*
 * Describes the BaseFullscreenPrompt object type, listing
 * FullscreenPromptType.fullscreenPromptType as its one interface, so schema-aware code can treat
 * it as that interface.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType


public abstract class BaseFullscreenPromptType {
    public companion object BaseFullscreenPromptTypeCompanion {
        public val type: ObjectType = ObjectType.Builder("BaseFullscreenPrompt").interfaces(
            listOf(
                app.graphql.input.FullscreenPromptType.fullscreenPromptType,
            ),
        ).build()
    }
}
