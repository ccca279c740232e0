package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.h0_2

/**
 * The class has no instance state and exists only to carry its companion value.
 */
class FullscreenPrompt {
  companion object {
    /**
     * This is computed once, when the companion is initialized, and then shared by every reader.
     */
    val type: h0_2 = h0_2.a_2("FullscreenPrompt").a()
  }
}
