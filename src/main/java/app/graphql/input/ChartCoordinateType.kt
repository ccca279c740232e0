/*
 * Exposes a single Apollo ObjectType named "ChartCoordinate", configured with nothing beyond its
 * name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ChartCoordinateType {
  companion object {
    val chartCoordinateType: ObjectType =
        ObjectType.Builder("ChartCoordinate")
            .build()
  }
}
