package com.torsavex.android.apollo

import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.VehicleDetailsViewQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.VehicleDetailsViewQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import com.torsavex.android.apollo.selections.VehicleDetailsViewQuerySelections
import com.torsavex.android.apollo.type.LocationInput
import com.torsavex.android.apollo.type.VdpSourceData

/**
 * The vehicle details page of one listing: either the page (VehicleDetailsView) or a full-screen
 * prompt in its place.
 */
data class VehicleDetailsViewQuery(
  val listingId: String,
  val sourceData: Optional<VdpSourceData?> = Optional.Absent,
  val userLocation: LocationInput,
) : Query<VehicleDetailsViewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    VehicleDetailsViewQuery_VariablesAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = VehicleDetailsViewQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
    .selections(VehicleDetailsViewQuerySelections.vehicleDetailsViewQuerySelections).build()

  data class Data(
    val vehicleDetailsView: VehicleDetailsView?,
  ) : Query.Data

  data class VehicleDetailsView(
    val __typename: String,
    val onVehicleDetailsView: OnVehicleDetailsView?,
    val onBaseFullscreenPrompt: OnBaseFullscreenPrompt?,
  )

  data class OnVehicleDetailsView(
    val __typename: String,
    val vehicleDetailsViewProperties: VehicleDetailsViewProperties,
  )

  data class OnBaseFullscreenPrompt(
    val __typename: String,
    val baseFullscreenPromptProperties: BaseFullscreenPromptProperties,
  )

  companion object {
    /**
     * The SHA-256 of OPERATION_DOCUMENT; change both together.
     */
    const val OPERATION_ID: String = "b68e21b95cd2d61f3ad08d7097891934cb9e6417e23fcb16fc1ce5a10102413d"

    val OPERATION_DOCUMENT: String =
        "query VehicleDetailsView(\$listingId: String!, \$sourceData: VdpSourceData, \$userLocation: LocationInput!) { vehicleDetailsView(sourceData: \$sourceData, userLocation: \$userLocation, listingId: \$listingId) { __typename ... on VehicleDetailsView { __typename ...VehicleDetailsViewProperties } ... on BaseFullscreenPrompt { __typename ...BaseFullscreenPromptProperties } } }  fragment VehicleDetailsViewProperties on VehicleDetailsView { adTargetingParameters { key value } analyticsContext { __typename ...AnalyticsContextProperties } mobileTitle shareItem { analyticsContext { __typename ...AnalyticsContextProperties } imageUrl messageTitle shareUrl } saveListing { __typename ...SaveListingProperties } callToActionButtons { __typename ...ButtonProperties } modules { __typename ... on VehicleTitleModule { analyticsContext { __typename ...AnalyticsContextProperties } title } ... on BasicsModule { analyticsContext { __typename ...AnalyticsContextProperties } header displayItems { __typename ...DatumDisplayProperties } } ... on SellersInfoModule { analyticsContext { __typename ...AnalyticsContextProperties } header privateSellerInfo } ... on PriceAndLocationModule { analyticsContext { __typename ...AnalyticsContextProperties } indicators { __typename ... on DatumIcon { __typename ...DatumIconProperties } ... on DatumDisplay { __typename ...DatumDisplayProperties } } pricing { __typename ... on BasicPricing { price } } } ... on LeadForm { __typename ...ElementProperties } ... on DealersInfoBasicModule { __typename ...DealersInfoBasicProperties } ... on VehicleHistoryReportModule { analyticsContext { __typename ...AnalyticsContextProperties } disclaimer { __typename ...DisplayProperties } header historyItems { __typename ...DatumIconProperties } providerLogo { __typename ...MediaElementProperties } reportLink { __typename ...ActionElementProperties } } } }  fragment SaveListingProperties on SaveListing { analyticsContext { __typename ...AnalyticsContextProperties } isSaved }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } } promptBody { content } promptDescriptionMessage promptTitle }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment ActionElementProperties on ActionElement { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } prefixIcon suffixIcon buttonAction }  fragment NavigateButtonProperties on NavigateButton { __typename ...ActionElementProperties actionTarget }  fragment ExplainerProperties on Explainer { title body { __typename ...TextProperties } button { __typename ...NavigateButtonProperties } }  fragment BadgeProperties on Badge { analyticsContext { __typename ...AnalyticsContextProperties } explainer { __typename ...ExplainerProperties } badgeIcon: icon badgeValue: value badgeVariant: variant }  fragment CoordinateElementProperties on CoordinateElement { keyLatitude keyLongitude }  fragment DatumIconProperties on DatumIcon { datumIcon: icon datumIconValue: value datumIconFontColor: fontColor datumIconColor: iconColor datumIconTextStyle: textStyle }  fragment DescriptionListProperties on DescriptionList { descriptionListPropertiesItems: items { label value } }  fragment DeviceInsightsProperties on DeviceInsights { key }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { __typename ...ActionElementProperties } ... on SubmitButton { __typename ...ActionElementProperties } ... on NavigateButton { __typename ...ActionElementProperties } } }  fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }  fragment GalleryElementProperties on GalleryElement { galleryMedia { __typename ...MediaElementProperties } }  fragment LayeredImageProperties on LayeredImage { __typename altText backgroundImageDarkModeUrl backgroundImageUrl foregroundImageDarkModeUrl foregroundImageUrl ...HasClickInteractionProperties }  fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties } disclaimer { __typename ...DisplayProperties } title } }  fragment EntryCommonProperties on Entry { error heading hint key maxLength minLength required visible readonly }  fragment NumberEntryProperties on NumericEntry { __typename ...EntryCommonProperties numericValue: value }  fragment RatingActionProperties on RatingReviews { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on UnionBoxString { string } }  fragment RatingProperties on Rating { action { __typename ...RatingActionProperties } rating size variant }  fragment SalespersonProperties on Salesperson { id value name { __typename ...TextProperties } position { __typename ...TextProperties } averageRating { __typename ...RatingProperties } image { __typename ...MediaElementProperties } }  fragment SalespersonSelectionProperties on SalespersonSelection { key value header { __typename ...TextProperties } showAll { __typename ...ButtonProperties } salespeople { __typename ...SalespersonProperties } }  fragment ServerInputProperties on ServerInput { key value }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { __typename ...EntryCommonProperties textValue: value }  fragment ElementItemProperties on Element { __typename ... on Badge { __typename ...BadgeProperties } ... on Button { __typename ...ButtonProperties } ... on CoordinateElement { __typename ...CoordinateElementProperties } ... on DatumIcon { __typename ...DatumIconProperties } ... on DescriptionList { __typename ...DescriptionListProperties } ... on DeviceInsights { __typename ...DeviceInsightsProperties } ... on FormActionElement { __typename ...FormActionElementProperties } ... on GalleryElement { __typename ...GalleryElementProperties } ... on LayeredImage { __typename ...LayeredImageProperties } ... on MediaElement { __typename ...MediaElementProperties } ... on MonthlyPayment { __typename ...MonthlyPaymentProperties } ... on NumericEntry { __typename ...NumberEntryProperties } ... on Rating { __typename ...RatingProperties } ... on SalespersonSelection { __typename ...SalespersonSelectionProperties } ... on ServerInput { __typename ...ServerInputProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } ... on Text { __typename ...TextProperties } }  fragment SharedStackProperties on Stack { alignItems customGap direction gap justifyContent wrap }  fragment Stack4 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties } }  fragment Stack3 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack4 } }  fragment Stack2 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack3 } }  fragment Stack1 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack2 } }  fragment ElementProperties on AbstractElementProperties { elements { __typename ...ElementItemProperties ... on Stack { __typename ...Stack1 } } moduleName title analyticsContext { __typename ...AnalyticsContextProperties } }  fragment TooltipProperties on Tooltip { title value }  fragment AddressProperties on Address { city state streetAddress zipCode }  fragment CoordinatesProperties on Coordinates { latitude longitude }  fragment MapInfoProperties on MapInfo { address { __typename ...AddressProperties } coordinates { __typename ...CoordinatesProperties } }  fragment MapDisplayProperties on MapDisplay { analyticsContext { __typename ...AnalyticsContextProperties } info { __typename ...MapInfoProperties } }  fragment MapLinkProperties on MapLink { analyticsContext { __typename ...AnalyticsContextProperties } displayValue icon mapAddress { __typename ...MapDisplayProperties } }  fragment DealerHoursDisplayProperties on DealerHoursDisplay { currentStatus dailyHours { __typename ...DatumDisplayProperties } icon isOpen }  fragment DealersInfoProperties on DealersInfo { analyticsContext { __typename ...AnalyticsContextProperties } dealershipName { __typename ...TextProperties } externalVdpLink { __typename ...DatumDisplayProperties } header hours { __typename ...DealerHoursDisplayProperties } map { __typename ...MapDisplayProperties } mapLink { __typename ...MapLinkProperties } phone { __typename ...ButtonProperties } rating { __typename ...RatingProperties } tooltip { __typename ...TooltipProperties } website { __typename ...DatumDisplayProperties } }  fragment DealersInfoBasicProperties on DealersInfoBasicModule { __typename ...DealersInfoProperties }"

    const val OPERATION_NAME: String = "VehicleDetailsView"
  }
}
