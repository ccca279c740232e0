/*
 * Converts the ad-module fragment between JSON and its Kotlin model, with one adapter object per
 * nested level. AdModuleProperties reads the top-level object and hands the adSizeLayout value to
 * AdSizeLayout through obj(). AdSizeLayout in turn reads the adSizes array element by element with
 * AdSize, and toJson walks the same path downward. Each fromJson fills nullable locals in a
 * name-matching loop, then rejects the object if any field never arrived, so all fields are
 * required. The adapters hold no state beyond their constant name lists.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AdModulePropertiesImpl_ResponseAdapter {
    object AdModuleProperties : Adapter<com.torsavex.android.apollo.fragment.AdModuleProperties> {
        /**
         * The position of each name is the index selectName returns, so the order here must match
         * the when branches in fromJson; reordering the list would put values into the wrong
         * fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("adSizeLayout", "adUnitPath", "fingerprint")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.AdModuleProperties {
            var adSizeLayout: com.torsavex.android.apollo.fragment.AdModuleProperties.AdSizeLayout? = null
            var adUnitPath: String? = null
            var fingerprint: String? = null
            // Loops until selectName returns an index outside the list, which ends the object; if
            // a name repeats, the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps AdSizeLayout so the nested JSON object is opened and closed
                    // around its own fromJson, which only reads the inner names.
                    0 -> adSizeLayout = AdSizeLayout.obj().fromJson(reader, customScalarAdapters)
                    1 -> adUnitPath = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> fingerprint = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A field that never appeared ends parsing here with an exception, and because
            // missingField never returns, the nullable locals can be passed as non-null arguments
            // below.
            if (adSizeLayout == null) {
                missingField(reader, "adSizeLayout")
            }
            if (adUnitPath == null) {
                missingField(reader, "adUnitPath")
            }
            if (fingerprint == null) {
                missingField(reader, "fingerprint")
            }
            return com.torsavex.android.apollo.fragment.AdModuleProperties(
                adSizeLayout = adSizeLayout,
                adUnitPath = adUnitPath,
                fingerprint = fingerprint
            )
        }

        /**
         * Writes only names and values; the enclosing object is opened and closed by whoever calls
         * this adapter, and AdSizeLayout.obj() does the same for the nested object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.AdModuleProperties) {
            writer.name("adSizeLayout")
            AdSizeLayout.obj().toJson(writer, customScalarAdapters, value.adSizeLayout)
            writer.name("adUnitPath")
            StringAdapter.toJson(writer, customScalarAdapters, value.adUnitPath)
            writer.name("fingerprint")
            StringAdapter.toJson(writer, customScalarAdapters, value.fingerprint)
        }
    }

    object AdSizeLayout : Adapter<com.torsavex.android.apollo.fragment.AdModuleProperties.AdSizeLayout> {
        val RESPONSE_NAMES: List<String> = listOf("adSizes", "fluid")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.AdModuleProperties.AdSizeLayout {
            var adSizes: List<com.torsavex.android.apollo.fragment.AdModuleProperties.AdSize>? = null
            var fluid: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and parses each element with AdSize.obj(), so
                    // adSizes keeps the array order; an empty array gives an empty list, which
                    // passes the null check below.
                    0 -> adSizes = AdSize.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> fluid = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (adSizes == null) {
                missingField(reader, "adSizes")
            }
            if (fluid == null) {
                missingField(reader, "fluid")
            }
            return com.torsavex.android.apollo.fragment.AdModuleProperties.AdSizeLayout(
                adSizes = adSizes,
                fluid = fluid
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.AdModuleProperties.AdSizeLayout) {
            writer.name("adSizes")
            AdSize.obj().list().toJson(writer, customScalarAdapters, value.adSizes)
            writer.name("fluid")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.fluid)
        }
    }

    object AdSize : Adapter<com.torsavex.android.apollo.fragment.AdModuleProperties.AdSize> {
        val RESPONSE_NAMES: List<String> = listOf("height", "width")

        /**
         * Example: {"width": 300, "height": 250} yields index 1 then 0, giving AdSize(height =
         * 250, width = 300); the order of names in the JSON does not matter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.AdModuleProperties.AdSize {
            var height: Int? = null
            var width: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (height == null) {
                missingField(reader, "height")
            }
            if (width == null) {
                missingField(reader, "width")
            }
            return com.torsavex.android.apollo.fragment.AdModuleProperties.AdSize(
                height = height,
                width = width
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.AdModuleProperties.AdSize) {
            writer.name("height")
            IntAdapter.toJson(writer, customScalarAdapters, value.height)
            writer.name("width")
            IntAdapter.toJson(writer, customScalarAdapters, value.width)
        }
    }
}
