/*
 * Holds one Apollo object type named IntCountOption, built once as a companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class IntCountOptionType {
  companion object {
    val intCountOptionType: ObjectType =
        ObjectType.Builder(
            "IntCountOption",
        ).build()
  }
}
