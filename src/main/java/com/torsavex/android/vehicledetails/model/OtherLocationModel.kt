package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.TabPanelProperties
import com.torsavex.android.model.interaction.toClickInteractions
import com.torsavex.android.model.toLinkedTextSnippetsWithDefaults
import com.torsavex.fuse.models.ImageModel
import com.torsavex.fuse.models.TextIconModel
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.textStyleOf

import kotlinx.collections.immutable.toPersistentList

/**
 * Maps each location in source order to a LocationModel; an empty source list yields an empty
 * locations list.
 */
fun TabPanelProperties.OtherLocations.toOtherLocationsModel(): OtherLocationsModel {
    val header = textHeader.staticText.toLinkedTextSnippetsWithDefaults()
    val locations = this.locations.map { location ->
        val image = ImageModel(
            location.image.thumbnailImage.imageUrl,
            location.image.thumbnailImage.altText.orEmpty(),
            location.image.thumbnailImage.borderColor,
        )
        val name = location.name.staticText.toLinkedTextSnippetsWithDefaults()
        val icon = location.locationIcon.staticIcon
        // Without a font style, the text falls back to FuseTypography's default text style.
        val plainTextIconModel = TextIconModel.Plain(
            icon.text,
            icon.fontIcon,
            iconColor = icon.iconColor,
            textColor = icon.textColor,
            textStyle = icon.fontStyle?.textStyleOf() ?: FuseTypography.defaultTextStyle,
        )
        // Interactions are converted to a persistent list so the model stays immutable.
        LocationModel(
            imageModel = image,
            name = name,
            plainTextIconModel = plainTextIconModel,
            interactions = location.hasClickInteractionProperties.toClickInteractions().toPersistentList(),
        )
    }.toPersistentList()

    return OtherLocationsModel(
        header = header,
        locations = locations,
    )
}
