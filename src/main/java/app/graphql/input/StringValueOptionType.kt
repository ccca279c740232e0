package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class StringValueOptionType {
  companion object {
    /**
     * Differs from StringCountOptionType only in the name passed to ObjectType.Builder.
     */
    val stringValueOptionType: ObjectType =
        ObjectType.Builder("StringValueOption")
            .build()
  }
}
