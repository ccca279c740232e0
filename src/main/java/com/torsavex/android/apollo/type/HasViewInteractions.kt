package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.InterfaceType

/**
 * An object that has view interaction states.
 *
 */
class HasViewInteractions {
  companion object {
    /**
     * FinanceOption lists this interface; the builder here records only the name.
     */
    val type: InterfaceType =
        InterfaceType.Builder("HasViewInteractions")
      .build()
  }
}
