package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * An object describing a share action.
 */
class ShareItem {
  companion object {
    /**
     * This holds only the type name, with no fields or interfaces.
     */
    val type: ObjectType = ObjectType.Builder(name = "ShareItem").build()
  }
}
