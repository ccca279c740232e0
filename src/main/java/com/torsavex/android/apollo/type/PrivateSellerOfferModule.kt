package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * represents a private seller offer module
 */
class PrivateSellerOfferModule {
  companion object {
    /**
     * A distinct type from PrivateSellerOfferScreen; keep the two names separate.
     */
    val type: ObjectType = ObjectType.Builder("PrivateSellerOfferModule").build()
  }
}
