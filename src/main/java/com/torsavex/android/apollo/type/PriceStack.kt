/*
 * Exposes the Apollo ObjectType PriceStack, a member of the Pricing union.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class PriceStack {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceStack").build()
  }
}
