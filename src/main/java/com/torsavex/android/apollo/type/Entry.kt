/*
 * Declares the GraphQL interface type Entry as a descriptor with no further details.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.InterfaceType

class Entry {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("Entry")
      .build()
  }
}
