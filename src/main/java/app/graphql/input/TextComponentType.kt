/*
 * Provides the ObjectType "TextComponent", one of the member types of the listing search filter
 * union.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class TextComponentType {
  companion object {
    val textComponentType: ObjectType =
        ObjectType.Builder("TextComponent")
            .build()
  }
}
