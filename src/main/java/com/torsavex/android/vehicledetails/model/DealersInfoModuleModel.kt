/*
 * Holds the data for the dealer info module, one of the vehicle detail module models: header,
 * linked name snippets, gallery, rating and tabs, plus optional tooltip, hours, map, phone,
 * website, external listing link and listings carousel. Nullable fields are parts the source may
 * omit, while the map link is always present.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.GalleryImagesModel
import com.torsavex.android.model.TextSnippet
import com.torsavex.android.apollo.fragment.ListingsCarouselProperties
import com.torsavex.android.apollo.fragment.RatingProperties
import kotlinx.collections.immutable.PersistentList

internal data class DealersInfoModuleModel(
    val header: String,
    val dealershipName: PersistentList<TextSnippet>,
    val gallery: List<GalleryImagesModel>,
    val rating: RatingProperties,
    val toolTipModel: ToolTipModel?,
    val hoursModel: HoursModel?,
    val mapModel: MapModel?,
    val mapLinkModel: MapLinkModel,
    val phoneModel: PhoneModel?,
    val websiteModel: WebsiteModel?,
    val tabModel: PersistentList<TabModel>,
    val externalVdpLinkModel: ExternalVdpLinkModel?,
    val listingsCarouselProperties: ListingsCarouselProperties?,
) : VehicleDetailModulesModel
