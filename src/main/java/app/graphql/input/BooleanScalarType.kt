package app.graphql.input

internal abstract class BooleanScalarType {
  public companion object {
    /**
     * The second argument is a Kotlin class name held as text, so the compiler won't catch a
     * rename.
     */
    public val booleanScalarType: K1.B_2 = K1.B_2("Boolean", "kotlin.Boolean")
  }
}
