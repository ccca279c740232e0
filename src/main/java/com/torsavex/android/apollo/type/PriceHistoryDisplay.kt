/*
 * Holds the PriceHistoryDisplay ObjectType descriptor, created from the name with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class PriceHistoryDisplay {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceHistoryDisplay").build()
  }
}
