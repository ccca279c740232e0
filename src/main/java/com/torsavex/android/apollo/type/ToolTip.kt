package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class ToolTip {
  companion object {
    /**
     * Created once, when the companion object is first accessed.
     */
    val type: n0_2 = n0_2.a_2("ToolTip").a()
  }
}
