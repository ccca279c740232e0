package app.graphql.input

internal abstract class FormActionElementType {
  public companion object {
    /**
     * Internal, so this is visible only within its own module.
     */
    public val formActionElementType: K1.V_2 = K1.V_2.a_2("FormActionElement").a()
  }
}
