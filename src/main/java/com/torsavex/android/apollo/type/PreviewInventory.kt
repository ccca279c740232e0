/*
 * Holds the PreviewInventory ObjectType descriptor, built from the type name with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class PreviewInventory {
  companion object {
    val type: ObjectType = ObjectType.Builder("PreviewInventory").build()
  }
}
