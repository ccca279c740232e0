/*
 * Holds one shared ObjectType named "SuggestedSearch", configured with its name alone before
 * build().
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class SuggestedSearchType {
  companion object {
    val suggestedSearchType: ObjectType =
        ObjectType.Builder("SuggestedSearch")
            .build()
  }
}
