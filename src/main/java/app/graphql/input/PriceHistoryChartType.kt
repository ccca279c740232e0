/*
 * Exposes one shared ObjectType named PriceHistoryChart, with only its name given to the builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class PriceHistoryChartType {
  public companion object {
    public val priceHistoryChartType: ObjectType = ObjectType.Builder("PriceHistoryChart").build()
  }
}
