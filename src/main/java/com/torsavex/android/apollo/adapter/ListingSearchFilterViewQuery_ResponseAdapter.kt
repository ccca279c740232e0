package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.ListingSearchFilterViewQuery
import com.torsavex.android.apollo.fragment.ComponentPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.SelectedSearchFilterPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.torsavex.android.apollo.type.adapter.ListingSearchFilterUi_ResponseAdapter
import kotlin.collections.r_2
import z3.d_2

/**
 * Each nested object pairs a RESPONSE_NAMES list with a when over its indices, so the list order
 * and the branch numbers must change together.
 */
object ListingSearchFilterViewQuery_ResponseAdapter {
  object Data: b_2<ListingSearchFilterViewQuery.Data> {
    /**
     * Only one name is listed, so the loop below accepts index 0 alone.
     */
    val RESPONSE_NAMES: List<String> = r_2.e("listingSearchFilterView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingSearchFilterViewQuery.Data {
      var listingSearchFilterView: ListingSearchFilterViewQuery.ListingSearchFilterView? = null

      // A repeated key overwrites the earlier value. If the key never appears,
      // listingSearchFilterView stays null and Data is still built.
      while (reader.H0(RESPONSE_NAMES) == 0) {
        listingSearchFilterView = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(ListingSearchFilterView, false)).fromJson(reader, customScalarAdapters)
      }

      return ListingSearchFilterViewQuery.Data(
        listingSearchFilterView = listingSearchFilterView
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, `value`: ListingSearchFilterViewQuery.Data) {
      writer.U0("listingSearchFilterView")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(ListingSearchFilterView, false)).toJson(writer, customScalarAdapters, value.listingSearchFilterView)
    }
  }

  object ListingSearchFilterView: b_2<ListingSearchFilterViewQuery.ListingSearchFilterView> {
    /**
     * A name's position here is its branch number in fromJson: "resultCount" is 0 and
     * "resetInputs" is 4.
     */
    val RESPONSE_NAMES: List<String> = r_2.p("resultCount", "searchButtonText", "searchButtonEnabled", "sections", "resetInputs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingSearchFilterViewQuery.ListingSearchFilterView {
      var resultCount: Int? = null
      var searchButtonText: String? = null
      var searchButtonEnabled: Boolean? = null
      var sections: List<ListingSearchFilterViewQuery.Section>? = null
      var resetInputs: List<ListingSearchFilterViewQuery.ResetInput>? = null

      // Fields may arrive in any order. Any result outside 0 to 4 ends the loop.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> resultCount = com.apollographql.apollo3.api.d_2.k.fromJson(reader, customScalarAdapters)
          1 -> searchButtonText = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> searchButtonEnabled = com.apollographql.apollo3.api.d_2.f.fromJson(reader, customScalarAdapters)
          3 -> sections = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(Section, false))).fromJson(reader, customScalarAdapters)
          // resetInputs elements use the c(…, true) wrapper while sections use d(…, false). toJson
          // uses the same wrappers, so both directions stay matched.
          4 -> resetInputs = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.c(ResetInput, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // searchButtonText and searchButtonEnabled are required, so the !! throws
      // NullPointerException if either was never read. resultCount, sections and resetInputs may
      // stay null.
      return ListingSearchFilterViewQuery.ListingSearchFilterView(
        resultCount = resultCount,
        searchButtonText = searchButtonText!!,
        searchButtonEnabled = searchButtonEnabled!!,
        sections = sections,
        resetInputs = resetInputs
      )
    }

    /**
     * Writes the five names in RESPONSE_NAMES order, each followed by its value.
     */
    override fun toJson(writer: d_2, customScalarAdapters: w_2, `value`: ListingSearchFilterViewQuery.ListingSearchFilterView) {
      writer.U0("resultCount")
      com.apollographql.apollo3.api.d_2.k.toJson(writer, customScalarAdapters, value.resultCount)
      writer.U0("searchButtonText")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.searchButtonText)
      writer.U0("searchButtonEnabled")
      com.apollographql.apollo3.api.d_2.f.toJson(writer, customScalarAdapters, value.searchButtonEnabled)
      writer.U0("sections")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(Section, false))).toJson(writer, customScalarAdapters, value.sections)
      writer.U0("resetInputs")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.c(ResetInput, true))).toJson(writer, customScalarAdapters, value.resetInputs)
    }
  }

  /**
   * Reads __typename itself, then hands the same reader to the SelectedSearchFilterProperties
   * fragment adapter.
   */
  object ResetInput: b_2<ListingSearchFilterViewQuery.ResetInput> {
    val RESPONSE_NAMES: List<String> = r_2.e("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingSearchFilterViewQuery.ResetInput {
      var __typename: String? = null

      while (reader.H0(RESPONSE_NAMES) == 0) {
        __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
      }

      // Keep this call after the __typename loop and before the fragment read, because the
      // fragment adapter reads from the same reader.
      reader.o()
      val selectedSearchFilterProperties__ResetInput =
          SelectedSearchFilterPropertiesImpl_ResponseAdapter.SelectedSearchFilterProperties.fromJson(reader, customScalarAdapters)

      // __typename is required, so a missing one throws NullPointerException through !!.
      return ListingSearchFilterViewQuery.ResetInput(
        __typename = __typename!!,
        selectedSearchFilterProperties = selectedSearchFilterProperties__ResetInput
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, `value`: ListingSearchFilterViewQuery.ResetInput) {
      writer.U0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // name of their own.
      SelectedSearchFilterPropertiesImpl_ResponseAdapter.SelectedSearchFilterProperties.toJson(writer, customScalarAdapters, value.selectedSearchFilterProperties)
    }
  }

  object Section: b_2<ListingSearchFilterViewQuery.Section> {
    val RESPONSE_NAMES: List<String> = r_2.p("title", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingSearchFilterViewQuery.Section {
      var title: String? = null
      var items: List<ListingSearchFilterViewQuery.Item>? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> title = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> items = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(Item, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title is required, while items may be null.
      return ListingSearchFilterViewQuery.Section(
        title = title!!,
        items = items
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, `value`: ListingSearchFilterViewQuery.Section) {
      writer.U0("title")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.U0("items")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(Item, false))).toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item: b_2<ListingSearchFilterViewQuery.Item> {
    /**
     * Six names, indices 0 to 5, and the branch numbers in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = r_2.p("error", "title", "listingSearchFilterInputKey", "listingSearchFilterUi", "suggestedCriterion", "listingSearchFilter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingSearchFilterViewQuery.Item {
      var error: String? = null
      var title: String? = null
      var listingSearchFilterInputKey: String? = null
      var listingSearchFilterUi: ListingSearchFilterUi? = null
      var suggestedCriterion: ListingSearchFilterViewQuery.SuggestedCriterion? = null
      var listingSearchFilter: ListingSearchFilterViewQuery.ListingSearchFilter? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> error = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          1 -> title = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> listingSearchFilterInputKey = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          3 -> listingSearchFilterUi = ListingSearchFilterUi_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> suggestedCriterion = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(SuggestedCriterion, false)).fromJson(reader, customScalarAdapters)
          5 -> listingSearchFilter = com.apollographql.apollo3.api.d_2.c(ListingSearchFilter, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // error and suggestedCriterion may be null. The other four fields throw NullPointerException
      // through !! when absent.
      return ListingSearchFilterViewQuery.Item(
        error = error,
        title = title!!,
        listingSearchFilterInputKey = listingSearchFilterInputKey!!,
        listingSearchFilterUi = listingSearchFilterUi!!,
        suggestedCriterion = suggestedCriterion,
        listingSearchFilter = listingSearchFilter!!
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, `value`: ListingSearchFilterViewQuery.Item) {
      writer.U0("error")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.error)
      writer.U0("title")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.U0("listingSearchFilterInputKey")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.listingSearchFilterInputKey)
      writer.U0("listingSearchFilterUi")
      ListingSearchFilterUi_ResponseAdapter.toJson(writer, customScalarAdapters, value.listingSearchFilterUi)
      writer.U0("suggestedCriterion")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.d(SuggestedCriterion, false)).toJson(writer, customScalarAdapters, value.suggestedCriterion)
      writer.U0("listingSearchFilter")
      com.apollographql.apollo3.api.d_2.c(ListingSearchFilter, true).toJson(writer, customScalarAdapters, value.listingSearchFilter)
    }
  }

  object SuggestedCriterion: b_2<ListingSearchFilterViewQuery.SuggestedCriterion> {
    val RESPONSE_NAMES: List<String> = r_2.p("listingSearchFilterInputKey", "suggestionText", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingSearchFilterViewQuery.SuggestedCriterion {
      var listingSearchFilterInputKey: String? = null
      var suggestionText: String? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> listingSearchFilterInputKey = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          1 -> suggestionText = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> enabled = com.apollographql.apollo3.api.d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, and any one missing throws NullPointerException.
      return ListingSearchFilterViewQuery.SuggestedCriterion(
        listingSearchFilterInputKey = listingSearchFilterInputKey!!,
        suggestionText = suggestionText!!,
        enabled = enabled!!
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, `value`: ListingSearchFilterViewQuery.SuggestedCriterion) {
      writer.U0("listingSearchFilterInputKey")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.listingSearchFilterInputKey)
      writer.U0("suggestionText")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.suggestionText)
      writer.U0("enabled")
      com.apollographql.apollo3.api.d_2.f.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  object ListingSearchFilter: b_2<ListingSearchFilterViewQuery.ListingSearchFilter> {
    val RESPONSE_NAMES: List<String> = r_2.e("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingSearchFilterViewQuery.ListingSearchFilter {
      var __typename: String? = null

      while (reader.H0(RESPONSE_NAMES) == 0) {
        __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
      }

      // The ComponentProperties fragment reads after the __typename loop from the same reader, so
      // the order rule from ResetInput applies here too.
      reader.o()
      val componentProperties = ComponentPropertiesImpl_ResponseAdapter.ComponentProperties.fromJson(reader, customScalarAdapters)

      return ListingSearchFilterViewQuery.ListingSearchFilter(
        __typename = __typename!!,
        componentProperties = componentProperties
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, `value`: ListingSearchFilterViewQuery.ListingSearchFilter) {
      writer.U0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object, unnamed.
      ComponentPropertiesImpl_ResponseAdapter.ComponentProperties.toJson(writer, customScalarAdapters, value.componentProperties)
    }
  }
}
