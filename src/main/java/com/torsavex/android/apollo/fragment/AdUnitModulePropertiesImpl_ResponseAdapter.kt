/*
 * Parses and writes the ad-unit fragment, whose JSON object carries __typename plus the ad-module
 * fields at the same level. fromJson reads the object twice: first for __typename, then again from
 * the start through the ad-module adapter. toJson writes both into one flat object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AdUnitModulePropertiesImpl_ResponseAdapter {
    object AdUnitModuleProperties : Adapter<com.torsavex.android.apollo.fragment.AdUnitModuleProperties> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.AdUnitModuleProperties {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the embedded fragment's fields.
            reader.rewind()
            // The ad-module adapter reads its own names from the rewound object; it runs before
            // the __typename check, so a missing typename is reported only after those fields have
            // parsed.
            val adModuleProperties = AdModulePropertiesImpl_ResponseAdapter.AdModuleProperties.fromJson(reader, customScalarAdapters)
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return com.torsavex.android.apollo.fragment.AdUnitModuleProperties(
                __typename = __typename,
                adModuleProperties = adModuleProperties
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.AdUnitModuleProperties) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before the fragment's fields, so they land beside __typename in
            // the same object rather than nested under a key.
            AdModulePropertiesImpl_ResponseAdapter.AdModuleProperties.toJson(writer, customScalarAdapters, value.adModuleProperties)
        }
    }
}
