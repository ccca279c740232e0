/*
 * Holds the shared ObjectType "StockPhotoCollection", built with only its name supplied to the
 * builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class StockPhotoCollectionType {
  companion object {
    val stockPhotoCollectionType: ObjectType =
        ObjectType.Builder("StockPhotoCollection")
            .build()
  }
}
