package app.graphql.input

internal abstract class FullscreenPromptType {
  public companion object {
    /**
     * Built with K1.O_2, unlike the neighbouring holders that use K1.V_2.
     */
    public val fullscreenPromptType: K1.O_2 =
        K1.O_2.a_2("FullscreenPrompt").a()
  }
}
