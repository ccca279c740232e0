/*
 * Declares TabPanel as a GraphQL interface type; the builder sets only the name.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.InterfaceType

class TabPanel {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("TabPanel").build()
  }
}
