/*
 * Provides one Apollo ObjectType for "ChartTick", with only the name given to its builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ChartTickType {
  companion object {
    val chartTickType: ObjectType =
        ObjectType.Builder("ChartTick")
            .build()
  }
}
