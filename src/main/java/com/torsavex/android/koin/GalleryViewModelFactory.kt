package com.torsavex.android.koin

import com.torsavex.android.gallery.GalleryViewModel

import e.e.a.c_2
import e.e.b.j

import h.b.b.f.a_2
import h.b.b.i.b_2

/**
 * Stateless singleton; each invoke builds a fresh GalleryViewModel with no dependencies.
 */
object GalleryViewModelFactory : j<GalleryViewModel>(2), c_2<b_2, a_2, GalleryViewModel> {

    override fun invoke(scope: b_2, parameterList: a_2): GalleryViewModel {
        return GalleryViewModel()
    }
}
