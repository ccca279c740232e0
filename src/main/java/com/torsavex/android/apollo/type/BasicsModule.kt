/*
 * Holds the BasicsModule object type descriptor, built with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class BasicsModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("BasicsModule").build()
  }
}
