/*
 * Converts the Apollo fragment types for a dealer's info section into DealersInfoModuleModel and
 * its sub-models. Two entry points, one for the advanced fragment and one for the basic fragment,
 * read the shared dealersInfoProperties and hand each piece to the smaller converters below. For
 * the optional pieces (tooltip, hours, map, phone, website, external listing link), the safe-call
 * chain leaves the model field null when the fragment lacks that piece. Every icon-and-text row
 * built here uses 18 dp icons with 16 dp spacing between icon and text.
 */
package com.torsavex.android.vehicledetails.model

import android.net.Uri
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import com.torsavex.android.apollo.fragment.ButtonProperties
import com.torsavex.android.apollo.fragment.DatumDisplayProperties
import com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties
import com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties
import com.torsavex.android.apollo.fragment.DealersInfoBasicProperties
import com.torsavex.android.apollo.fragment.MapDisplayProperties
import com.torsavex.android.apollo.fragment.MapLinkProperties
import com.torsavex.android.apollo.fragment.RatingProperties
import com.torsavex.android.apollo.fragment.TooltipProperties
import com.torsavex.android.model.toGalleryImagesModel
import com.torsavex.android.model.toLinkedTextSnippets
import com.torsavex.android.model.toRatingSize
import com.torsavex.android.model.interaction.toClickInteractions
import com.torsavex.fuse.models.TextIconModel
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * The advanced variant fills the gallery from the truncated gallery images. It takes the tabs from
 * the receiver's own tabs list, not from dealersInfoProperties, and keeps their order.
 */
internal fun DealersInfoAdvancedProperties.toAdvancedModuleModel(): DealersInfoModuleModel =
    with(dealersInfoProperties) {
        DealersInfoModuleModel(
            header = header,
            dealershipName = dealershipName.textProperties.toLinkedTextSnippets(),
            gallery = dealershipGallery.truncatedGalleryProperties.images.map { it.toGalleryImagesModel() },
            rating = rating.ratingProperties,
            toolTipModel = tooltip?.tooltipProperties?.toToolTipModel(rating.ratingProperties),
            hoursModel = hours?.dealerHoursDisplayProperties?.toHoursModel(),
            mapModel = map?.mapDisplayProperties?.toMapModel(),
            mapLinkModel = mapLink.mapLinkProperties.toMapLinkModel(),
            phoneModel = phone?.buttonProperties?.toPhoneModel(),
            websiteModel = website?.datumDisplayProperties?.toWebsiteModel(),
            tabModel = this@toAdvancedModuleModel.tabs.map { it.tabLabelProperties.toTabModel() }.toPersistentList(),
            externalVdpLinkModel = externalVdpLink?.datumDisplayProperties?.toExternalVdpLinkModel(),
            listingsCarouselProperties = dealersInfoProperties.listingsCarousel?.listingsCarouselProperties,
        )
    }

/**
 * The basic variant maps every field the same way as the advanced one, except that the gallery and
 * tabs are always empty.
 */
internal fun DealersInfoBasicProperties.toBasicModuleModel(): DealersInfoModuleModel =
    with(dealersInfoProperties) {
        DealersInfoModuleModel(
            header = header,
            dealershipName = dealershipName.textProperties.toLinkedTextSnippets(),
            gallery = emptyList(),
            rating = rating.ratingProperties,
            toolTipModel = tooltip?.tooltipProperties?.toToolTipModel(rating.ratingProperties),
            hoursModel = hours?.dealerHoursDisplayProperties?.toHoursModel(),
            mapModel = map?.mapDisplayProperties?.toMapModel(),
            mapLinkModel = mapLink.mapLinkProperties.toMapLinkModel(),
            phoneModel = phone?.buttonProperties?.toPhoneModel(),
            websiteModel = website?.datumDisplayProperties?.toWebsiteModel(),
            tabModel = persistentListOf(),
            externalVdpLinkModel = externalVdpLink?.datumDisplayProperties?.toExternalVdpLinkModel(),
            listingsCarouselProperties = listingsCarousel?.listingsCarouselProperties,
        )
    }

/**
 * The URL comes from the first inline link and the analytics context from the last one. With a
 * single link, both come from that link, and with no links, both are null.
 */
internal fun DatumDisplayProperties.toExternalVdpLinkModel() =
    ExternalVdpLinkModel(
        textIconModel =
            TextIconModel.Plain(
                text = label,
                prefixIcon = displayIcon,
                iconSize = 18.dp,
                iconTextSpacing = 16.dp,
            ),
        destinationUrl =
            displayValue.displayProperties.links.firstOrNull()
                ?.inlineLinkProperties?.destinationUrl?.toUri(),
        context =
            displayValue.displayProperties.links.lastOrNull()
                ?.inlineLinkProperties?.analyticsContext?.analyticsContextProperties?.context,
    )

/**
 * Copies the open flag and the current status. Each daily entry becomes a day label paired with
 * its display text, in the order given.
 */
internal fun DealerHoursDisplayProperties.toHoursModel() =
    HoursModel(
        isOpen = this.isOpen,
        currentStatus = currentStatus,
        dailyHours = dailyHours.map {
            DailyHourModel(
                day = it.datumDisplayProperties.label,
                hours = it.datumDisplayProperties.displayValue.displayProperties.text,
            )
        }.toPersistentList(),
    )

/**
 * Builds the directions row. Unlike toMapModel, its geo query uses the displayed text rather than
 * the street address.
 */
internal fun MapLinkProperties.toMapLinkModel() =
    MapLinkModel(
        textIconModelPlain = TextIconModel.Plain(
            text = displayValue,
            prefixIcon = icon,
            iconSize = 18.dp,
            iconTextSpacing = 16.dp,
            style = FuseTypography.medium.copy(
                lineHeight = 18.sp,
            ),
        ),
        analyticsContext = analyticsContext?.analyticsContextProperties?.context,
        // geo: URI at the coordinates, searching for the displayed address
        gmIntentUri = buildString {
            // For coordinates 40.7 and -74.0 and the display text "12 Main St", this yields
            // geo:40.7,-74.0?q=12%20Main%20St. Uri.encode escapes the text so that spaces or
            // characters such as & cannot break the query part.
            append("geo:")
            append(mapAddress.mapDisplayProperties.info.mapInfoProperties.coordinates?.coordinatesProperties?.latitude)
            append(",")
            append(mapAddress.mapDisplayProperties.info.mapInfoProperties.coordinates?.coordinatesProperties?.longitude)
            append("?q=")
            append(
                Uri.encode(
                    displayValue,
                ),
            )
        }.toUri(),
    )

/**
 * Keeps the raw coordinates, which are null when the fragment has none. It also builds a geo: URI
 * the same way as toMapLinkModel, but queried by street address.
 */
internal fun MapDisplayProperties.toMapModel() =
    MapModel(
        lat = info.mapInfoProperties.coordinates?.coordinatesProperties?.latitude,
        lon = info.mapInfoProperties.coordinates?.coordinatesProperties?.longitude,
        context = analyticsContext?.analyticsContextProperties?.context,
        // geo: URI at the coordinates, searching for the street address
        gmIntentUri = buildString {
            append("geo:")
            append(info.mapInfoProperties.coordinates?.coordinatesProperties?.latitude)
            append(",")
            append(info.mapInfoProperties.coordinates?.coordinatesProperties?.longitude)
            append("?q=")
            append(
                Uri.encode(
                    info.mapInfoProperties.address?.addressProperties?.streetAddress,
                ),
            )
        }.toUri(),
    )

/**
 * Unlike the external listing link, both the URL and the analytics context come from the first
 * link. A missing icon becomes an empty string.
 */
internal fun DatumDisplayProperties.toWebsiteModel() =
    WebsiteModel(
        textIconModel =
            TextIconModel.Plain(
                text = label,
                prefixIcon = displayIcon ?: "",
                iconSize = 18.dp,
                iconTextSpacing = 16.dp,
            ),
        destinationUrl =
            displayValue.displayProperties.links.firstOrNull()
                ?.inlineLinkProperties?.destinationUrl?.toUri(),
        context =
            displayValue.displayProperties.links.firstOrNull()
                ?.inlineLinkProperties?.analyticsContext?.analyticsContextProperties?.context,
    )

/**
 * A missing display label becomes an empty string. Click interactions are converted from the
 * button's interaction properties.
 */
internal fun ButtonProperties.toPhoneModel() =
    PhoneModel(
        TextIconModel.Plain(
            text = displayLabel ?: "",
            prefixIcon = prefixIcon,
            suffixIcon = suffixIcon,
            iconSize = 18.dp,
            iconTextSpacing = 16.dp,
        ),

        onClickInteractions = hasClickInteractionProperties.toClickInteractions(),
    )

/**
 * A missing title becomes an empty label, and the value is passed through unchanged.
 */
internal fun TooltipProperties.toToolTipModel(ratingProperties: RatingProperties) =
    ToolTipModel(
        label = title ?: "",
        value = value,
        size = ratingProperties.size.toRatingSize(),
    )
