/*
 * Converts the JSON response of FetchMakeOfferMessageFormQuery to and from its Kotlin data
 * classes. Data reads the single top-level field and passes its nested object to
 * FetchMakeOfferMessageForm through a buffered, nullable wrapper. That adapter first reads
 * __typename, then, for each type condition the typename satisfies, rewinds the buffered object
 * and lets the matching fragment adapter read it again. Writing follows the same path in reverse,
 * emitting __typename and then the fields of each non-null fragment.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.FetchMakeOfferMessageFormQuery
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.PromptAdapter
import com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties
import com.torsavex.android.apollo.fragment.UserVehicleUiElementPropertiesImpl_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FetchMakeOfferMessageFormQuery_ResponseAdapter {
    object Data : Adapter<FetchMakeOfferMessageFormQuery.Data> {
        /**
         * Only index 0 can be selected; selectName returns -1 at the end of the object, which
         * breaks the read loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("fetchMakeOfferMessageForm")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMakeOfferMessageFormQuery.Data {
            var _fetchMakeOfferMessageForm: FetchMakeOfferMessageFormQuery.FetchMakeOfferMessageForm? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null yields null; obj(true) buffers the nested object so the fragment
                    // reads in FetchMakeOfferMessageForm can rewind over it.
                    0 -> _fetchMakeOfferMessageForm = FetchMakeOfferMessageForm.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the field never appears in the response, it stays null.
            return FetchMakeOfferMessageFormQuery.Data(
                fetchMakeOfferMessageForm = _fetchMakeOfferMessageForm
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMakeOfferMessageFormQuery.Data) {
            writer.name("fetchMakeOfferMessageForm")
            // Uses the same wrapper as fromJson, so a null value is written as JSON null and a
            // present one inside its own object.
            FetchMakeOfferMessageForm.obj(true).nullable().toJson(writer, customScalarAdapters, value.fetchMakeOfferMessageForm)
        }
    }

    /**
     * Holds no fields of its own besides __typename; all other data comes from the fragments
     * matched in fromJson.
     */
    object FetchMakeOfferMessageForm : Adapter<FetchMakeOfferMessageFormQuery.FetchMakeOfferMessageForm> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMakeOfferMessageFormQuery.FetchMakeOfferMessageForm {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws IllegalStateException when the object has no __typename, because the fragment
            // choice below depends on it.
            check(__typename != null) {
                "__typename was not found"
            }
            // Each matching fragment re-reads the same object from the start
            var baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null
            // True when __typename satisfies the BaseFullscreenPrompt type condition, with skipped
            // variables and deferred fragment ids passed along; otherwise the field stays null.
            if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above has already consumed the object, so this rewind works only
                // because obj(true) buffered it.
                reader.rewind()
                baseFullscreenPromptProperties = PromptAdapter.fromJson(reader, customScalarAdapters)
            }
            var userVehicleUiElementProperties: UserVehicleUiElementProperties? = null
            // Checked independently of the first condition, so one object may fill both fragments,
            // one of them, or neither.
            if (possibleTypes("UserVehicleElementProperties").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                userVehicleUiElementProperties = UserVehicleUiElementPropertiesImpl_ResponseAdapter.UserVehicleUiElementProperties.fromJson(reader, customScalarAdapters)
            }
            return FetchMakeOfferMessageFormQuery.FetchMakeOfferMessageForm(
                __typename = __typename,
                baseFullscreenPromptProperties = baseFullscreenPromptProperties,
                userVehicleUiElementProperties = userVehicleUiElementProperties
            )
        }

        /**
         * Writes into the object already opened by the obj wrapper, so __typename and the fragment
         * fields end up in one JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMakeOfferMessageFormQuery.FetchMakeOfferMessageForm) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null fragment adds no fields, matching a type condition that did not hold when
            // reading.
            if (value.baseFullscreenPromptProperties != null) {
                PromptAdapter.toJson(writer, customScalarAdapters, value.baseFullscreenPromptProperties)
            }
            if (value.userVehicleUiElementProperties != null) {
                UserVehicleUiElementPropertiesImpl_ResponseAdapter.UserVehicleUiElementProperties.toJson(writer, customScalarAdapters, value.userVehicleUiElementProperties)
            }
        }
    }
}
