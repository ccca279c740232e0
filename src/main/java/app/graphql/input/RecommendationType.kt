/*
 * Holds one Apollo object type named Recommendation, built once as a companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class RecommendationType {
  companion object {
    val recommendationType: ObjectType =
        ObjectType.Builder(
            "Recommendation",
        ).build()
  }
}
