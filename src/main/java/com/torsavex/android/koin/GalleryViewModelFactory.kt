/*
 * Returns a GalleryViewModel for Koin that needs nothing from the scope.
 */
package com.torsavex.android.koin

import com.torsavex.android.gallery.GalleryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GalleryViewModelFactory : (Scope, ParametersHolder) -> GalleryViewModel {

    override fun invoke(scope: Scope, parameterList: ParametersHolder): GalleryViewModel {
        // No dependencies are resolved here, and each call yields a new instance.
        return GalleryViewModel()
    }
}
