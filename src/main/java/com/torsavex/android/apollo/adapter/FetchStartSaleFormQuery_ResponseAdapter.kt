/*
 * Converts the JSON response of FetchStartSaleFormQuery to and from its Kotlin data classes. Data
 * reads the one top-level field and hands its nested object to FetchStartSaleForm through a
 * buffered, nullable wrapper. FetchStartSaleForm reads __typename first, then rewinds the buffered
 * object once for each matching type condition so the fragment adapter can parse it. Serialization
 * mirrors this: __typename first, then the fields of every fragment that is present.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.FetchStartSaleFormQuery
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.PromptAdapter
import com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties
import com.torsavex.android.apollo.fragment.UserVehicleUiElementPropertiesImpl_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FetchStartSaleFormQuery_ResponseAdapter {
    object Data : Adapter<FetchStartSaleFormQuery.Data> {
        /**
         * selectName can match only index 0 here and returns -1 once the object ends, which ends
         * the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("fetchStartSaleForm")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchStartSaleFormQuery.Data {
            var _fetchStartSaleForm: FetchStartSaleFormQuery.FetchStartSaleForm? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so later rewinds are possible;
                    // nullable() maps a JSON null to a null field.
                    0 -> _fetchStartSaleForm = FetchStartSaleForm.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without this field still builds Data, with the field left null.
            return FetchStartSaleFormQuery.Data(
                fetchStartSaleForm = _fetchStartSaleForm
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchStartSaleFormQuery.Data) {
            writer.name("fetchStartSaleForm")
            // Null is written as JSON null; a present value is wrapped in its own object by obj.
            FetchStartSaleForm.obj(true).nullable().toJson(writer, customScalarAdapters, value.fetchStartSaleForm)
        }
    }

    /**
     * __typename is the only field read directly; the rest of the object is parsed by fragment
     * adapters.
     */
    object FetchStartSaleForm : Adapter<FetchStartSaleFormQuery.FetchStartSaleForm> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchStartSaleFormQuery.FetchStartSaleForm {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing __typename throws IllegalStateException, since both type checks below need
            // it.
            check(__typename != null) {
                "__typename was not found"
            }
            // Each matching fragment re-reads the same object from the start
            var baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null
            // Evaluates the BaseFullscreenPrompt type condition against the read __typename,
            // passing the skipped variables and deferred fragment ids.
            if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Reading __typename consumed the buffered object, so the reader must return to
                // its start before PromptAdapter reads it.
                reader.rewind()
                baseFullscreenPromptProperties = PromptAdapter.fromJson(reader, customScalarAdapters)
            }
            var userVehicleUiElementProperties: UserVehicleUiElementProperties? = null
            // Independent of the first check, so both, one, or neither fragment may be filled.
            if (possibleTypes("UserVehicleElementProperties").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                userVehicleUiElementProperties = UserVehicleUiElementPropertiesImpl_ResponseAdapter.UserVehicleUiElementProperties.fromJson(reader, customScalarAdapters)
            }
            return FetchStartSaleFormQuery.FetchStartSaleForm(
                __typename = __typename,
                baseFullscreenPromptProperties = baseFullscreenPromptProperties,
                userVehicleUiElementProperties = userVehicleUiElementProperties
            )
        }

        /**
         * Runs inside the object that obj has already begun, so all fields below land in the same
         * JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchStartSaleFormQuery.FetchStartSaleForm) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only fragments present on the value write their fields.
            if (value.baseFullscreenPromptProperties != null) {
                PromptAdapter.toJson(writer, customScalarAdapters, value.baseFullscreenPromptProperties)
            }
            if (value.userVehicleUiElementProperties != null) {
                UserVehicleUiElementPropertiesImpl_ResponseAdapter.UserVehicleUiElementProperties.toJson(writer, customScalarAdapters, value.userVehicleUiElementProperties)
            }
        }
    }
}
