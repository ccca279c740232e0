/*
 * Creates a DropDownDataViewModel for Koin from two scope lookups, a DropDownDataAPI and a
 * SharedPreferences.
 */
package com.torsavex.android.koin

import android.content.SharedPreferences

import com.torsavex.android.mvis.dropdowndata.api.DropDownDataAPI
import com.torsavex.android.mvis.dropdowndata.viewmodel.DropDownDataViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DropDownDataViewModelFactory : Function2<Scope, ParametersHolder, DropDownDataViewModel> {

	override fun invoke(scope: Scope, parameterList: ParametersHolder): DropDownDataViewModel {
		// Arguments are passed positionally in constructor order, API first and preferences
		// second, and a new view model is returned on every call.
		return DropDownDataViewModel(
			scope.get<DropDownDataAPI>(),
			scope.get<SharedPreferences>()
		)
	}
}
