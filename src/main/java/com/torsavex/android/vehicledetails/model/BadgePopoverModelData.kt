package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.MediaElementModel
import kotlinx.collections.immutable.PersistentList

/**
 * The media a dealer badge's popover shows, in the order the back-end lists them.
 */
data class BadgePopoverModel(
    val mediaElements: PersistentList<MediaElementModel>,
)
