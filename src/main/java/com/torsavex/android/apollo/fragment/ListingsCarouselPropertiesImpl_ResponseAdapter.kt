/*
 * Converts the carousel fragment between Apollo JSON streams and its data classes. The top adapter
 * matches each key to its index in RESPONSE_NAMES and passes each nested object to one of the
 * three inner adapters. Each inner adapter is wrapped by obj(true), so its object is buffered.
 * Each inner adapter reads __typename, rewinds, and then lets another fragment's adapter read the
 * same object from its start. toJson does the reverse, writing __typename and the fragment's
 * fields into one object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ListingsCarouselPropertiesImpl_ResponseAdapter {
  object ListingsCarouselProperties :
      Adapter<com.torsavex.android.apollo.fragment.ListingsCarouselProperties> {
    /**
     * Keys may arrive in any order because each key's index picks the branch, and a repeated key
     * overwrites the earlier value. The loop stops on any result outside 0..3, which includes the
     * -1 that selectName returns once no listed name remains.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingsCarouselProperties {
      // Locals start as null so that, after the loop, a field absent from the JSON can be told
      // apart from one that was read.
      var _analyticsContext: com.torsavex.android.apollo.fragment.ListingsCarouselProperties.AnalyticsContext? = null
      var _header: String? = null
      var _listingCards: List<com.torsavex.android.apollo.fragment.ListingsCarouselProperties.ListingCard>? = null
      var _seeAll: com.torsavex.android.apollo.fragment.ListingsCarouselProperties.SeeAll? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null here, matching the optional analyticsContext property.
          // obj(true) buffers the nested object so that AnalyticsContext.fromJson can rewind it.
          0 -> _analyticsContext =
              ListingsCarouselPropertiesImpl_ResponseAdapter.AnalyticsContext.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> _header =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the ListingCard adapter to each element. An
          // empty array gives an empty list, which still counts as present.
          2 -> _listingCards =
              ListingsCarouselPropertiesImpl_ResponseAdapter.ListingCard.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          3 -> _seeAll =
              ListingsCarouselPropertiesImpl_ResponseAdapter.SeeAll.obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that is still null here makes missingField throw, naming the field. For
      // example, {"header":"Deals","listingCards":[],"seeAll":{…}} builds a value with a null
      // analyticsContext, while the same JSON without "header" fails at this step.
      return com.torsavex.android.apollo.fragment.ListingsCarouselProperties(
        analyticsContext = _analyticsContext,
        header = _header ?: missingField(reader, "header"),
        listingCards = _listingCards ?: missingField(reader, "listingCards"),
        seeAll = _seeAll ?: missingField(reader, "seeAll")
      )
    }

    /**
     * Writes the four names in RESPONSE_NAMES order. analyticsContext is always written, as JSON
     * null when it is absent. This method does not open or close the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingsCarouselProperties
    ) {
      writer.name("analyticsContext")
      ListingsCarouselPropertiesImpl_ResponseAdapter.AnalyticsContext.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.analyticsContext)
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("listingCards")
      ListingsCarouselPropertiesImpl_ResponseAdapter.ListingCard.obj(true).list()
          .toJson(writer, customScalarAdapters, value.listingCards)
      writer.name("seeAll")
      ListingsCarouselPropertiesImpl_ResponseAdapter.SeeAll.obj(true)
          .toJson(writer, customScalarAdapters, value.seeAll)
    }

    /**
     * The index order here must match the when branches in fromJson, or values would go to the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "header", "listingCards",
        "seeAll")
  }

  object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.ListingsCarouselProperties.AnalyticsContext> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingsCarouselProperties.AnalyticsContext {
      var __typename: String? = null
      // Only __typename is read in this pass, and the loop ends at the first selectName result
      // other than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding goes back to the object's start, so the fragment adapter below sees every field,
      // including __typename again. This relies on the buffered reader supplied by obj(true).
      reader.rewind()
      val analyticsContextProperties =
          AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      // A missing __typename throws through missingField here, even after the fragment adapter has
      // already read the object.
      return com.torsavex.android.apollo.fragment.ListingsCarouselProperties.AnalyticsContext(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticsContextProperties = analyticsContextProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingsCarouselProperties.AnalyticsContext
    ) {
      // There is no beginObject here because obj(true) opens the object, so __typename and the
      // fragment's fields land in one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
          customScalarAdapters, value.analyticsContextProperties)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads like AnalyticsContext but delegates to the ListingCardProperties adapter. list() calls
   * it once for each array element.
   */
  object ListingCard : Adapter<com.torsavex.android.apollo.fragment.ListingsCarouselProperties.ListingCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingsCarouselProperties.ListingCard {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without this rewind, the fragment adapter would start after the fields the __typename loop
      // already consumed.
      reader.rewind()
      val listingCardProperties =
          ListingCardPropertiesImpl_ResponseAdapter.ListingCardProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.ListingsCarouselProperties.ListingCard(
        __typename = __typename ?: missingField(reader, "__typename"),
        listingCardProperties = listingCardProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingsCarouselProperties.ListingCard
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListingCardPropertiesImpl_ResponseAdapter.ListingCardProperties.toJson(writer,
          customScalarAdapters, value.listingCardProperties)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the required seeAll object in the same way, delegating to the NavigateButtonProperties
   * adapter.
   */
  object SeeAll : Adapter<com.torsavex.android.apollo.fragment.ListingsCarouselProperties.SeeAll> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.ListingsCarouselProperties.SeeAll {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val navigateButtonProperties =
          NavigateButtonPropertiesImpl_ResponseAdapter.NavigateButtonProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.ListingsCarouselProperties.SeeAll(
        __typename = __typename ?: missingField(reader, "__typename"),
        navigateButtonProperties = navigateButtonProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.ListingsCarouselProperties.SeeAll
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NavigateButtonPropertiesImpl_ResponseAdapter.NavigateButtonProperties.toJson(writer,
          customScalarAdapters, value.navigateButtonProperties)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
