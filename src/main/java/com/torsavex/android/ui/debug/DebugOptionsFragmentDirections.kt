/*
 * Wraps the debug-options action id in an argument-free NavDirections, which this screen uses to
 * navigate onward.
 */
package com.torsavex.android.ui.debug

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.ResourceIds

abstract class DebugOptionsFragmentDirections {
  companion object {
    fun actionDebugOptions(): NavDirections = ActionOnlyNavDirections(ResourceIds.action_debug_options)
  }
}
