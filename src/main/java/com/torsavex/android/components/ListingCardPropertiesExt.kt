/*
 * Maps a ListingCardProperties fragment into the ListingCardModel used for display. It copies
 * header and body and converts the optional image, footer and save state.
 */
package com.torsavex.android.components

import androidx.compose.ui.unit.Dp
import com.torsavex.android.apollo.fragment.ListingCardProperties
import com.torsavex.fuse.models.ImageModel
import com.torsavex.fuse.models.ListingCardModel
import com.torsavex.fuse.models.SaveModel
import com.torsavex.fuse.models.SaveVariant
import com.torsavex.fuse.models.TextIconModel

fun ListingCardProperties.toListingCardModel(saveComponentIconSize: Dp): ListingCardModel {
    return ListingCardModel(
        header = header,
        body = body,
        imageModel = image?.mediaElementProperties?.let {
            // A missing image yields no ImageModel, and missing alt text becomes an empty
            // description.
            ImageModel(
                url = it.url,
                description = it.altText ?: ""
            )
        },
        footer = footer?.datumIconProperties?.let {
            // The footer is kept only as plain text with a prefix icon; absent datum properties
            // give no footer.
            TextIconModel.Plain(
                text = it.datumIconValue,
                prefixIcon = it.datumIcon,
            )
        },
        bodyMaxLines = 2,
        saveModel = SaveModel(
            isSaved = accessory.saveListingProperties.isSaved,
            variant = SaveVariant.IconStyle.IconBorder(saveComponentIconSize),
        )
    )
}
