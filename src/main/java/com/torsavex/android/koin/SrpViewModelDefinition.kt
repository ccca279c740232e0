/*
 * Acts as a Koin factory for SRPViewModel: invoke resolves a SavedStateHandle from the scope, not
 * from the ParametersHolder, and wraps it in a new view model.
 */
package com.torsavex.android.koin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsavex.android.listingsearch.view.SRPViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SrpViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): ViewModel {
    val stateHandle: SavedStateHandle = scope.get(SavedStateHandle::class, null, null)
    return SRPViewModel(stateHandle)
  }
}
