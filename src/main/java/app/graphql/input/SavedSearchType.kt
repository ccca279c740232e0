/*
 * Holds one Apollo object type named SavedSearch as a shared companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class SavedSearchType {
  companion object {
    val savedSearchType: ObjectType =
        ObjectType.Builder(
            "SavedSearch",
        ).build()
  }
}
