/*
 * Holds one shared CustomScalarType that maps the GraphQL Float scalar to kotlin.Double.
 */
package app.graphql.input

import com.apollographql.apollo.api.CustomScalarType

internal abstract class FloatScalarType {
  public companion object {
    public val floatScalarType: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
