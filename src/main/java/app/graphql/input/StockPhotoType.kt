/*
 * Exposes the Apollo ObjectType "StockPhoto", created once in the companion from its name alone.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class StockPhotoType {
  companion object {
    val stockPhotoType: ObjectType =
        ObjectType.Builder("StockPhoto")
            .build()
  }
}
