/*
 * Holds one Apollo object type named SavedListing as a shared companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class SavedListingType {
  companion object {
    val savedListingType: ObjectType =
        ObjectType.Builder(
            "SavedListing",
        ).build()
  }
}
