package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class InventoryDisplay {
  companion object {
    val type: n0_2 = n0_2.a_2("InventoryDisplay").a()
  }
}
