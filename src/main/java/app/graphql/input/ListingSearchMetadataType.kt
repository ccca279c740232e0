/*
 * Exposes the ObjectType "ListingSearchMetadata", created in the companion from its name alone.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ListingSearchMetadataType {
  companion object {
    val listingSearchMetadataType: ObjectType =
        ObjectType.Builder("ListingSearchMetadata")
            .build()
  }
}
