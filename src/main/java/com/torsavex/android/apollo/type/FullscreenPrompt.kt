/*
 * Holds one shared Apollo interface-type descriptor named "FullscreenPrompt" in its companion
 * object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.InterfaceType


class FullscreenPrompt {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("FullscreenPrompt").build()
  }
}
