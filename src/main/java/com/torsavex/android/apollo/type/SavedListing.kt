/*
 * Declares the SavedListing ObjectType descriptor, constructed from its name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class SavedListing {
  companion object {
    val type: ObjectType = ObjectType.Builder("SavedListing").build()
  }
}
