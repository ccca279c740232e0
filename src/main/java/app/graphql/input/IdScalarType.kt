package app.graphql.input

internal abstract class IdScalarType {
  public companion object {
    /**
     * GraphQL ID is serialized as a string, so it maps to kotlin.String.
     */
    public val idScalarType: K1.B_2 = K1.B_2("ID", "kotlin.String")
  }
}
