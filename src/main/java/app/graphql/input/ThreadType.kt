package app.graphql.input

import com.apollographql.apollo.api.InterfaceType

/**
 * The Thread interface of the schema, for compiled selections.
 */
abstract class ThreadType {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Thread").build()
  }
}
