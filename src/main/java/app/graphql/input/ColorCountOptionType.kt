/*
 * Holds the ObjectType "ColorCountOption", built once in the companion from just its name string.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ColorCountOptionType {
  companion object {
    val colorCountOptionType: ObjectType =
        ObjectType.Builder("ColorCountOption")
            .build()
  }
}
