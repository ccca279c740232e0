package app.graphql.input

import com.apollographql.apollo.api.ObjectType

/**
 * The DatedMessageGroup type of the schema, for compiled selections.
 */
abstract class DatedMessageGroupType {
  companion object {
    val type: ObjectType = ObjectType.Builder("DatedMessageGroup").build()
  }
}
