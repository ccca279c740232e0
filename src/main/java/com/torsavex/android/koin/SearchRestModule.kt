package com.torsavex.android.koin

import com.torsavex.android.ui.gallery.RecyclerViewGalleryFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The listing details' photo gallery: its view model takes the listing id and the photo it opens on.
 */
val searchRestModule = module {
    viewModel { params -> RecyclerViewGalleryFragmentViewModel(params.get(), params.get(), get(), get()) }
}
