/*
 * Holds one Apollo object type named ZipCode as a shared companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ZipCodeType {
  companion object {
    val zipCodeType: ObjectType =
        ObjectType.Builder(
            "ZipCode",
        ).build()
  }
}
