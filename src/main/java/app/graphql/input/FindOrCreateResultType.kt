/*
 * Exposes one shared ObjectType named FindOrCreateResult, built with only its name set.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class FindOrCreateResultType {
  public companion object {
    public val findOrCreateResultType: ObjectType =
        ObjectType.Builder("FindOrCreateResult").build()
  }
}
