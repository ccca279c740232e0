package app.graphql.input

import com.apollographql.apollo.api.ObjectType

/**
 * The DealerHours type of the schema, for compiled selections.
 */
abstract class DealerHoursType {
  companion object {
    val type: ObjectType = ObjectType.Builder("DealerHours").build()
  }
}
