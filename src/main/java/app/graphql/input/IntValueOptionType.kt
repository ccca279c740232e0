/*
 * Holds one Apollo object type named IntValueOption, built once as a companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class IntValueOptionType {
  companion object {
    val intValueOptionType: ObjectType =
        ObjectType.Builder(
            "IntValueOption",
        ).build()
  }
}
