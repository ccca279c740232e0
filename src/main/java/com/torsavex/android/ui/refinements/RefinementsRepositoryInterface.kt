/*
 * Exposes refinement data as LiveData; callers can refresh it, find refinements by label, or apply
 * one.
 */
package com.torsavex.android.ui.refinements

import androidx.lifecycle.LiveData
import com.torsavex.android.apollo.RefinementsQuery

interface RefinementsRepositoryInterface {
  val refinementsDataUpdates: LiveData<RefinementsQuery.RefinementData?>
  fun updateRefinements()
  fun getRefinementFromLabel(refinementLabel: String): Refinement?
  fun updateSearchWithRefinement(refinement: Refinement)
}
