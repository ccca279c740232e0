package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class InventoryPriceHistory {
  companion object {
    /**
     * The name is spelled in full, so it does not follow a rename of this class.
     */
    val type: n0_2 = n0_2.a_2("InventoryPriceHistory").a()
  }
}
