/*
 * Exposes the Apollo ObjectType named OfferGroup, with no interfaces declared.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents an offer group
 */
class OfferGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder("OfferGroup").build()
  }
}
