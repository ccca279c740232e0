/*
 * Holds one Apollo object type named GroupedFeatures, built once as a companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class GroupedFeaturesType {
  companion object {
    val groupedFeaturesType: ObjectType =
        ObjectType.Builder(
            "GroupedFeatures",
        ).build()
  }
}
