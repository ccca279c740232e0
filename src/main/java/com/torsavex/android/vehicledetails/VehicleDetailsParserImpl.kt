package com.torsavex.android.vehicledetails

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.ApolloResponse
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.apollo.FetchDealerDynamicPhoneNumberQuery
import com.torsavex.android.apollo.GetDealerQuery
import com.torsavex.android.apollo.VehicleDetailsViewQuery
import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.apollo.fragment.ButtonProperties
import com.torsavex.android.apollo.type.ButtonVariant
import com.torsavex.android.model.SDUIButton
import com.torsavex.fuse.ButtonStyle
import kotlinx.collections.immutable.persistentListOf
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.vehicledetails.model.BasicModule
import com.torsavex.android.vehicledetails.model.SellersInfoModule
import com.torsavex.android.vehicledetails.model.VehicleDetailModulesModel
import com.torsavex.android.vehicledetails.model.VehicleDetailsViewModel
import com.torsavex.android.vehicledetails.model.VehicleTitleModule
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

/**
 * Turns the vehicle details responses into screen models. A module of a type the page has no
 * model for is left out.
 */
class VehicleDetailsParserImpl : VehicleDetailsParser {
    override fun parseVehicleDetails(response: ApolloResponse<*>): ScreenModel {
        val view = (response.data as VehicleDetailsViewQuery.Data?)?.vehicleDetailsView
        val properties = view?.onVehicleDetailsView?.vehicleDetailsViewProperties
            ?: throw IllegalStateException("No vehicle details view in the response (${view?.__typename}, errors ${response.errors})")
        return properties.toVehicleDetailsViewModel()
    }

    override fun parseLeadFormResult(response: ApolloResponse<*>): ScreenModel =
        throw UnsupportedOperationException("Lead form results are not parsed here")

    override fun parseDynamicPhoneNumber(response: ApolloResponse<*>): FetchDealerDynamicPhoneNumberQuery.FetchDealerDynamicPhoneNumber =
        (response.data as FetchDealerDynamicPhoneNumberQuery.Data?)?.fetchDealerDynamicPhoneNumber
            ?: throw IllegalStateException("No dealer phone number in the response (errors ${response.errors})")

    /** The dealer's inventory as a search filter. */
    override fun parseDealer(response: ApolloResponse<*>): SearchFilterParcel =
        (response.data as GetDealerQuery.Data?)?.dealer?.id?.let { SearchFilterParcel(dealerId = it) }
            ?: throw IllegalStateException("No dealer in the response (errors ${response.errors})")
}

private fun AnalyticsContextProperties.toExternal() = ExternalAnalyticsContext(fingerprint, context)

fun VehicleDetailsViewProperties.toVehicleDetailsViewModel(): VehicleDetailsViewModel = VehicleDetailsViewModel(
    mobileTitle = mobileTitle,
    ctaButtons = callToActionButtons.map { (it as VehicleDetailsViewProperties.CallToActionButton).buttonProperties.toCtaButton() }.toImmutableList(),
    modules = modules.mapNotNull { (it as VehicleDetailsViewProperties.Module).toModel() }.toImmutableList(),
    saveListing = saveListing,
    shareItem = shareItem,
    adTargetingParameters = adTargetingParameters.associate { it.key to it.value }.toImmutableMap(),
    externalAnalyticsContext = analyticsContext?.analyticsContextProperties?.toExternal(),
)

private fun VehicleDetailsViewProperties.Module.toModel(): VehicleDetailModulesModel? =
    onVehicleTitleModule?.let {
        VehicleTitleModule(it.title, it.analyticsContext?.analyticsContextProperties?.toExternal())
    } ?: onBasicsModule?.let { basics ->
        BasicModule(basics.header, basics.displayItems.map { it.datumDisplayProperties.run { "$label: ${displayValue.displayProperties.text}" } }.toImmutableList())
    } ?: onSellersInfoModule?.let {
        SellersInfoModule(it.header, it.privateSellerInfo, it.analyticsContext?.analyticsContextProperties?.toExternal())
    }

/**
 * The button's label, icons and style. Its click interactions are not read here: the mapper that
 * reads them (model/interaction/InteractionKt.kt) is not in the build yet.
 */
private fun ButtonProperties.toCtaButton() = SDUIButton(
    enabled = enabled,
    label = displayLabel,
    prefixIcon = prefixIcon,
    postfixIcon = suffixIcon,
    variant = when (buttonVariant) {
        ButtonVariant.PRIMARY -> ButtonStyle.SecondaryFilled
        ButtonVariant.SECONDARY -> ButtonStyle.Outlined
        ButtonVariant.TEXT -> ButtonStyle.Text
        else -> ButtonStyle.PrimaryFilled
    },
    onClickInteractions = persistentListOf(),
)
