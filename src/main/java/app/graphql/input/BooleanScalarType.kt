/*
 * Holds one shared CustomScalarType that maps the GraphQL Boolean scalar to kotlin.Boolean.
 */
package app.graphql.input

import com.apollographql.apollo.api.CustomScalarType

internal abstract class BooleanScalarType {
  public companion object {
    public val booleanScalarType: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
