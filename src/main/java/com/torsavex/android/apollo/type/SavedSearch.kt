/*
 * Gives SavedSearch an object type descriptor built from the name, with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class SavedSearch {
  companion object {
    val type: ObjectType = ObjectType.Builder("SavedSearch").build()
  }
}
