package app.graphql.input

/**
 * This class is abstract and holds only a companion, so it is never instantiated and its value is
 * read statically.
 */
internal abstract class FindOrCreateResultType {
  public companion object {
    public val findOrCreateResultType: K1.V_2 =
        K1.V_2.a_2("FindOrCreateResult").a()
  }
}
