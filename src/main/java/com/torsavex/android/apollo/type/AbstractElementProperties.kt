/*
 * Holds the AbstractElementProperties interface type descriptor, built from its name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.InterfaceType

class AbstractElementProperties {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AbstractElementProperties").build()
  }
}
