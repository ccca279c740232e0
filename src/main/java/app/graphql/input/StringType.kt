/*
 * Maps the GraphQL scalar String to the Kotlin class name kotlin.String, shared as a constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.CustomScalarType

abstract class StringType {
  companion object {
    val stringType: CustomScalarType =
        CustomScalarType(
            "String",
            "kotlin.String",
        )
  }
}
