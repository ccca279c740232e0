/*
 * Provides the ObjectType "StringCountOption", built in the companion from only its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class StringCountOptionType {
  companion object {
    val stringCountOptionType: ObjectType =
        ObjectType.Builder("StringCountOption")
            .build()
  }
}
