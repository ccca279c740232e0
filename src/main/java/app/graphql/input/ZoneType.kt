/*
 * Holds one Apollo object type named Zone as a companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ZoneType {
  companion object {
    val zoneType: ObjectType =
        ObjectType.Builder(
            "Zone",
        ).build()
  }
}
