/*
 * Declares the PreviewListing object type descriptor, constructed by name with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class PreviewListing {
  companion object {
    val type: ObjectType = ObjectType.Builder("PreviewListing").build()
  }
}
