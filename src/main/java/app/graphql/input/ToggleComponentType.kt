package app.graphql.input

import com.apollographql.apollo.api.ObjectType

/**
 * The ToggleComponent type of the schema, for compiled selections.
 */
abstract class ToggleComponentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ToggleComponent").build()
  }
}
