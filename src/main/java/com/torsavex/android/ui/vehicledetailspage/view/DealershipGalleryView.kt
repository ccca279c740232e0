/*
 * Shows a dealership image gallery with an indicator and turns a tap into a full-screen image
 * event. The image list is mapped from the gallery models in the same order, so the tap index
 * points at the same entry in both lists. openFullScreenImage relies on that alignment to find the
 * tapped entry's analytics context.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsavex.android.model.GalleryImagesModel
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.fuse.FuseGalleryWithIndicatorView
import com.torsavex.fuse.models.GalleryType
import kotlinx.collections.immutable.PersistentList

@Composable
fun DealershipGalleryView(
    gallery: PersistentList<GalleryImagesModel>,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // map keeps order and size, so images[i] always comes from gallery[i].
    val images = gallery.map { galleryImage ->
        galleryImage.image
    }
    Column(modifier = modifier) {
        FuseGalleryWithIndicatorView(images) { index, image ->
            openFullScreenImage(
                onEvent = onEvent,
                images = images,
                gallery = gallery,
                index = index,
                image = image,
            )
        }
    }
}

/**
 * Sends the whole image list with the tapped index, so the full-screen view can start at that
 * image.
 */
fun openFullScreenImage(
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    images: List<GalleryType>,
    gallery: PersistentList<GalleryImagesModel>,
    index: Int,
    image: List<GalleryType>,
) {
    // gallery[index] throws if the index is outside the gallery; the analytics context is null
    // when the entry has none.
    onEvent.invoke(
        VehicleDetailsPageEvent.FullScreenImageEvent(
            images,
            index,
            gallery[index].analyticsContext?.context,
        ),
    )
}
