package com.torsavex.android.koin

import com.torsavex.android.koin.interfaces.MParticleInterface
import com.torsavex.android.tracking.PageLinkTrackerImpl
import com.crashlytics.android.answers.Answers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for PageLinkTracker
 */
object PageLinkTrackerDefinition : (Scope, DefinitionParameters) -> PageLinkTrackerImpl {
    override fun invoke(scope: Scope, params: DefinitionParameters): PageLinkTrackerImpl {
        // MParticleInterface is a single, so every tracker shares it; Answers must also be
        // registered in Koin.
        val mpi: MParticleInterface = scope.get()
        val answers: Answers = scope.get()
        return PageLinkTrackerImpl(mpi, answers)
    }
}
