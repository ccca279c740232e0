package com.torsavex.android.ui.refinements

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shared fragment for containing various filter refinement-related utilities
 *
 * Subclasses can access the viewModel or sharedPrefs by simple delegation
 */
abstract class RefinementsFragment : Fragment() {
  /**
   * sharedViewModel scopes the view model to the host activity, so every refinement fragment
   * shares the same state.
   */
  val vm: RefinementsViewModel by sharedViewModel()
  val sp: SharedPreferences by inject()
  val analyticsTrackingRepository: AnalyticsTrackingRepository by inject()
}
