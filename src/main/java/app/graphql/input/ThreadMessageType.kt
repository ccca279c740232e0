package app.graphql.input

import com.apollographql.apollo.api.InterfaceType

/**
 * The ThreadMessage interface of the schema, for compiled selections.
 */
abstract class ThreadMessageType {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ThreadMessage").build()
  }
}
