/*
 * Returns a VideoGalleryViewModel for Koin, constructed with no arguments.
 */
package com.torsavex.android.koin

import com.torsavex.android.video.VideoGalleryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoGalleryViewModelFactory : (Scope, ParametersHolder) -> VideoGalleryViewModel {

    override fun invoke(scope: Scope, parameterList: ParametersHolder): VideoGalleryViewModel {
        // Nothing is resolved from the scope, and each call yields a new instance.
        return VideoGalleryViewModel()
    }
}
