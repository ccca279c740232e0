/*
 * Builds a PageLinkTrackerImpl from the MParticleInterface and Answers resolved in the Koin scope,
 * which TrackingModuleDefinition exposes as a factory of PageLinkTracker.
 */
package com.torsavex.android.koin

import com.torsavex.android.koin.interfaces.MParticleInterface
import com.torsavex.android.tracking.PageLinkTrackerImpl
import com.crashlytics.android.answers.Answers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for PageLinkTracker
 */
object PageLinkTrackerDefinition : (Scope, ParametersHolder) -> PageLinkTrackerImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): PageLinkTrackerImpl {
        // The declared types choose the Koin lookup keys.
        val mpi: MParticleInterface = scope.get()
        val answers: Answers = scope.get()
        return PageLinkTrackerImpl(mpi, answers)
    }
}
