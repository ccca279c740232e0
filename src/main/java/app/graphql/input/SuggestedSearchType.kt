package app.graphql.input

abstract class SuggestedSearchType {
  companion object {
    /**
     * Built like SuggestedCriterionType, differing only in the name string.
     */
    val suggestedSearchType: K1.V_2 =
        K1.V_2.a_2("SuggestedSearch")
            .a()
  }
}
