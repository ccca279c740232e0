/*
 * Supplies the Apollo ObjectType named ShopperResourceModule, created once with the companion
 * object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class ShopperResourceModule {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ShopperResourceModule").build()
  }
}
