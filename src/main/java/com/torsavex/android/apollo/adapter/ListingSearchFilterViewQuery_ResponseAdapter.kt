/*
 * Turns the JSON response of ListingSearchFilterViewQuery into its nested Kotlin data classes and
 * back. Data reads the root field and passes it to ListingSearchFilterView, which reads the
 * sections, the items inside them, and each item's suggested criterion and filter object. Reset
 * inputs and filter objects read only __typename by name, then rewind and let a fragment adapter
 * read the rest of the same object, so they are wrapped with obj(true) to give a buffered object
 * that can be read again. Each fromJson gathers keys in any order through selectName, then builds
 * the class and asserts required fields with !!.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.ListingSearchFilterViewQuery
import com.torsavex.android.apollo.fragment.ComponentPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.SelectedSearchFilterPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.torsavex.android.apollo.type.adapter.ListingSearchFilterUi_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ListingSearchFilterViewQuery_ResponseAdapter {
  object Data: Adapter<ListingSearchFilterViewQuery.Data> {
    /**
     * The index of a name in this list is what selectName returns, so the loop below tests for 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("listingSearchFilterView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterViewQuery.Data {
      var listingSearchFilterView: ListingSearchFilterViewQuery.ListingSearchFilterView? = null

      // Loops while the next matched key is listingSearchFilterView. A repeated key overwrites the
      // earlier value, and if the key never appears the field stays null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj() handles the object's begin and end tokens, and nullable() maps a JSON null to a
        // Kotlin null.
        listingSearchFilterView = ListingSearchFilterView.obj().nullable().fromJson(reader, customScalarAdapters)
      }

      return ListingSearchFilterViewQuery.Data(
        listingSearchFilterView = listingSearchFilterView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingSearchFilterViewQuery.Data) {
      writer.name("listingSearchFilterView")
      ListingSearchFilterView.obj().nullable().toJson(writer, customScalarAdapters, value.listingSearchFilterView)
    }
  }

  object ListingSearchFilterView: Adapter<ListingSearchFilterViewQuery.ListingSearchFilterView> {
    /**
     * Indices 0 to 4 here must line up with the when branches in fromJson. Reordering the list
     * alone would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("resultCount", "searchButtonText", "searchButtonEnabled", "sections", "resetInputs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterViewQuery.ListingSearchFilterView {
      // Every field starts as null, so a key that never arrives can be detected after the loop.
      var resultCount: Int? = null
      var searchButtonText: String? = null
      var searchButtonEnabled: Boolean? = null
      var sections: List<ListingSearchFilterViewQuery.Section>? = null
      var resetInputs: List<ListingSearchFilterViewQuery.ResetInput>? = null

      // Keys may arrive in any order. The loop ends through the else branch once selectName gives
      // an index outside 0..4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resultCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> searchButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> searchButtonEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> sections = Section.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each reset-input object, which lets ResetInput.fromJson rewind
          // inside it.
          4 -> resetInputs = ResetInput.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // searchButtonText and searchButtonEnabled are required, so if either key was absent the !!
      // throws NullPointerException. resultCount, sections and resetInputs may remain null.
      return ListingSearchFilterViewQuery.ListingSearchFilterView(
        resultCount = resultCount,
        searchButtonText = searchButtonText!!,
        searchButtonEnabled = searchButtonEnabled!!,
        sections = sections,
        resetInputs = resetInputs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingSearchFilterViewQuery.ListingSearchFilterView) {
      // Fields are written in this fixed order, whatever order they were read in.
      writer.name("resultCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.resultCount)
      writer.name("searchButtonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchButtonText)
      writer.name("searchButtonEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.searchButtonEnabled)
      writer.name("sections")
      Section.obj().list().nullable().toJson(writer, customScalarAdapters, value.sections)
      writer.name("resetInputs")
      ResetInput.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.resetInputs)
    }
  }

  object ResetInput: Adapter<ListingSearchFilterViewQuery.ResetInput> {
    /**
     * __typename is the only key read by name here. Every other key in the object is left for the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterViewQuery.ResetInput {
      var __typename: String? = null

      // While searching for __typename, selectName skips over the keys that are not listed.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Returns the reader to the start of this object so the fragment adapter can read fields
      // already passed. This relies on the object having been buffered by obj(true) in
      // ListingSearchFilterView.
      reader.rewind()
      val selectedSearchFilterProperties__ResetInput =
          SelectedSearchFilterPropertiesImpl_ResponseAdapter.SelectedSearchFilterProperties.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object carried no __typename key.
      return ListingSearchFilterViewQuery.ResetInput(
        __typename = __typename!!,
        selectedSearchFilterProperties = selectedSearchFilterProperties__ResetInput
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingSearchFilterViewQuery.ResetInput) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, with no extra
      // name or nesting.
      SelectedSearchFilterPropertiesImpl_ResponseAdapter.SelectedSearchFilterProperties.toJson(writer, customScalarAdapters, value.selectedSearchFilterProperties)
    }
  }

  object Section: Adapter<ListingSearchFilterViewQuery.Section> {
    /**
     * Index 0 is title and 1 is items, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterViewQuery.Section {
      var title: String? = null
      var items: List<ListingSearchFilterViewQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for items is kept as null, not turned into an empty list.
          1 -> items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title!! throws when the section had no title key.
      return ListingSearchFilterViewQuery.Section(
        title = title!!,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingSearchFilterViewQuery.Section) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item: Adapter<ListingSearchFilterViewQuery.Item> {
    /**
     * These six names map to indices 0 to 5 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("error", "title", "listingSearchFilterInputKey", "listingSearchFilterUi", "suggestedCriterion", "listingSearchFilter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterViewQuery.Item {
      var error: String? = null
      var title: String? = null
      var listingSearchFilterInputKey: String? = null
      var listingSearchFilterUi: ListingSearchFilterUi? = null
      var suggestedCriterion: ListingSearchFilterViewQuery.SuggestedCriterion? = null
      var listingSearchFilter: ListingSearchFilterViewQuery.ListingSearchFilter? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> listingSearchFilterInputKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // This value is not wrapped in nullable() here, unlike error and suggestedCriterion.
          3 -> listingSearchFilterUi = ListingSearchFilterUi_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> suggestedCriterion = SuggestedCriterion.obj().nullable().fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because ListingSearchFilter.fromJson rewinds the reader. It
          // has no nullable() wrapper.
          5 -> listingSearchFilter = ListingSearchFilter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // error and suggestedCriterion may stay null. The other four fields throw through !! if
      // their key never appeared.
      return ListingSearchFilterViewQuery.Item(
        error = error,
        title = title!!,
        listingSearchFilterInputKey = listingSearchFilterInputKey!!,
        listingSearchFilterUi = listingSearchFilterUi!!,
        suggestedCriterion = suggestedCriterion,
        listingSearchFilter = listingSearchFilter!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingSearchFilterViewQuery.Item) {
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("listingSearchFilterInputKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingSearchFilterInputKey)
      writer.name("listingSearchFilterUi")
      ListingSearchFilterUi_ResponseAdapter.toJson(writer, customScalarAdapters, value.listingSearchFilterUi)
      writer.name("suggestedCriterion")
      SuggestedCriterion.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedCriterion)
      writer.name("listingSearchFilter")
      ListingSearchFilter.obj(true).toJson(writer, customScalarAdapters, value.listingSearchFilter)
    }
  }

  object SuggestedCriterion: Adapter<ListingSearchFilterViewQuery.SuggestedCriterion> {
    /**
     * Indices 0 to 2 map to the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("listingSearchFilterInputKey", "suggestionText", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterViewQuery.SuggestedCriterion {
      var listingSearchFilterInputKey: String? = null
      var suggestionText: String? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listingSearchFilterInputKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> suggestionText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so any missing key ends the read with a
      // NullPointerException.
      return ListingSearchFilterViewQuery.SuggestedCriterion(
        listingSearchFilterInputKey = listingSearchFilterInputKey!!,
        suggestionText = suggestionText!!,
        enabled = enabled!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingSearchFilterViewQuery.SuggestedCriterion) {
      writer.name("listingSearchFilterInputKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingSearchFilterInputKey)
      writer.name("suggestionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.suggestionText)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  object ListingSearchFilter: Adapter<ListingSearchFilterViewQuery.ListingSearchFilter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterViewQuery.ListingSearchFilter {
      var __typename: String? = null

      // Other keys are skipped here and read later by the fragment adapter.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewinds to the start of the buffered filter object so
      // ComponentPropertiesImpl_ResponseAdapter reads it from its first key.
      reader.rewind()
      val componentProperties = ComponentPropertiesImpl_ResponseAdapter.ComponentProperties.fromJson(reader, customScalarAdapters)

      return ListingSearchFilterViewQuery.ListingSearchFilter(
        __typename = __typename!!,
        componentProperties = componentProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingSearchFilterViewQuery.ListingSearchFilter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The component fields are written into the same object as __typename.
      ComponentPropertiesImpl_ResponseAdapter.ComponentProperties.toJson(writer, customScalarAdapters, value.componentProperties)
    }
  }
}
