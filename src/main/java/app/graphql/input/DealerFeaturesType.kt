package app.graphql.input

import com.apollographql.apollo.api.ObjectType

/**
 * The DealerFeatures type of the schema, for compiled selections.
 */
abstract class DealerFeaturesType {
  companion object {
    val type: ObjectType = ObjectType.Builder("DealerFeatures").build()
  }
}
