/*
 * Converts a dealer-info GraphQL fragment between its JSON response form and the
 * DealersInfoProperties model classes, in both directions. The DealersInfoProperties adapter reads
 * twelve named keys and sends each one to a nested adapter or to StringAdapter. It then checks
 * that its four required fields arrived. Each of the eleven nested adapters reads only __typename,
 * rewinds the reader to the start of the same object and hands the whole object to a separate
 * fragment adapter, storing that result beside the typename. The parent wraps every nested adapter
 * in obj(true), which buffers the nested object so the rewind can work, and writing mirrors
 * reading with the typename first and then the fragment's own fields.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Holds one stateless adapter object per model type, and the objects share no mutable state. Each
 * fromJson call keeps its partial values in local variables only.
 */
object DealersInfoPropertiesImpl_ResponseAdapter {
  /**
   * Parses and writes the analytics context entry. Apart from __typename, its content is carried
   * entirely by the analytics-context fragment.
   */
  object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.AnalyticsContext> {
    /**
     * Returns the typename plus the fragment parsed from the same object. The reader must be able
     * to rewind, which holds when this adapter is reached through obj(true), as the parent does.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.AnalyticsContext {
      var __typename: String? = null
      while (true) {
        // selectName gives the index of the next key within RESPONSE_NAMES. Index 0 stores the
        // typename, and any other result ends the loop, which leaves the remaining keys for the
        // fragment adapter to read after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the spread fragment's fields
      reader.rewind()
      // The fragment result is stored as returned; only the typename gets a missing-field check
      // below.
      val properties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)

      // missingField is reached only when no __typename key was seen, and it throws, so a returned
      // AnalyticsContext always carries a typename. This check runs after the fragment parse, so
      // an error raised inside the fragment surfaces first.
      return com.torsavex.android.apollo.fragment.DealersInfoProperties.AnalyticsContext(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticsContextProperties = properties
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject of its own, because the obj
     * wrapper used by the parent opens and closes the object around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.AnalyticsContext)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object after __typename. The
      // output is therefore one flat object, the same shape fromJson reads.
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }

    /**
     * The branch numbers in fromJson are positions in this list. A name added here needs a
     * matching branch, or that key ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Top-level adapter for the fragment. Unlike the nested adapters, it reads every key directly
   * and does no rewind.
   */
  object DealersInfoProperties : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties> {
    /**
     * Each local starts as null and is set when its key appears; if a key appears twice, the later
     * value overwrites the earlier one. After the loop, optional fields pass through as null when
     * absent, while the four required ones throw through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties {
      var analyticsContext: com.torsavex.android.apollo.fragment.DealersInfoProperties.AnalyticsContext? = null
      var dealershipName: com.torsavex.android.apollo.fragment.DealersInfoProperties.DealershipName? = null
      var externalVdpLink: com.torsavex.android.apollo.fragment.DealersInfoProperties.ExternalVdpLink? = null
      var header: String? = null
      var hours: com.torsavex.android.apollo.fragment.DealersInfoProperties.Hours? = null
      var listingsCarousel: com.torsavex.android.apollo.fragment.DealersInfoProperties.ListingsCarousel? = null
      var map: com.torsavex.android.apollo.fragment.DealersInfoProperties.Map? = null
      var mapLink: com.torsavex.android.apollo.fragment.DealersInfoProperties.MapLink? = null
      var phone: com.torsavex.android.apollo.fragment.DealersInfoProperties.Phone? = null
      var rating: com.torsavex.android.apollo.fragment.DealersInfoProperties.Rating? = null
      var tooltip: com.torsavex.android.apollo.fragment.DealersInfoProperties.Tooltip? = null
      var website: com.torsavex.android.apollo.fragment.DealersInfoProperties.Website? = null
      // Loops until selectName returns anything other than 0 through 11.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Optional object fields use obj(true).nullable(): a JSON null yields Kotlin null, and a
          // non-null object is buffered so AnalyticsContext can rewind over it.
          0 -> analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Required object fields such as dealershipName omit nullable(), so they pass through
          // obj(true) alone. A JSON null there is not mapped to Kotlin null.
          1 -> dealershipName = DealershipName.obj(true).fromJson(reader, customScalarAdapters)
          2 -> externalVdpLink = ExternalVdpLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // header is the only scalar among the twelve keys, and it is read by StringAdapter with
          // no nullable() wrapper.
          3 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hours = Hours.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> listingsCarousel = ListingsCarousel.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> map = Map.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> mapLink = MapLink.obj(true).fromJson(reader, customScalarAdapters)
          8 -> phone = Phone.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> rating = Rating.obj(true).fromJson(reader, customScalarAdapters)
          10 -> tooltip = Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> website = Website.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Worked case: for JSON holding header, dealershipName and rating but no mapLink key,
      // mapLink stays null after the loop. missingField(reader, "mapLink") then throws, so no
      // partial DealersInfoProperties is returned.
      return com.torsavex.android.apollo.fragment.DealersInfoProperties(
        analyticsContext = analyticsContext,
        dealershipName = dealershipName ?: missingField(reader, "dealershipName"),
        externalVdpLink = externalVdpLink,
        header = header ?: missingField(reader, "header"),
        hours = hours,
        listingsCarousel = listingsCarousel,
        map = map,
        mapLink = mapLink ?: missingField(reader, "mapLink"),
        phone = phone,
        rating = rating ?: missingField(reader, "rating"),
        tooltip = tooltip,
        website = website
      )
    }

    /**
     * Writes all twelve keys every time, in the same order as RESPONSE_NAMES. Optional fields that
     * are null are written as JSON null by nullable() instead of being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties)
        {
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
      writer.name("dealershipName")
      // Required fields are written through the same obj(true) wrapper used for reading, without
      // nullable(), in line with their non-null values here.
      DealershipName.obj(true).toJson(writer, customScalarAdapters, value.dealershipName)
      writer.name("externalVdpLink")
      ExternalVdpLink.obj(true).nullable().toJson(writer, customScalarAdapters, value.externalVdpLink)
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("hours")
      Hours.obj(true).nullable().toJson(writer, customScalarAdapters, value.hours)
      writer.name("listingsCarousel")
      ListingsCarousel.obj(true).nullable().toJson(writer, customScalarAdapters, value.listingsCarousel)
      writer.name("map")
      Map.obj(true).nullable().toJson(writer, customScalarAdapters, value.map)
      writer.name("mapLink")
      MapLink.obj(true).toJson(writer, customScalarAdapters, value.mapLink)
      writer.name("phone")
      Phone.obj(true).nullable().toJson(writer, customScalarAdapters, value.phone)
      writer.name("rating")
      Rating.obj(true).toJson(writer, customScalarAdapters, value.rating)
      writer.name("tooltip")
      Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
      writer.name("website")
      Website.obj(true).nullable().toJson(writer, customScalarAdapters, value.website)
    }

    /**
     * Index order matters: position 0 is analyticsContext and position 11 is website, matching the
     * branches in fromJson. For example, a key named hours yields index 4 and lands in the hours
     * variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "dealershipName", "externalVdpLink",
        "header", "hours", "listingsCarousel", "map", "mapLink", "phone", "rating", "tooltip", "website")
  }

  /**
   * Same typename-then-rewind pattern as AnalyticsContext, but the object's body is parsed by the
   * text fragment adapter.
   */
  object DealershipName : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.DealershipName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.DealershipName {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object so TextProperties sees every key,
      // including those after __typename. Without it, that adapter would start reading wherever
      // the loop stopped.
      reader.rewind()
      val properties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealersInfoProperties.DealershipName(
        __typename = __typename ?: missingField(reader, "__typename"),
        textProperties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.DealershipName)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * ExternalVdpLink and Website are both backed by DatumDisplayProperties. They parse the same
   * body shape and differ only in model class and parent key.
   */
  object ExternalVdpLink : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.ExternalVdpLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.ExternalVdpLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind needs a buffered reader, which the parent supplies through
      // ExternalVdpLink.obj(true). A caller that reaches this adapter any other way must supply
      // its own rewindable reader.
      reader.rewind()
      val properties = DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealersInfoProperties.ExternalVdpLink(
        __typename = __typename ?: missingField(reader, "__typename"),
        datumDisplayProperties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.ExternalVdpLink)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.toJson(writer, customScalarAdapters, value.datumDisplayProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Hours is optional in the parent, so this adapter runs only for a non-null hours object. Its
   * body is parsed by the dealer-hours fragment adapter.
   */
  object Hours : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.Hours> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.Hours {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val properties = DealerHoursDisplayPropertiesImpl_ResponseAdapter.DealerHoursDisplayProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealersInfoProperties.Hours(
        __typename = __typename ?: missingField(reader, "__typename"),
        dealerHoursDisplayProperties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.Hours)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DealerHoursDisplayPropertiesImpl_ResponseAdapter.DealerHoursDisplayProperties.toJson(writer, customScalarAdapters, value.dealerHoursDisplayProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Parses the listings carousel entry in two passes over one object: first the typename, then,
   * after the rewind, the carousel fragment.
   */
  object ListingsCarousel : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.ListingsCarousel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.ListingsCarousel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val properties = ListingsCarouselPropertiesImpl_ResponseAdapter.ListingsCarouselProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealersInfoProperties.ListingsCarousel(
        __typename = __typename ?: missingField(reader, "__typename"),
        listingsCarouselProperties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.ListingsCarousel)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListingsCarouselPropertiesImpl_ResponseAdapter.ListingsCarouselProperties.toJson(writer, customScalarAdapters, value.listingsCarouselProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Map here names the model's nested Map type, not kotlin.collections.Map. Inside
   * DealersInfoPropertiesImpl_ResponseAdapter, the bare name Map used by the parent refers to this
   * object.
   */
  object Map : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.Map> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.Map {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val properties = MapDisplayPropertiesImpl_ResponseAdapter.MapDisplayProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealersInfoProperties.Map(
        __typename = __typename ?: missingField(reader, "__typename"),
        mapDisplayProperties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.Map)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MapDisplayPropertiesImpl_ResponseAdapter.MapDisplayProperties.toJson(writer, customScalarAdapters, value.mapDisplayProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * mapLink is one of the four required fields, so the parent reads it without nullable(). This
   * adapter checks only the typename and leaves the rest to the map-link fragment.
   */
  object MapLink : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.MapLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.MapLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val properties = MapLinkPropertiesImpl_ResponseAdapter.MapLinkProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealersInfoProperties.MapLink(
        __typename = __typename ?: missingField(reader, "__typename"),
        mapLinkProperties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.MapLink)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MapLinkPropertiesImpl_ResponseAdapter.MapLinkProperties.toJson(writer, customScalarAdapters, value.mapLinkProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Phone's body is parsed by the button fragment adapter after the rewind. The typename read here
   * and that fragment's result are the only two values the model receives.
   */
  object Phone : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.Phone> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.Phone {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val properties = ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealersInfoProperties.Phone(
        __typename = __typename ?: missingField(reader, "__typename"),
        buttonProperties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.Phone)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.toJson(writer, customScalarAdapters, value.buttonProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Rating is required in the parent, so a missing rating key throws there. A rating object that
   * is present but lacks __typename throws here instead, after its fragment has been parsed.
   */
  object Rating : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.Rating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.Rating {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val properties = RatingPropertiesImpl_ResponseAdapter.RatingProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealersInfoProperties.Rating(
        __typename = __typename ?: missingField(reader, "__typename"),
        ratingProperties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.Rating)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RatingPropertiesImpl_ResponseAdapter.RatingProperties.toJson(writer, customScalarAdapters, value.ratingProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Tooltip follows the shared pattern with the tooltip fragment. Because the parent wraps it in
   * nullable(), a JSON null tooltip never reaches this fromJson.
   */
  object Tooltip : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.Tooltip> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.Tooltip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val properties = TooltipPropertiesImpl_ResponseAdapter.TooltipProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealersInfoProperties.Tooltip(
        __typename = __typename ?: missingField(reader, "__typename"),
        tooltipProperties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.Tooltip)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TooltipPropertiesImpl_ResponseAdapter.TooltipProperties.toJson(writer, customScalarAdapters, value.tooltipProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Last nested adapter. Like ExternalVdpLink, it stores a DatumDisplayProperties body, so a
   * change to that fragment's adapter affects both.
   */
  object Website : Adapter<com.torsavex.android.apollo.fragment.DealersInfoProperties.Website> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoProperties.Website {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val properties = DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealersInfoProperties.Website(
        __typename = __typename ?: missingField(reader, "__typename"),
        datumDisplayProperties = properties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoProperties.Website)
        {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Output order is __typename first, then the fragment's fields, the same layout every nested
      // toJson in this object produces.
      DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.toJson(writer, customScalarAdapters, value.datumDisplayProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
