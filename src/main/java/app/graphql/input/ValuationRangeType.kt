/*
 * Exposes one shared ObjectType named ValuationRange; the builder sets only its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class ValuationRangeType {
  public companion object {
    public val valuationRangeType: ObjectType = ObjectType.Builder("ValuationRange").build()
  }
}
