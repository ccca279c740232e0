/*
 * Describes one location entry: an image, a name as text snippets, a plain text-icon and its click
 * interactions. toOtherLocationsModel builds one of these for each location in a tab panel.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.ClickInteractionModel
import com.torsavex.android.model.TextSnippet
import com.torsavex.fuse.models.ImageModel
import com.torsavex.fuse.models.TextIconModel

import kotlinx.collections.immutable.PersistentList

data class LocationModel(
    val imageModel: ImageModel,
    val name: PersistentList<TextSnippet>,
    val plainTextIconModel: TextIconModel.Plain,
    val interactions: PersistentList<ClickInteractionModel>,
)
