package app.graphql.input

abstract class SuggestedCriterionType {
  companion object {
    /**
     * Same K1.V_2.a_2(...).a() chain as the other holders in this package.
     */
    val suggestedCriterionType: K1.V_2 =
        K1.V_2.a_2("SuggestedCriterion")
            .a()
  }
}
