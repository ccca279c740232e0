/*
 * Defines the PriceHistoryChart object type descriptor, built by name without declared interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class PriceHistoryChart {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceHistoryChart").build()
  }
}
