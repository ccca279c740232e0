/*
 * Reads and writes the JSON response of MobileHomeScreenQuery as a tree of adapters. Data holds a
 * nullable MobileHomeScreen, which holds an AiSearchForm with a list of SuggestedAiSearch and a
 * SearchFilters with optional lists of Section and ResetInput. Each fromJson collects fields into
 * local variables in whatever order the JSON gives them, then builds the model, calling
 * missingField for any required field that never appeared. Section and ResetInput read the same
 * object twice: first for __typename, then after a rewind through a fragment adapter. That second
 * read relies on SearchFilters wrapping them with buffered obj(true).
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.MobileHomeScreenQuery
import com.torsavex.android.apollo.fragment.FilterSectionPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.SelectedSearchFilterPropertiesImpl_ResponseAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object MobileHomeScreenQuery_ResponseAdapter {

  public object Data : Adapter<MobileHomeScreenQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so "mobileHomeScreen" maps
     * to branch 0; if you reorder the list, you must change the when branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mobileHomeScreen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileHomeScreenQuery.Data {
      var mobileHomeScreen: MobileHomeScreenQuery.MobileHomeScreen? = null

      // Handles fields in the order the server sends them and stops once selectName gives an index
      // outside the list; a key absent from the JSON leaves its local at null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as null; obj() is unbuffered because
          // MobileHomeScreen never rewinds the reader.
          0 -> mobileHomeScreen = MobileHomeScreen.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // mobileHomeScreen is nullable in the model, so a missing key or a JSON null both build Data
      // with null instead of failing.
      return MobileHomeScreenQuery.Data(
          mobileHomeScreen = mobileHomeScreen
      )
    }

    /**
     * Writes only name/value pairs with no beginObject/endObject, like every adapter here; nested
     * calls get their braces from the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MobileHomeScreenQuery.Data) {
      writer.name("mobileHomeScreen")
      MobileHomeScreen.obj().nullable().toJson(writer, customScalarAdapters, value.mobileHomeScreen)
    }
  }

  public object AiSearchForm : Adapter<MobileHomeScreenQuery.AiSearchForm> {
    public val RESPONSE_NAMES: List<String> = listOf("initialMessage", "suggestedAiSearches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileHomeScreenQuery.AiSearchForm {
      var initialMessage: String? = null
      var suggestedAiSearches: List<MobileHomeScreenQuery.SuggestedAiSearch>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initialMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is non-nullable, so it uses list() with no nullable(); each array
          // element is parsed as its own object by SuggestedAiSearch.
          1 -> suggestedAiSearches = SuggestedAiSearch.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either key never appeared, missingField is called with its
      // name, which returns Nothing, so no partial AiSearchForm is built.
      return MobileHomeScreenQuery.AiSearchForm(
          initialMessage = initialMessage ?: missingField(reader, "initialMessage"),
          suggestedAiSearches = suggestedAiSearches ?: missingField(reader, "suggestedAiSearches")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MobileHomeScreenQuery.AiSearchForm) {
      writer.name("initialMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.initialMessage)
      writer.name("suggestedAiSearches")
      SuggestedAiSearch.obj().list().toJson(writer, customScalarAdapters, value.suggestedAiSearches)
    }
  }

  public object MobileHomeScreen : Adapter<MobileHomeScreenQuery.MobileHomeScreen> {
    public val RESPONSE_NAMES: List<String> = listOf("homeFiltersTitle", "aiSearchForm", "searchFilters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileHomeScreenQuery.MobileHomeScreen {
      var homeFiltersTitle: String? = null
      var aiSearchForm: MobileHomeScreenQuery.AiSearchForm? = null
      var searchFilters: MobileHomeScreenQuery.SearchFilters? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> homeFiltersTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because AiSearchForm and SearchFilters read their objects
          // in one pass with no rewind.
          1 -> aiSearchForm = AiSearchForm.obj().fromJson(reader, customScalarAdapters)
          2 -> searchFilters = SearchFilters.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so a response lacking any one of them does not get past
      // this point.
      return MobileHomeScreenQuery.MobileHomeScreen(
          homeFiltersTitle = homeFiltersTitle ?: missingField(reader, "homeFiltersTitle"),
          aiSearchForm = aiSearchForm ?: missingField(reader, "aiSearchForm"),
          searchFilters = searchFilters ?: missingField(reader, "searchFilters")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MobileHomeScreenQuery.MobileHomeScreen) {
      writer.name("homeFiltersTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.homeFiltersTitle)
      writer.name("aiSearchForm")
      AiSearchForm.obj().toJson(writer, customScalarAdapters, value.aiSearchForm)
      writer.name("searchFilters")
      SearchFilters.obj().toJson(writer, customScalarAdapters, value.searchFilters)
    }
  }

  public object SearchFilters : Adapter<MobileHomeScreenQuery.SearchFilters> {
    /**
     * The indices run from 0 for "resultCount" to 5 for "resetInputs"; for example, "sections" is
     * index 4, matching branch 4 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("resultCount", "searchButtonEnabled", "searchButtonText",
        "supportedFilters", "sections", "resetInputs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileHomeScreenQuery.SearchFilters {
      var resultCount: Int? = null
      var searchButtonEnabled: Boolean? = null
      var searchButtonText: String? = null
      var supportedFilters: List<String>? = null
      var sections: List<MobileHomeScreenQuery.Section>? = null
      var resetInputs: List<MobileHomeScreenQuery.ResetInput>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // resultCount may be a JSON null or missing entirely; both leave it null, and the model
          // accepts that.
          0 -> resultCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> searchButtonEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> searchButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> supportedFilters = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so Section.fromJson can rewind and read it a second
          // time; the outer nullable() allows the whole list to be null.
          4 -> sections = Section.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          5 -> resetInputs = ResetInput.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"searchButtonEnabled":true,"searchButtonText":"Search"} builds SearchFilters
      // with resultCount, supportedFilters, sections and resetInputs all null; dropping
      // "searchButtonText" makes missingField fire instead.
      return MobileHomeScreenQuery.SearchFilters(
          resultCount = resultCount,
          searchButtonEnabled = searchButtonEnabled ?: missingField(reader, "searchButtonEnabled"),
          searchButtonText = searchButtonText ?: missingField(reader, "searchButtonText"),
          supportedFilters = supportedFilters,
          sections = sections,
          resetInputs = resetInputs
      )
    }

    /**
     * Null values are written as explicit JSON nulls, not left out, so the output always carries
     * all six keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MobileHomeScreenQuery.SearchFilters) {
      writer.name("resultCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.resultCount)
      writer.name("searchButtonEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.searchButtonEnabled)
      writer.name("searchButtonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchButtonText)
      writer.name("supportedFilters")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.supportedFilters)
      writer.name("sections")
      Section.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sections)
      writer.name("resetInputs")
      ResetInput.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.resetInputs)
    }
  }

  public object Section : Adapter<MobileHomeScreenQuery.Section> {
    /**
     * Only __typename is read directly; the other fields of this object are taken from the
     * FilterSectionProperties fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileHomeScreenQuery.Section {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      // rewind only works because SearchFilters reads elements through obj(true). After it, the
      // fragment adapter sees the whole object from the start, __typename included.
      val filterSectionProperties = FilterSectionPropertiesImpl_ResponseAdapter.FilterSectionProperties.fromJson(reader,
          customScalarAdapters)

      // __typename is required even though the fragment was already parsed; a missing one calls
      // missingField.
      return MobileHomeScreenQuery.Section(
          __typename = __typename ?: missingField(reader, "__typename"),
          filterSectionProperties = filterSectionProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MobileHomeScreenQuery.Section) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object right after __typename, giving
      // the flat shape that fromJson reads twice.
      FilterSectionPropertiesImpl_ResponseAdapter.FilterSectionProperties.toJson(writer, customScalarAdapters, value.filterSectionProperties)
    }
  }

  /**
   * Uses the same two-pass read as Section, with SelectedSearchFilterProperties as the fragment;
   * it needs the obj(true) wrapper in SearchFilters.
   */
  public object ResetInput : Adapter<MobileHomeScreenQuery.ResetInput> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileHomeScreenQuery.ResetInput {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      val selectedSearchFilterProperties = SelectedSearchFilterPropertiesImpl_ResponseAdapter.SelectedSearchFilterProperties.fromJson(reader,
          customScalarAdapters)

      return MobileHomeScreenQuery.ResetInput(
          __typename = __typename ?: missingField(reader, "__typename"),
          selectedSearchFilterProperties = selectedSearchFilterProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MobileHomeScreenQuery.ResetInput) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SelectedSearchFilterPropertiesImpl_ResponseAdapter.SelectedSearchFilterProperties.toJson(writer, customScalarAdapters, value.selectedSearchFilterProperties)
    }
  }

  /**
   * Each array element of AiSearchForm.suggestedAiSearches is parsed through this adapter.
   */
  public object SuggestedAiSearch : Adapter<MobileHomeScreenQuery.SuggestedAiSearch> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "searchString", "searchStringPrefix")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileHomeScreenQuery.SuggestedAiSearch {
      var label: String? = null
      var searchString: String? = null
      var searchStringPrefix: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> searchString = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> searchStringPrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only searchString is required; label and searchStringPrefix stay null when missing or null
      // in the JSON.
      return MobileHomeScreenQuery.SuggestedAiSearch(
          label = label,
          searchString = searchString ?: missingField(reader, "searchString"),
          searchStringPrefix = searchStringPrefix
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MobileHomeScreenQuery.SuggestedAiSearch) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("searchString")
      StringAdapter.toJson(writer, customScalarAdapters, value.searchString)
      writer.name("searchStringPrefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchStringPrefix)
    }
  }
}
