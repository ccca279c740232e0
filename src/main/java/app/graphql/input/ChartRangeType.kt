package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ChartRangeType {
  companion object {
    /**
     * Only the name string separates this from the other ObjectType holders.
     */
    val chartRangeType: ObjectType =
        ObjectType.Builder("ChartRange")
            .build()
  }
}
