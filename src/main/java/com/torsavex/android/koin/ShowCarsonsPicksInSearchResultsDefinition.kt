/*
 * Acts as a Koin factory that builds a new ShowCarsonsPicksInSearchResultsImpl from the scope's
 * FeatureFlagManager. Its return type is Any, so the factory itself fixes no interface for the
 * result.
 */
package com.torsavex.android.koin

import com.torsavex.android.split.usecase.ShowCarsonsPicksInSearchResultsImpl
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShowCarsonsPicksInSearchResultsDefinition : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any {
    val featureFlagManager: FeatureFlagManager = scope.get(FeatureFlagManager::class, null, null)
    return ShowCarsonsPicksInSearchResultsImpl(featureFlagManager)
  }
}
