/*
 * Exposes the Apollo UnionType Pricing, whose members are BasicPricing and PriceStack.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

/**
 * Represents a pricing type
 */
class Pricing {
  companion object {
    val type: UnionType = UnionType("Pricing", BasicPricing.type, PriceStack.type)
  }
}
