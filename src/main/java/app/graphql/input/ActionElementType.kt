package app.graphql.input

import com.apollographql.apollo.api.InterfaceType

abstract class ActionElementType {
  companion object {
    /**
     * Built with InterfaceType, unlike most types here; RetryButtonType depends on it.
     */
    val actionElementType: InterfaceType =
        InterfaceType.Builder(
            "ActionElement",
        ).build()
  }
}
