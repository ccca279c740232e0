/*
 * Builds the navigation action from the home screen to the refinement options selection screen. It
 * packs the refinement id and the selection mode into the argument Bundle that the navigation
 * library hands to the destination. Callers use the companion factory, which returns the private
 * action type as plain NavDirections. The private constructor means the outer class itself is
 * never instantiated.
 */
package com.torsavex.android.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsavex.android.ResourceIds
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.ui.refinements.RefinementSelectionMode
import java.io.Serializable

class HomeFragmentDirections private constructor() {
      private data class ActionHomeToRefinementOptionsSelection(
        public val refinementId: RefinementId,
        public val selectionMode: RefinementSelectionMode,
      ) : NavDirections {
        /**
         * This is the id that the NavController looks up in its graph for this move.
         */
        public override val actionId: Int = ResourceIds.actionHomeToRefinementOptionsSelection

        public override val arguments: Bundle
          @SuppressWarnings("CheckResult")
          get() {
            val result = Bundle()
            // These checks test the declared class, not the value, so every call takes the same
            // branch. Parcelable is tried before Serializable, and a Java enum counts as
            // Serializable, so an enum takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(RefinementId::class.java)) {
              // The key strings must match the argument names that the destination reads back.
              result.putParcelable("refinementId", this.refinementId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RefinementId::class.java)) {
              result.putSerializable("refinementId", this.refinementId as Serializable)
            } else {
              throw UnsupportedOperationException(RefinementId::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(RefinementSelectionMode::class.java)) {
              result.putParcelable("selectionMode", this.selectionMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RefinementSelectionMode::class.java)) {
              result.putSerializable("selectionMode", this.selectionMode as Serializable)
            } else {
              throw UnsupportedOperationException(RefinementSelectionMode::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
          }
      }

  public companion object {
      public fun actionHomeToRefinementOptionsSelection(refinementId: RefinementId,
        selectionMode: RefinementSelectionMode): NavDirections =
          ActionHomeToRefinementOptionsSelection(refinementId, selectionMode)
  }
}
