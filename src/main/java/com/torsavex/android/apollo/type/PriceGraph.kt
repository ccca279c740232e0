/*
 * Gives PriceGraph an ObjectType descriptor built from its name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class PriceGraph {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceGraph").build()
  }
}
