package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.InterfaceType

/**
 * An object that has click interaction states.
 *
 */
class HasClickInteractions {
  companion object {
    /**
     * Interface built from its name only, with no fields or super-interfaces.
     */
    val type: InterfaceType =
        InterfaceType.Builder("HasClickInteractions")
      .build()
  }
}
