/*
 * Reads and writes the shopper resource module fragment. The outer adapter takes a required title
 * and a required list of ads and passes each list element to Ad. Ad reads only __typename; then,
 * for each fragment whose type matches, it rewinds the buffered element and hands the whole object
 * to that fragment's own adapter. Writing mirrors this, emitting __typename followed by the fields
 * of each present fragment in the same object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object ShopperResourceModulePropertiesImpl_ResponseAdapter {

  object ShopperResourceModuleProperties : Adapter<com.torsavex.android.apollo.fragment.ShopperResourceModuleProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ShopperResourceModuleProperties {
      var _title: String? = null
      var _ads: List<com.torsavex.android.apollo.fragment.ShopperResourceModuleProperties.Ad>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each ad object before Ad.fromJson sees it, and the rewind calls
          // there depend on that buffering; list() applies this to every element.
          1 -> _ads = Ad.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_title == null) {
        missingField(reader, "title")
      }
      // ads is checked only for absence, so an empty list passes.
      if (_ads == null) {
        missingField(reader, "ads")
      }
      return com.torsavex.android.apollo.fragment.ShopperResourceModuleProperties(
        title = _title,
        ads = _ads
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ShopperResourceModuleProperties) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("ads")
      Ad.obj(true).list().toJson(writer, customScalarAdapters, value.ads)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "ads")
  }

  object Ad : Adapter<com.torsavex.android.apollo.fragment.ShopperResourceModuleProperties.Ad> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ShopperResourceModuleProperties.Ad {
      var _adUnitModuleProperties: AdUnitModuleProperties? = null
      var _nativeAdUnitModuleProperties: NativeAdUnitModuleProperties? = null
      var _typename: String? = null
      // Fields other than __typename are not stored here; the fragment adapters read them after
      // rewinding.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the checks that use missingField, a missing __typename throws IllegalStateException
      // directly, because choosing fragments depends on it.
      val __typename = _typename ?: throw IllegalStateException("__typename was not found")
      // Each matching fragment re-reads the buffered object from the start
      if (possibleTypes("AdUnitModule").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _adUnitModuleProperties = AdUnitModulePropertiesImpl_ResponseAdapter.AdUnitModuleProperties.fromJson(reader, customScalarAdapters)
      }
      // For __typename NativeAdUnitModule only this branch runs, so adUnitModuleProperties stays
      // null; a type that matches neither leaves both fragments null.
      if (possibleTypes("NativeAdUnitModule").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _nativeAdUnitModuleProperties = NativeAdUnitModulePropertiesImpl_ResponseAdapter.NativeAdUnitModuleProperties.fromJson(reader, customScalarAdapters)
      }
      return com.torsavex.android.apollo.fragment.ShopperResourceModuleProperties.Ad(
        __typename = __typename,
        adUnitModuleProperties = _adUnitModuleProperties,
        nativeAdUnitModuleProperties = _nativeAdUnitModuleProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ShopperResourceModuleProperties.Ad) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written for a fragment: its adapter writes its own names into the ad
      // object, so the fragment's fields sit beside __typename.
      if (value.adUnitModuleProperties != null) {
        AdUnitModulePropertiesImpl_ResponseAdapter.AdUnitModuleProperties.toJson(writer, customScalarAdapters, value.adUnitModuleProperties)
      }
      if (value.nativeAdUnitModuleProperties != null) {
        NativeAdUnitModulePropertiesImpl_ResponseAdapter.NativeAdUnitModuleProperties.toJson(writer, customScalarAdapters, value.nativeAdUnitModuleProperties)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
