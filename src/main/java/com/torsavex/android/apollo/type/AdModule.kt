/*
 * Holds the AdModule interface type descriptor, which AdUnitModule lists as an interface.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.InterfaceType

class AdModule {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AdModule").build()
  }
}
