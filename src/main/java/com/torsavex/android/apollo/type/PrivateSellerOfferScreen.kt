package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a private seller offer screen
 */
class PrivateSellerOfferScreen {
  companion object {
    /**
     * The screen type name must match the schema exactly, case included.
     */
    val type: ObjectType = ObjectType.Builder("PrivateSellerOfferScreen").build()
  }
}
