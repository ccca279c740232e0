/*
 * Converts Apollo responses for the vehicle details page into screen models. Each parse method
 * casts response.data to its own operation's Data type, so a response from another operation fails
 * with ClassCastException, and a missing expected part throws IllegalStateException naming the
 * response errors. The page response goes through toVehicleDetailsViewModel, which maps buttons
 * and modules and matches each module against its union members in toModel. A lead submission
 * yields either a success model or the form again.
 */
package com.torsavex.android.vehicledetails

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.ApolloResponse
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.apollo.FetchDealerDynamicPhoneNumberQuery
import com.torsavex.android.apollo.GetDealerQuery
import com.torsavex.android.apollo.SubmitLeadFormMutation
import com.torsavex.android.apollo.VehicleDetailsViewQuery
import com.torsavex.android.apollo.fragment.DatumIconProperties
import com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties
import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.messagecenter.toNavigateAction
import com.torsavex.android.model.toDealGaugePopoverModel
import com.torsavex.android.model.toDealGaugeProgressBarsModel
import com.torsavex.android.model.toRichTextTokens
import com.torsavex.android.model.toSDUIButton
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.android.user.model.User
import com.torsavex.android.vehicledetails.model.BasicModule
import com.torsavex.android.vehicledetails.model.DealGaugeModule
import com.torsavex.android.vehicledetails.model.IncentivesModule
import com.torsavex.android.vehicledetails.model.IconTextSnippet
import com.torsavex.android.vehicledetails.model.LeadFormModule
import com.torsavex.android.vehicledetails.model.PriceAndLocationModule
import com.torsavex.android.vehicledetails.model.PriceDetailsModule
import com.torsavex.android.vehicledetails.model.PriceHistoryModule
import com.torsavex.android.vehicledetails.model.SellersInfoModule
import com.torsavex.android.vehicledetails.model.SubmitLeadFormSuccessModel
import com.torsavex.android.vehicledetails.model.VehicleDetailModulesModel
import com.torsavex.android.vehicledetails.model.VehicleDetailsViewModel
import com.torsavex.android.vehicledetails.model.VehicleHistoryReportModule
import com.torsavex.android.vehicledetails.model.VehicleTitleModule
import com.torsavex.android.vehicledetails.model.toAdvancedModuleModel
import com.torsavex.android.vehicledetails.model.toBasicModuleModel
import com.torsavex.android.vehicledetails.model.toIncentiveBannerModel
import com.torsavex.android.vehicledetails.model.toIncentiveCardModel
import com.torsavex.fuse.models.TextIconModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

/**
 * Turns the vehicle details responses into screen models. A module of a type the page has no
 * model for is left out.
 */
class VehicleDetailsParserImpl : VehicleDetailsParser {
    override fun parseVehicleDetails(response: ApolloResponse<*>): ScreenModel {
        val view = (response.data as VehicleDetailsViewQuery.Data?)?.vehicleDetailsView
        // Null data passes the nullable cast and ends here, as does a view that is not the
        // VehicleDetailsView member; the message then shows which __typename arrived.
        val properties = view?.onVehicleDetailsView?.vehicleDetailsViewProperties
            ?: throw IllegalStateException("No vehicle details view in the response (${view?.__typename}, errors ${response.errors})")
        // Builds the full page model, modules included, in one pass.
        return properties.toVehicleDetailsViewModel()
    }

    /**
     * A sent lead gives its id, the user it was sent as and that user's token when the back-end
     * issued one; a refused one gives the form again, with the back-end's errors on its fields.
     */
    override fun parseLeadFormResult(response: ApolloResponse<*>): ScreenModel {
        // Success is checked before failure, so a result holding both fragments yields the success
        // model; a null submitLeadForm skips both branches.
        val result = (response.data as SubmitLeadFormMutation.Data?)?.submitLeadForm
        result?.leadFormSubmissionSuccessProperties?.let { success ->
            val data = success.data.leadFormSuccessDataProperties
            // A null email makes checkNotNull throw IllegalStateException with this message, so
            // the parse fails even on a success fragment; a null emailVerified becomes false.
            val user = data.user.userProperties
            // let is inline, so this return leaves parseLeadFormResult itself and the failure
            // branch is not reached.
            return SubmitLeadFormSuccessModel(
                leadId = data.leadId,
                user = User(
                    email = checkNotNull(user.email) { "The lead's user has no email" },
                    firstName = user.firstName,
                    lastName = user.lastName,
                    profileId = user.id,
                    phoneNumber = user.phoneNumber,
                    emailVerified = user.emailVerified ?: false,
                ),
                userToken = data.userToken,
                analyticsContext = success.analyticsContext?.analyticsContextProperties?.toExternal(),
            )
        }
        // Reached only without a success fragment: a failure gives its form as a ScreenUiModel,
        // and anything else, null data included, throws.
        return result?.leadFormSubmissionFailureProperties?.let { ScreenUiModel(it.form.elementProperties) }
            ?: throw IllegalStateException("No lead form result in the response (errors ${response.errors})")
    }

    /**
     * Null data and a null phone number field both throw; the generated type is returned
     * unchanged.
     */
    override fun parseDynamicPhoneNumber(response: ApolloResponse<*>): FetchDealerDynamicPhoneNumberQuery.FetchDealerDynamicPhoneNumber =
        (response.data as FetchDealerDynamicPhoneNumberQuery.Data?)?.fetchDealerDynamicPhoneNumber
            ?: throw IllegalStateException("No dealer phone number in the response (errors ${response.errors})")

    /** The dealer's inventory as a search filter. */
    override fun parseDealer(response: ApolloResponse<*>): SearchFilterParcel =
        (response.data as GetDealerQuery.Data?)?.dealer?.id?.let { SearchFilterParcel(dealerId = it) }
            ?: throw IllegalStateException("No dealer in the response (errors ${response.errors})")
}

/**
 * Copies fingerprint and context into the app's analytics type; used for the page and for each
 * module that has analytics.
 */
private fun AnalyticsContextProperties.toExternal() = ExternalAnalyticsContext(fingerprint, context)

/**
 * Buttons and modules are cast to the generated wrapper types; modules toModel cannot map are
 * dropped while the rest keep their order, and ad targeting pairs become a map in which a repeated
 * key keeps its last value.
 */
fun VehicleDetailsViewProperties.toVehicleDetailsViewModel(): VehicleDetailsViewModel = VehicleDetailsViewModel(
    mobileTitle = mobileTitle,
    ctaButtons = callToActionButtons.map { (it as VehicleDetailsViewProperties.CallToActionButton).buttonProperties.toSDUIButton() }.toImmutableList(),
    modules = modules.mapNotNull { (it as VehicleDetailsViewProperties.Module).toModel() }.toImmutableList(),
    saveListing = saveListing,
    shareItem = shareItem,
    adTargetingParameters = adTargetingParameters.associate { it.key to it.value }.toImmutableMap(),
    externalAnalyticsContext = analyticsContext?.analyticsContextProperties?.toExternal(),
)

/**
 * Checks the union members in turn and returns the first non-null model; a module matching none
 * gives null. When a branch yields null, such as a lead form without element properties or a
 * history report whose link maps to no navigate action, the elvis chain goes on to the later
 * members.
 */
private fun VehicleDetailsViewProperties.Module.toModel(): VehicleDetailModulesModel? =
    onVehicleTitleModule?.let {
        // The title text fills the module's header.
        VehicleTitleModule(it.title, it.analyticsContext?.analyticsContextProperties?.toExternal())
    } ?: onBasicsModule?.let { basics ->
        BasicModule(basics.header, basics.displayItems.map { it.datumDisplayProperties }.toImmutableList())
    } ?: onPriceAndLocationModule?.let { price ->
        PriceAndLocationModule(
            badge = price.badges,
            indicators = price.indicators.map { IconTextSnippet(it.datumIconProperties, it.datumDisplayProperties) },
            pricing = price.pricing,
            monthlyPayment = price.monthlyPayment,
            analyticsContext = price.analyticsContext?.analyticsContextProperties?.toExternal(),
            msrpModel = null,
        )
    } ?: onSellersInfoModule?.let {
        // Private seller details pass through as the generated type.
        SellersInfoModule(it.header, it.privateSellerInfo, it.analyticsContext?.analyticsContextProperties?.toExternal())
    } ?: onLeadForm?.elementProperties?.let {
        // Wraps the same element properties in a ScreenUiModel, as a refused lead submission does,
        // keeping the title beside it.
        LeadFormModule(it.title, ScreenUiModel(it), it.analyticsContext?.analyticsContextProperties?.toExternal())
    } ?: onDealersInfoAdvancedModule?.dealersInfoAdvancedProperties?.toAdvancedModuleModel()
        ?: onDealersInfoBasicModule?.dealersInfoBasicProperties?.toBasicModuleModel()
        ?: onPriceDetailsModule?.priceDetailsModuleProperties?.toPriceDetailsModule()
        ?: onIncentivesModule?.let { incentives ->
            IncentivesModule(
                header = incentives.header,
                incentiveCarousel = incentives.incentiveCarousel.map { it.incentiveCardProperties.toIncentiveCardModel() }.toImmutableList(),
                incentiveBanner = incentives.incentiveBanner?.incentiveBannerProperties?.toIncentiveBannerModel(),
            )
        }
        ?: onVehicleHistoryReportModule?.let { history ->
            // A report whose link goes nowhere is left out, like a module the page has no model for.
            history.reportLink.actionElementProperties.toNavigateAction()?.let { reportLink ->
                VehicleHistoryReportModule(
                    header = history.header,
                    disclaimers = history.disclaimer.displayProperties,
                    historyItems = history.historyItems.map { it.datumIconProperties }.toImmutableList(),
                    providerLogo = history.providerLogo.mediaElementProperties,
                    reportLink = reportLink,
                    analyticsContext = history.analyticsContext?.analyticsContextProperties?.toExternal(),
                )
            }
        }

/** The deal gauge and the price history, each when the module has it; history rows without a row are skipped. */
private fun PriceDetailsModuleProperties.toPriceDetailsModule() = PriceDetailsModule(
    dealGaugeModule = dealGauge?.dealGaugeModuleProperties?.let { gauge ->
        DealGaugeModule(
            header = gauge.textHeader.textProperties.toRichTextTokens(),
            footer = gauge.footer.textProperties.toRichTextTokens(),
            progressBar = gauge.progressBars.toDealGaugeProgressBarsModel(),
            popover = gauge.dealGaugePopover.toDealGaugePopoverModel(),
        )
    },
    priceHistoryModule = priceHistory?.priceHistoryProperties?.let { history ->
        val rows = history.table.mapNotNull { it?.priceHistoryRowProperties }
        // Date, change and price come from the same filtered rows, so the three lists have equal
        // length and index i of each is one row; a table of only null rows gives three empty
        // lists. Column labels drop their nulls separately, so their count need not match the row
        // data.
        PriceHistoryModule(
            header = history.header.datumIconProperties.toTextIconModel(),
            subHeader = history.subHeader?.textProperties?.toRichTextTokens(),
            tableColumnLabels = history.tableColumnLabels?.mapNotNull { it?.textProperties?.toRichTextTokens() },
            date = rows.map { it.date.textProperties.toRichTextTokens() },
            change = rows.map { it.change.datumIconProperties.toTextIconModel() },
            price = rows.map { it.price.textProperties.toRichTextTokens() },
            disclaimer = history.disclaimer?.textProperties?.toRichTextTokens(),
        )
    },
)

/**
 * The value becomes the text, the icon the prefix, and the icon and font colours carry over.
 */
private fun DatumIconProperties.toTextIconModel() =
    TextIconModel.Plain(text = datumIconValue, prefixIcon = datumIcon, iconColor = datumIconColor, textColor = datumIconFontColor)
