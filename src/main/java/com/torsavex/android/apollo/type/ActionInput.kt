/*
 * Holds the ActionInput object type descriptor, built from its name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class ActionInput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ActionInput").build()
  }
}
