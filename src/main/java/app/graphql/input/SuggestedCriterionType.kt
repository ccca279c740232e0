package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class SuggestedCriterionType {
  companion object {
    /**
     * Same ObjectType.Builder(...).build() chain as the other holders in this package.
     */
    val suggestedCriterionType: ObjectType =
        ObjectType.Builder("SuggestedCriterion")
            .build()
  }
}
