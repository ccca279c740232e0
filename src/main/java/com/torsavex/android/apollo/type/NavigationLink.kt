/*
 * Exposes an Apollo InterfaceType, not an object type, named NavigationLink.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Navigation Link
 */
class NavigationLink {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NavigationLink").build()
  }
}
