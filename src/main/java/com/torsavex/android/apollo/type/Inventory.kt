package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class Inventory {
  companion object {
    /**
     * "Inventory" is a separate name from InventoryDisplay and InventoryPriceHistory, despite the
     * shared prefix.
     */
    val type: n0_2 = n0_2.a_2("Inventory").a()
  }
}
