/*
 * Defines a GraphQL query with no variables that asks whether the app should prompt the user to
 * update, and how. Apollo sends OPERATION_DOCUMENT along with OPERATION_ID and OPERATION_NAME,
 * then adapter() parses the JSON into Data. Data's MobileAppUpdatePrompt holds dismissibility,
 * cadence, the update type and two nested objects. Each nested object keeps its __typename beside
 * the data of a shared fragment, so the fragment definitions have to travel inside the document.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.MobileAppUpdatePromptQuery_ResponseAdapter
import app.graphql.adapter2.AnalyticsContextProperties
import app.graphql.adapter2.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.selections.MobileAppUpdatePromptQuerySelections
import com.torsavex.android.apollo.type.AppUpdateType
import app.graphql.input.QuerySchema

class MobileAppUpdatePromptQuery : Query<MobileAppUpdatePromptQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = MobileAppUpdatePromptQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the same fields as OPERATION_DOCUMENT as a tree under the root query type, so the
   * selections and the document have to change together.
   */
  override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QuerySchema.rootQueryType)
        .selections(MobileAppUpdatePromptQuerySelections.mobileAppUpdatePromptSelections)
        .build()
  }

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val mobileAppUpdatePrompt: MobileAppUpdatePrompt?,
  ) : Query.Data

  /**
   * Every field is nullable, so a reader must handle any missing value; for example, a null
   * promptCadenceInMinutes gives no interval to wait between prompts.
   */
  data class MobileAppUpdatePrompt(
    val isPromptDismissible: Boolean?,
    val promptCadenceInMinutes: Int?,
    /**
     * The type of update
     */
    val updateType: AppUpdateType?,
    /**
     * Analytics Context associated with this prompt.
     */
    val analyticsContext: AnalyticsContext?,
    val fullScreenPrompt: FullScreenPrompt?,
  )

  /**
   * Analytics Context associated with this prompt.
   */
  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties,
  )

  /**
   * Pairs the concrete __typename with the BaseFullscreenPromptProperties fragment data, which the
   * document selects on BaseFullscreenPrompt.
   */
  data class FullScreenPrompt(
    val __typename: String,
    val baseFullscreenPromptProperties: BaseFullscreenPromptProperties,
  )

  companion object {
    const val OPERATION_ID: String = "90d89c84342cb3cf208a9a32c3b988323744b7f819c5388ccf8146913f2f0603"
    /**
     * The query text is followed by both fragment definitions. BaseFullscreenPromptProperties
     * itself spreads AnalyticsContextProperties and picks the same button fields separately for
     * AuthButton, NavigateButton and RetryButton, so every fragment it uses must be defined in
     * this string.
     */
    val OPERATION_DOCUMENT: String =
        "query MobileAppUpdatePrompt { mobileAppUpdatePrompt { isPromptDismissible promptCadenceInMinutes updateType analyticsContext { __typename ...AnalyticsContextProperties } fullScreenPrompt { __typename ...BaseFullscreenPromptProperties } } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } } promptBody { content } promptDescriptionMessage promptTitle }"
    const val OPERATION_NAME: String = "MobileAppUpdatePrompt"
  }
}
