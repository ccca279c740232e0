/*
 * Holds the ObjectType "SelectedSearchFilter", built once with only its name passed to the
 * builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class SelectedSearchFilterType {
  companion object {
    val selectedSearchFilterType: ObjectType =
        ObjectType.Builder("SelectedSearchFilter")
            .build()
  }
}
