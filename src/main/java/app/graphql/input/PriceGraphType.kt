package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class PriceGraphType {
  public companion object {
    /**
     * Only the name literal differs from the other holders built with ObjectType.
     */
    public val priceGraphType: ObjectType = ObjectType.Builder("PriceGraph").build()
  }
}
