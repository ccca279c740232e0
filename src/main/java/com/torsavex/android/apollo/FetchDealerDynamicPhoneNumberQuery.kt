/*
 * Defines an Apollo GraphQL query that fetches a dealer's dynamic phone number for an optional
 * trip, listing and correlation value. The query object carries the three variables and hands them
 * to the variables adapter. It also supplies the operation id, document and name from companion
 * constants. Response JSON is parsed by the response adapter into Data, which nests
 * FetchDealerDynamicPhoneNumber, AnalyticsContext and Error. Every class compares by field values
 * and hashes consistently with that comparison.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.FetchDealerDynamicPhoneNumberQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.FetchDealerDynamicPhoneNumberQuery_VariablesAdapter
import app.graphql.adapter2.AnalyticsContextProperties
import com.torsavex.android.apollo.selections.FetchDealerDynamicPhoneNumberQuerySelections
import com.torsavex.android.apollo.type.DniType
import app.graphql.input.QuerySchema

/**
 * Each variable is an Apollo Optional, so an omitted variable (Absent) stays distinct from one
 * explicitly sent as Present(null).
 */
class FetchDealerDynamicPhoneNumberQuery(
  val tripId: Optional<String?>,
  val listingId: Optional<String?>,
  val dniCorrelationData: Optional<String?>
) : Query<FetchDealerDynamicPhoneNumberQuery.Data> {
  /**
   * id() and document() return fixed companion values and must describe the same operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this query to the generated adapter, which reads the three fields from it;
   * withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    FetchDealerDynamicPhoneNumberQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      FetchDealerDynamicPhoneNumberQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree rooted at the schema's query type under the response key "data",
   * for Apollo's field-based processing.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QuerySchema.rootQueryType
  ).selections(FetchDealerDynamicPhoneNumberQuerySelections.selections)
  .build()

  /**
   * Absent and Present(null) are unequal, so two queries differing only in that way are distinct.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FetchDealerDynamicPhoneNumberQuery) return false

    if (tripId != other.tripId) return false
    if (listingId != other.listingId) return false
    if (dniCorrelationData != other.dniCorrelationData) return false

    return true
  }

  /**
   * With field hashes a, b, c the result is 961a + 31b + c, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var __result = tripId.hashCode()
    __result = 31 * __result + listingId.hashCode()
    __result = 31 * __result + dniCorrelationData.hashCode()
    return __result
  }

  override fun toString(): String =
      "FetchDealerDynamicPhoneNumberQuery(tripId=$tripId, listingId=$listingId, dniCorrelationData=$dniCorrelationData)"

  /**
   * fetchDealerDynamicPhoneNumber is null when the response carries null for that field.
   */
  class Data(
    val fetchDealerDynamicPhoneNumber: FetchDealerDynamicPhoneNumber?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (fetchDealerDynamicPhoneNumber != other.fetchDealerDynamicPhoneNumber) return false

      return true
    }

    override fun hashCode(): Int {
      // A null field hashes to 0, matching equals, where two nulls compare equal.
      return fetchDealerDynamicPhoneNumber?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(fetchDealerDynamicPhoneNumber=$fetchDealerDynamicPhoneNumber)"
  }

  /**
   * All four fields are nullable, so callers must handle a missing phone number or type
   * independently of whether error is set.
   */
  class FetchDealerDynamicPhoneNumber(
    val analyticsContext: AnalyticsContext?,
    val error: Error?,
    val phoneNumber: String?,
    val type: DniType?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FetchDealerDynamicPhoneNumber) return false

      if (analyticsContext != other.analyticsContext) return false
      if (error != other.error) return false
      if (phoneNumber != other.phoneNumber) return false

      // Returning the last comparison directly is equivalent to the preceding if-return pattern.
      return type == other.type
    }

    override fun hashCode(): Int {
      var __result = analyticsContext?.hashCode() ?: 0
      __result = 31 * __result + (error?.hashCode() ?: 0)
      __result = 31 * __result + (phoneNumber?.hashCode() ?: 0)
      __result = 31 * __result + (type?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "FetchDealerDynamicPhoneNumber(analyticsContext=$analyticsContext, error=$error, phoneNumber=$phoneNumber, type=$type)"
  }

  /**
   * __typename is non-null and the fragment's fields are held together as one
   * AnalyticsContextProperties value, mirroring the fragment spread in the document.
   */
  class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnalyticsContext) return false

      if (__typename != other.__typename) return false
      if (analyticsContextProperties != other.analyticsContextProperties) return false

      return true
    }

    /**
     * Both fields are non-null, so their hashes are combined without null fallbacks.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + analyticsContextProperties.hashCode()
      return __result
    }

    override fun toString(): String =
        "AnalyticsContext(__typename=$__typename, analyticsContextProperties=$analyticsContextProperties)"
  }

  /**
   * Both message and status may be null, so an Error can exist with neither set.
   */
  class Error(
    val message: String?,
    val status: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false

      if (message != other.message) return false
      if (status != other.status) return false

      return true
    }

    override fun hashCode(): Int {
      // A null message or status contributes 0, so Error(null, null) hashes to 0.
      var __result = message?.hashCode() ?: 0
      __result = 31 * __result + (status?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String = "Error(message=$message, status=$status)"
  }

  companion object {
    /**
     * Fixed identifier returned by id(), kept alongside the document it identifies.
     */
    val OPERATION_ID: String =
        "f1bc27dbe12f548eb5926909e18197b3990fae3c1a5f893ec39ef5c9a54da3f6"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query FetchDealerDynamicPhoneNumber($tripId: String, $listingId: String, $dniCorrelationData:
     *     String) {
     *   fetchDealerDynamicPhoneNumber(
     *     tripId: $tripId
     *     listingId: $listingId
     *     dniCorrelationData: $dniCorrelationData
     *   ) {
     *     analyticsContext {
     *       __typename
     *       ...AnalyticsContextProperties
     *     }
     *     error {
     *       message
     *       status
     *     }
     *     phoneNumber
     *     type
     *   }
     * }
     * fragment AnalyticsContextProperties on AnalyticsContext {
     *   context
     *   fingerprint
     * }
     */
    val OPERATION_DOCUMENT: String = "query FetchDealerDynamicPhoneNumber(\$tripId: String, \$listingId: String, \$dniCorrelationData: String) { fetchDealerDynamicPhoneNumber(tripId: \$tripId, listingId: \$listingId, dniCorrelationData: \$dniCorrelationData) { analyticsContext { __typename ...AnalyticsContextProperties } error { message status } phoneNumber type } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }"

    /**
     * Must match the operation name declared in OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "FetchDealerDynamicPhoneNumber"
  }
}
