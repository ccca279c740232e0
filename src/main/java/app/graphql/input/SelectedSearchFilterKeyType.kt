/*
 * Declares the custom scalar "SelectedSearchFilterKey", whose Kotlin-side type is given as the
 * string kotlin.String.
 */
package app.graphql.input

import com.apollographql.apollo.api.CustomScalarType

abstract class SelectedSearchFilterKeyType {
  companion object {
    val selectedSearchFilterKeyType: CustomScalarType =
        CustomScalarType("SelectedSearchFilterKey", "kotlin.String")
  }
}
