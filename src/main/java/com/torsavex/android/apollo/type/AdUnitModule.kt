/*
 * Holds the AdUnitModule object type descriptor, declared as implementing the AdModule interface.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class AdUnitModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("AdUnitModule").interfaces(listOf(
			AdModule.type)).build()
  }
}
