package com.torsavex.android.koin

import com.torsavex.android.mvis.dropdowndata.api.TrimAPI
import com.torsavex.android.mvis.dropdowndata.viewmodel.TrimViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrimViewModelFactory : Function2<Scope, ParametersHolder, TrimViewModel> {

	override fun invoke(scope: Scope, parameterList: ParametersHolder): TrimViewModel {
		// Every call returns a new TrimViewModel over the scope's TrimAPI.
		return TrimViewModel(
			scope.get<TrimAPI>()
		)
	}
}
