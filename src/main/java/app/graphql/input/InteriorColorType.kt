/*
 * Holds one Apollo object type named InteriorColor as a shared companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class InteriorColorType {
  companion object {
    val interiorColorType: ObjectType =
        ObjectType.Builder(
            "InteriorColor",
        ).build()
  }
}
