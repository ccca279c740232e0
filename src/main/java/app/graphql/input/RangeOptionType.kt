/*
 * Holds one Apollo object type named RangeOption as a shared companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class RangeOptionType {
  companion object {
    val rangeOptionType: ObjectType =
        ObjectType.Builder(
            "RangeOption",
        ).build()
  }
}
