package app.graphql.input

abstract class InlineCopyType {
  companion object {
    /**
     * Built when the companion first initializes; all readers share the result.
     */
    val inlineCopyType: K1.V_2 =
        K1.V_2.a_2(
            "InlineCopy",
        ).a()
  }
}
