package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class ToggleComponent {
  companion object {
    /**
     * The name string is separate from the class name; renaming one leaves the other.
     */
    val type: n0_2 = n0_2.a_2("ToggleComponent").a()
  }
}
