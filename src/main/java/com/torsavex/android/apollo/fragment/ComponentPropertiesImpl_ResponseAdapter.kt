/*
 * Converts the ComponentProperties GraphQL fragment between JSON and its Kotlin model, in both
 * directions. ComponentProperties.fromJson reads __typename first. Then, for each of five
 * component kinds whose type condition matches, it rewinds the reader and hands the same JSON
 * object to that kind's adapter, so one object can be read more than once. Each per-kind adapter
 * picks its fields by their index in RESPONSE_NAMES and asserts the required ones. The three
 * option adapters likewise rewind after __typename and pass each option object on to
 * OptionPropertiesImpl_ResponseAdapter. toJson goes the other way: it writes __typename, then lets
 * each present per-kind value write its fields flat into the same object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups one Adapter object per model type; the only state any of them holds is a fixed
 * RESPONSE_NAMES list, so each singleton can be shared across reads.
 */
public object ComponentPropertiesImpl_ResponseAdapter {
  public object ComponentProperties : Adapter<com.torsavex.android.apollo.fragment.ComponentProperties> {
    /**
     * selectName returns a position in this list, so 0 means __typename; the per-kind fields are
     * read later by the adapters that rewind the reader.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.ComponentProperties {
      // Starts null so the check below can tell an object with no __typename from one that had it.
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the loop, so fields not listed in RESPONSE_NAMES are left
        // for the per-kind adapters to pick up after rewinding.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException here, because every type condition below
      // is decided from it.
      check(__typename != null) {
        "__typename was not found"
      }

      // True when __typename satisfies the GeoComponent type condition. For example, __typename
      // "ToggleComponent" fails this check and the next three, so those four fields are null and
      // only onToggleComponent is filled.
      val onGeoComponent: com.torsavex.android.apollo.fragment.ComponentProperties.OnGeoComponent? = if (possibleTypes("GeoComponent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null
      )) {
        // rewind the reader so that the onX classes can read __typename again

        reader.rewind()
        // Each matching branch rewinds again before reading, so the sub-adapter always starts at
        // the object's first field, whatever the earlier checks consumed.
        OnGeoComponent.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onKeywordComponent: com.torsavex.android.apollo.fragment.ComponentProperties.OnKeywordComponent? = if (possibleTypes("KeywordComponent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null
      )) {
        // rewind the reader so that the onX classes can read __typename again

        reader.rewind()
        OnKeywordComponent.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onMultiSelectComponent: com.torsavex.android.apollo.fragment.ComponentProperties.OnMultiSelectComponent? = if (possibleTypes("MultiSelectComponent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null
      )) {
        // rewind the reader so that the onX classes can read __typename again

        reader.rewind()
        OnMultiSelectComponent.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onSingleSelectComponent: com.torsavex.android.apollo.fragment.ComponentProperties.OnSingleSelectComponent? = if (possibleTypes("SingleSelectComponent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null
      )) {
        // rewind the reader so that the onX classes can read __typename again

        reader.rewind()
        OnSingleSelectComponent.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onToggleComponent: com.torsavex.android.apollo.fragment.ComponentProperties.OnToggleComponent? = if (possibleTypes("ToggleComponent").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null
      )) {
        // rewind the reader so that the onX classes can read __typename again

        reader.rewind()
        OnToggleComponent.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // The check above lets __typename be smart-cast to String here; kinds whose condition failed
      // are passed as null.
      return com.torsavex.android.apollo.fragment.ComponentProperties(__typename, onGeoComponent, onKeywordComponent, onMultiSelectComponent, onSingleSelectComponent, onToggleComponent)
    }

    /**
     * Writes only field names and values, with no beginObject or endObject, so the enclosing
     * adapter must already have opened the object this data goes into.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ComponentProperties,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null per-kind value writes nothing, so a type that matched none of the five conditions
      // is written as just __typename.
      if (value.onGeoComponent != null)
        OnGeoComponent.toJson(writer, customScalarAdapters, value.onGeoComponent)
      if (value.onKeywordComponent != null)
        OnKeywordComponent.toJson(writer, customScalarAdapters, value.onKeywordComponent)
      if (value.onMultiSelectComponent != null)
        OnMultiSelectComponent.toJson(writer, customScalarAdapters, value.onMultiSelectComponent)
      if (value.onSingleSelectComponent != null)
        OnSingleSelectComponent.toJson(writer, customScalarAdapters, value.onSingleSelectComponent)
      if (value.onToggleComponent != null)
        OnToggleComponent.toJson(writer, customScalarAdapters, value.onToggleComponent)
    }
  }

  public object OnGeoComponent : Adapter<com.torsavex.android.apollo.fragment.ComponentProperties.OnGeoComponent> {
    /**
     * Indices 0 to 6 here are the cases of the when below; reordering this list without the cases
     * would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("options", "radiusDisplay", "radiusMiles", "radiusTitle", "uiEnabled", "zipCode", "zipCodeTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.ComponentProperties.OnGeoComponent {
      var options: List<com.torsavex.android.apollo.fragment.ComponentProperties.Option>? = null
      var radiusDisplay: String? = null
      var radiusMiles: String? = null
      var radiusTitle: String? = null
      var uiEnabled: Boolean? = null
      var zipCode: String? = null
      var zipCodeTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each option object so that Option.fromJson can rewind it; nullable()
          // turns a JSON null list into a null options.
          0 -> options = Option.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> radiusDisplay = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> radiusMiles = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> radiusTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> uiEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> zipCode = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zipCodeTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field but options is required; if one was absent, its variable is still null and the
      // !! throws NullPointerException.
      return com.torsavex.android.apollo.fragment.ComponentProperties.OnGeoComponent(options, radiusDisplay!!, radiusMiles!!, radiusTitle!!, uiEnabled!!, zipCode!!, zipCodeTitle!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ComponentProperties.OnGeoComponent,
    ) {
      // Fields are written in RESPONSE_NAMES order, and a null options is written as JSON null
      // rather than left out.
      writer.name("options")
      Option.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("radiusDisplay")
      StringAdapter.toJson(writer, customScalarAdapters, value.radiusDisplay)
      writer.name("radiusMiles")
      StringAdapter.toJson(writer, customScalarAdapters, value.radiusMiles)
      writer.name("radiusTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.radiusTitle)
      writer.name("uiEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.uiEnabled)
      writer.name("zipCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("zipCodeTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.zipCodeTitle)
    }
  }

  public object OnKeywordComponent : Adapter<com.torsavex.android.apollo.fragment.ComponentProperties.OnKeywordComponent> {
    /**
     * Only uiEnabled is required; values may be absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("uiEnabled", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.ComponentProperties.OnKeywordComponent {
      var uiEnabled: Boolean? = null
      var values: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uiEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through StringAdapter, so the
          // elements may not be.
          1 -> values = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // uiEnabled!! throws NullPointerException when the object lacked uiEnabled.
      return com.torsavex.android.apollo.fragment.ComponentProperties.OnKeywordComponent(uiEnabled!!, values)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ComponentProperties.OnKeywordComponent,
    ) {
      writer.name("uiEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.uiEnabled)
      writer.name("values")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  public object OnMultiSelectComponent : Adapter<com.torsavex.android.apollo.fragment.ComponentProperties.OnMultiSelectComponent> {
    /**
     * The when cases below follow this order, from options at 0 through valueDisplay at 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("options", "optionsSoftSearchable", "softSearchPrompt", "uiEnabled", "values", "valueDisplay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.ComponentProperties.OnMultiSelectComponent {
      var options: List<com.torsavex.android.apollo.fragment.ComponentProperties.Option1>? = null
      var optionsSoftSearchable: Boolean? = null
      var softSearchPrompt: String? = null
      var uiEnabled: Boolean? = null
      var values: List<String>? = null
      var valueDisplay: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as in the geo adapter: Option1.fromJson rewinds each
          // element.
          0 -> options = Option1.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> optionsSoftSearchable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so softSearchPrompt stays optional, unlike
          // the StringAdapter fields.
          2 -> softSearchPrompt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> uiEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> values = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> valueDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // optionsSoftSearchable and uiEnabled are the only required fields here; the other four stay
      // null when absent or null.
      return com.torsavex.android.apollo.fragment.ComponentProperties.OnMultiSelectComponent(options, optionsSoftSearchable!!, softSearchPrompt, uiEnabled!!, values, valueDisplay)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ComponentProperties.OnMultiSelectComponent,
    ) {
      writer.name("options")
      // toJson mirrors fromJson field by field, so a model read from JSON writes back the same six
      // names.
      Option1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("optionsSoftSearchable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.optionsSoftSearchable)
      writer.name("softSearchPrompt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.softSearchPrompt)
      writer.name("uiEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.uiEnabled)
      writer.name("values")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
      writer.name("valueDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.valueDisplay)
    }
  }

  public object OnSingleSelectComponent : Adapter<com.torsavex.android.apollo.fragment.ComponentProperties.OnSingleSelectComponent> {
    /**
     * The same fields as the multi-select adapter, except that a single required value string
     * takes the place of the values list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("options", "optionsSoftSearchable", "softSearchPrompt", "uiEnabled", "value", "valueDisplay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.ComponentProperties.OnSingleSelectComponent {
      var options: List<com.torsavex.android.apollo.fragment.ComponentProperties.Option2>? = null
      var optionsSoftSearchable: Boolean? = null
      var softSearchPrompt: String? = null
      var uiEnabled: Boolean? = null
      var value: String? = null
      var valueDisplay: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read through Option2, which rewinds its buffered object to pass it
          // whole to OptionProperties.
          0 -> options = Option2.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> optionsSoftSearchable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> softSearchPrompt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> uiEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // value goes through StringAdapter, so a JSON null here is rejected rather than stored.
          4 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> valueDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // optionsSoftSearchable, uiEnabled and value are asserted; softSearchPrompt, valueDisplay
      // and options may be null.
      return com.torsavex.android.apollo.fragment.ComponentProperties.OnSingleSelectComponent(options, optionsSoftSearchable!!, softSearchPrompt, uiEnabled!!, value!!, valueDisplay)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ComponentProperties.OnSingleSelectComponent,
    ) {
      writer.name("options")
      Option2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("optionsSoftSearchable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.optionsSoftSearchable)
      writer.name("softSearchPrompt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.softSearchPrompt)
      writer.name("uiEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.uiEnabled)
      writer.name("value")
      // value.value is the model's field named value, not the adapter parameter itself.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("valueDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.valueDisplay)
    }
  }

  public object OnToggleComponent : Adapter<com.torsavex.android.apollo.fragment.ComponentProperties.OnToggleComponent> {
    /**
     * Both booleans are required; a missing one throws at the !! in the return below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("enabled", "uiEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.ComponentProperties.OnToggleComponent {
      var enabled: Boolean? = null
      var uiEnabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // enabled and uiEnabled are separate fields, read in this list's order: 0 for enabled, 1
          // for uiEnabled.
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> uiEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // enabled!! and uiEnabled!! throw NullPointerException if the loop ended before either field
      // was read.
      return com.torsavex.android.apollo.fragment.ComponentProperties.OnToggleComponent(enabled!!, uiEnabled!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ComponentProperties.OnToggleComponent,
    ) {
      // Both booleans are always written, in the same order they are read.
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("uiEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.uiEnabled)
    }
  }

  /**
   * Reads one element of OnGeoComponent.options; it arrives through obj(true), so the reader can
   * be rewound.
   */
  public object Option : Adapter<com.torsavex.android.apollo.fragment.ComponentProperties.Option> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.ComponentProperties.Option {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding goes back to the first field so that OptionProperties sees the whole object,
      // __typename included, not just the fields after it.
      reader.rewind()
      val optionProperties = OptionPropertiesImpl_ResponseAdapter.OptionProperties.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when an option object has no __typename.
      return com.torsavex.android.apollo.fragment.ComponentProperties.Option(__typename!!, optionProperties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ComponentProperties.Option,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OptionProperties writes its own fields into the same object after __typename, matching the
      // flat read.
      OptionPropertiesImpl_ResponseAdapter.OptionProperties.toJson(writer, customScalarAdapters, value.optionProperties)
    }
  }

  /**
   * The same read and write as Option, for the elements of OnMultiSelectComponent.options.
   */
  public object Option1 : Adapter<com.torsavex.android.apollo.fragment.ComponentProperties.Option1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.ComponentProperties.Option1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is needed here too; without it OptionProperties would start past __typename.
      reader.rewind()
      val optionProperties = OptionPropertiesImpl_ResponseAdapter.OptionProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.ComponentProperties.Option1(__typename!!, optionProperties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ComponentProperties.Option1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OptionPropertiesImpl_ResponseAdapter.OptionProperties.toJson(writer, customScalarAdapters, value.optionProperties)
    }
  }

  /**
   * The same read and write as Option, for the elements of OnSingleSelectComponent.options.
   */
  public object Option2 : Adapter<com.torsavex.android.apollo.fragment.ComponentProperties.Option2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.torsavex.android.apollo.fragment.ComponentProperties.Option2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding restarts the buffered option object so OptionProperties reads every field from
      // the start.
      reader.rewind()
      val optionProperties = OptionPropertiesImpl_ResponseAdapter.OptionProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.ComponentProperties.Option2(__typename!!, optionProperties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ComponentProperties.Option2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the option's own fields after __typename in the object that the surrounding list
      // adapter opened.
      OptionPropertiesImpl_ResponseAdapter.OptionProperties.toJson(writer, customScalarAdapters, value.optionProperties)
    }
  }
}
