/*
 * Holds one Apollo object type named Year as a companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class YearType {
  companion object {
    val yearType: ObjectType =
        ObjectType.Builder(
            "Year",
        ).build()
  }
}
