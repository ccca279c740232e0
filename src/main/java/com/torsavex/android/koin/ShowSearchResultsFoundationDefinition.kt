/*
 * Acts as a Koin factory that builds a new ShowSearchResultsFoundationImpl around the
 * FeatureFlagManager resolved from the scope. It returns Any and ignores the ParametersHolder.
 */
package com.torsavex.android.koin

import com.torsavex.android.split.usecase.ShowSearchResultsFoundationImpl
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShowSearchResultsFoundationDefinition : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any {
    val featureFlagManager: FeatureFlagManager = scope.get(FeatureFlagManager::class, null, null)
    return ShowSearchResultsFoundationImpl(featureFlagManager)
  }
}
