/*
 * Maps the GraphQL scalar Int to the Kotlin class name kotlin.Int.
 */
package app.graphql.input

import com.apollographql.apollo.api.CustomScalarType

abstract class IntType {
  companion object {
    val intType: CustomScalarType =
        CustomScalarType(
            "Int",
            "kotlin.Int",
        )
  }
}
