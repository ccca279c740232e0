package app.graphql.input

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

internal abstract class FullscreenPromptType {
  public companion object {
    /**
     * Built with InterfaceType, unlike the neighbouring holders that use ObjectType.
     */
    public val fullscreenPromptType: InterfaceType =
        InterfaceType.Builder("FullscreenPrompt").build()
  }
}
