/*
 * Maps an OtherLocations tab panel fragment to an OtherLocationsModel. The header and each
 * location's name go through toLinkedTextSnippets, and each location becomes, in source order, a
 * LocationModel with its image, plain icon row and click interactions, collected into persistent
 * lists.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.TabPanelProperties
import com.torsavex.android.model.interaction.toClickInteractions
import com.torsavex.android.model.toLinkedTextSnippets
import com.torsavex.fuse.models.ImageModel
import com.torsavex.fuse.models.TextIconModel
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.textStyleOf

import kotlinx.collections.immutable.toPersistentList

fun TabPanelProperties.OtherLocations.toOtherLocationsModel(): OtherLocationsModel {
    val header = textHeader.textProperties.toLinkedTextSnippets()
    val locations = this.locations.map { location ->
        val image = ImageModel(
            location.image.mediaElementProperties.url,
            location.image.mediaElementProperties.altText.orEmpty(),
            location.image.mediaElementProperties.darkModeUrl,
        )
        val name = location.name.textProperties.toLinkedTextSnippets()
        val icon = location.locationIcon.datumIconProperties
        // When the icon has no text style, the default Fuse typography style is used instead.
        val plainTextIconModel = TextIconModel.Plain(
            icon.datumIconValue,
            icon.datumIcon,
            iconColor = icon.datumIconColor,
            textColor = icon.datumIconFontColor,
            style = icon.datumIconTextStyle?.textStyleOf() ?: FuseTypography.defaultTextStyle(),
        )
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
