package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Action performed when a listing is saved.
 */
class SaveListing {
  companion object {
    /**
     * This is built from the name alone and declares no interfaces.
     */
    val type: ObjectType = ObjectType.Builder(name = "SaveListing").build()
  }
}
