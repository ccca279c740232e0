/*
 * Supplies an ObjectType named ServerInput; the class itself carries no data.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class ServerInput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ServerInput").build()
  }
}
