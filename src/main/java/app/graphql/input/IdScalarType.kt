/*
 * Holds one shared CustomScalarType that maps the GraphQL ID scalar to kotlin.String.
 */
package app.graphql.input

import com.apollographql.apollo.api.CustomScalarType

internal abstract class IdScalarType {
  public companion object {
    public val idScalarType: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
