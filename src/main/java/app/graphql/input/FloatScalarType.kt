package app.graphql.input

internal abstract class FloatScalarType {
  public companion object {
    /**
     * GraphQL Float is double-precision, so it maps to kotlin.Double rather than kotlin.Float.
     */
    public val floatScalarType: K1.B_2 = K1.B_2("Float", "kotlin.Double")
  }
}
