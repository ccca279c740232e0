/*
 * Provides the Apollo ObjectType "Coordinates", with nothing but its name set before build().
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class CoordinatesType {
  companion object {
    val coordinatesType: ObjectType =
        ObjectType.Builder("Coordinates")
            .build()
  }
}
