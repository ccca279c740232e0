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
    const val OPERATION_ID: String = "b01714dbea15082554f0de89eb4f58b05565a5dcb45c6255ae71d031d0fd89e3"

    val OPERATION_DOCUMENT: String =
        "query VehicleDetailsView(\$listingId: String!, \$sourceData: VdpSourceData, \$userLocation: LocationInput!) { vehicleDetailsView(sourceData: \$sourceData, userLocation: \$userLocation, listingId: \$listingId) { __typename ... on VehicleDetailsView { __typename ...VehicleDetailsViewProperties } ... on BaseFullscreenPrompt { __typename ...BaseFullscreenPromptProperties } } }  fragment VehicleDetailsViewProperties on VehicleDetailsView { adTargetingParameters { key value } analyticsContext { __typename ...AnalyticsContextProperties } mobileTitle shareItem { analyticsContext { __typename ...AnalyticsContextProperties } imageUrl messageTitle shareUrl } saveListing { __typename ...SaveListingProperties } callToActionButtons { __typename ...ButtonProperties } modules { __typename ... on VehicleTitleModule { analyticsContext { __typename ...AnalyticsContextProperties } title } ... on BasicsModule { analyticsContext { __typename ...AnalyticsContextProperties } header displayItems { __typename ...DatumDisplayProperties } } ... on SellersInfoModule { analyticsContext { __typename ...AnalyticsContextProperties } header privateSellerInfo } } }  fragment SaveListingProperties on SaveListing { analyticsContext { __typename ...AnalyticsContextProperties } isSaved }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } } promptBody { content } promptDescriptionMessage promptTitle }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }"

    const val OPERATION_NAME: String = "VehicleDetailsView"
  }
}
