package com.torsavex.android.koin

import com.torsavex.android.video.VideoGalleryViewModel

import e.e.a.c_2
import e.e.b.j

import h.b.b.f.a_2
import h.b.b.i.b_2

/**
 * One shared instance; every invoke call returns a new VideoGalleryViewModel.
 */
object VideoGalleryViewModelFactory : j<VideoGalleryViewModel>(2), c_2<b_2, a_2, VideoGalleryViewModel> {

    override fun invoke(scope: b_2, parameterList: a_2): VideoGalleryViewModel {
        return VideoGalleryViewModel()
    }
}
