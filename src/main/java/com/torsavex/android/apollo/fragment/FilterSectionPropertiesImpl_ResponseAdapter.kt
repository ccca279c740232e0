/*
 * Converts the JSON of a filter section response to and from its Kotlin model, with one adapter
 * object per level of nesting. FilterSectionProperties reads a title and a nullable list of items,
 * and passes each item to the Item adapter. Item hands its suggestedCriterion and
 * listingSearchFilter objects to the SuggestedCriterion and ListingSearchFilter adapters. Those
 * two read __typename, rewind the reader and read the same object again through another properties
 * adapter, so Item wraps them with the buffered obj(true) adapter. Reading accepts names in any
 * order and checks required fields only once the object ends, while writing emits fields in one
 * fixed order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.torsavex.android.apollo.type.adapter.ListingSearchFilterUi_ResponseAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "unused",
  "RedundantExplicitType",
  "LocalVariableName",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "FunctionName",
  "RemoveRedundantBackticks",
  "LocalVariableName",
  "LocalVariableName",
  "PropertyName",
  "unused",
)
public object FilterSectionPropertiesImpl_ResponseAdapter {
  /**
   * Top-level adapter: title is required, while items may be absent or null and is then left null.
   */
  public object FilterSectionProperties :
      Adapter<com.torsavex.android.apollo.fragment.FilterSectionProperties> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must stay in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "items")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.FilterSectionProperties {
      var title: String? = null
      var items: List<com.torsavex.android.apollo.fragment.FilterSectionProperties.Item>? = null
      while (true) {
        // Each pass consumes one name and its value. Any result that is neither 0 nor 1 ends the
        // loop, so a field repeated in the JSON simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)

          // obj() reads each array element as an object through Item, list() reads the JSON array,
          // and nullable() turns a JSON null into a null list.
          1 -> items = Item.obj().list().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // The required check runs only after the whole object is read, so a missing title throws
      // through missingField with the reader's position rather than building a partial model.
      return com.torsavex.android.apollo.fragment.FilterSectionProperties(
        title = title ?: missingField(reader, "title"),
        items = items
      )
    }

    /**
     * Writes the two fields in a fixed order; items is written as JSON null when the list is null.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.FilterSectionProperties,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Per-item adapter. Only error and suggestedCriterion may be null; the other four fields are
   * required.
   */
  public object Item : Adapter<com.torsavex.android.apollo.fragment.FilterSectionProperties.Item> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "error",
      "title",
      "listingSearchFilterInputKey",
      "listingSearchFilterUi",
      "suggestedCriterion",
      "listingSearchFilter"
    )

    /**
     * Collects all six fields into nullable locals first, because JSON object order is not fixed
     * and a field may arrive after the ones that follow it in RESPONSE_NAMES.
     */
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.FilterSectionProperties.Item {
      var error: String? = null
      var title: String? = null
      var listingSearchFilterInputKey: String? = null
      var listingSearchFilterUi: ListingSearchFilterUi? = null
      var suggestedCriterion: com.torsavex.android.apollo.fragment.FilterSectionProperties.SuggestedCriterion? = null
      var listingSearchFilter: com.torsavex.android.apollo.fragment.FilterSectionProperties.ListingSearchFilter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> listingSearchFilterInputKey = StringAdapter.fromJson(reader,
              customScalarAdapters)

          // The enum adapter for ListingSearchFilterUi decides how an unrecognised value is
          // mapped; this code does not check it.
          3 -> listingSearchFilterUi = ListingSearchFilterUi_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          // obj(true) buffers the nested object so that SuggestedCriterion.fromJson can rewind and
          // read it a second time; nullable() lets the whole field be JSON null.
          4 -> suggestedCriterion = SuggestedCriterion.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)

          // Also buffered, but not nullable: a JSON null here is passed straight to the object
          // adapter instead of becoming null.
          5 -> listingSearchFilter =
              ListingSearchFilter.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // For example, an item holding error, title and listingSearchFilterUi but no
      // listingSearchFilterInputKey fails at that field, even though listingSearchFilter comes
      // later.
      return com.torsavex.android.apollo.fragment.FilterSectionProperties.Item(
        error = error,
        title = title ?: missingField(reader, "title"),
        listingSearchFilterInputKey = listingSearchFilterInputKey ?: missingField(reader,
            "listingSearchFilterInputKey"),
        listingSearchFilterUi = listingSearchFilterUi ?: missingField(reader,
            "listingSearchFilterUi"),
        suggestedCriterion = suggestedCriterion,
        listingSearchFilter = listingSearchFilter ?: missingField(reader, "listingSearchFilter")
      )
    }

    /**
     * Mirrors fromJson: the same six names are written in RESPONSE_NAMES order, with nullable
     * fields written as JSON null.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.FilterSectionProperties.Item,
    ) {
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("listingSearchFilterInputKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingSearchFilterInputKey)
      writer.name("listingSearchFilterUi")
      ListingSearchFilterUi_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.listingSearchFilterUi)
      writer.name("suggestedCriterion")
      SuggestedCriterion.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.suggestedCriterion)
      writer.name("listingSearchFilter")
      ListingSearchFilter.obj(true).toJson(writer, customScalarAdapters,
          value.listingSearchFilter)
    }
  }

  /**
   * Pairs the __typename of a listingSearchFilter object with the component properties read from
   * that same object.
   */
  public object ListingSearchFilter :
      Adapter<com.torsavex.android.apollo.fragment.FilterSectionProperties.ListingSearchFilter> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one object, which works only on a buffered reader, as Item provides
     * through obj(true).
     */
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.FilterSectionProperties.ListingSearchFilter {
      var __typename: String? = null
      while (true) {
        // The first pass picks out only __typename and stops at the first result other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Returns the reader to the start of the current object so that the next adapter sees every
      // field, including the ones the first pass consumed.
      reader.rewind()
      val componentProperties = ComponentPropertiesImpl_ResponseAdapter.ComponentProperties.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the second pass, so a missing type name surfaces after
      // the component properties have been read.
      return com.torsavex.android.apollo.fragment.FilterSectionProperties.ListingSearchFilter(
        typename = __typename ?: missingField(reader, "__typename"),
        componentProperties = componentProperties
      )
    }

    /**
     * Writes __typename and then lets the component properties adapter add its own fields into the
     * same JSON object, giving one merged object rather than a nested one.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.FilterSectionProperties.ListingSearchFilter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      ComponentPropertiesImpl_ResponseAdapter.ComponentProperties.toJson(writer,
          customScalarAdapters, value.componentProperties)
    }
  }

  /**
   * Same two-pass shape as ListingSearchFilter, applied to a suggestedCriterion object and its
   * suggested criterion properties.
   */
  public object SuggestedCriterion :
      Adapter<com.torsavex.android.apollo.fragment.FilterSectionProperties.SuggestedCriterion> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.FilterSectionProperties.SuggestedCriterion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Without this rewind the properties adapter would start after __typename and could miss the
      // fields that the first pass skipped over.
      reader.rewind()
      val suggestedCriterionProperties =
          SuggestedCriterionPropertiesImpl_ResponseAdapter.SuggestedCriterionProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.FilterSectionProperties.SuggestedCriterion(
        typename = __typename ?: missingField(reader, "__typename"),
        suggestedCriterionProperties = suggestedCriterionProperties
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.FilterSectionProperties.SuggestedCriterion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The properties adapter writes into the object that is already open, so its fields appear
      // next to __typename.
      SuggestedCriterionPropertiesImpl_ResponseAdapter.SuggestedCriterionProperties.toJson(writer,
          customScalarAdapters, value.suggestedCriterionProperties)
    }
  }
}
