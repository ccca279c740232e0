/*
 * Exposes one shared ObjectType named PriceHistoryDisplay, with only its name given to the
 * builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class PriceHistoryDisplayType {
  public companion object {
    public val priceHistoryDisplayType: ObjectType =
        ObjectType.Builder("PriceHistoryDisplay").build()
  }
}
