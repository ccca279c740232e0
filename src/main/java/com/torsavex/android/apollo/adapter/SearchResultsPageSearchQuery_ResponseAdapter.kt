/*
 * Converts the JSON response of the search results page query into the
 * SearchResultsPageSearchQuery model tree, and writes that tree back out as JSON. Data is the
 * entry point. Each nested adapter reads its object's keys with selectName and hands child objects
 * to sibling adapters through the obj(), list() and nullable() wrappers. Objects that carry a
 * fragment are read twice: once for __typename, then again after rewind() by the fragment's
 * adapter. That second read only works when the parent wrapped the object with obj(true), so it is
 * buffered. Result reads only the type conditions that match its __typename.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.torsavex.android.apollo.SearchResultsPageSearchQuery
import com.torsavex.android.apollo.fragment.AdUnitModuleProperties
import com.torsavex.android.apollo.fragment.AdUnitModulePropertiesImpl_ResponseAdapter
import app.graphql.adapter2.AnalyticsContextProperties
import com.torsavex.android.apollo.fragment.AnalyticsContextPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.ButtonProperties
import com.torsavex.android.apollo.fragment.ButtonPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.HasViewInteractionProperties
import com.torsavex.android.apollo.fragment.HasViewInteractionPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.SelectedSearchAppliedFilterProperties
import com.torsavex.android.apollo.fragment.SelectedSearchAppliedFilterPropertiesImpl_ResponseAdapter
import app.graphql.adapter2.SearchFilterAdapter
import app.graphql.adapter2.SelectedSearchFilterProperties
import com.torsavex.android.apollo.fragment.Stack1
import com.torsavex.android.apollo.fragment.Stack1Impl_ResponseAdapter
import com.torsavex.android.apollo.fragment.TextDisplayProperties
import com.torsavex.android.apollo.fragment.TextDisplayPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.TextProperties
import com.torsavex.android.apollo.fragment.TextPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.TruncatedGalleryProperties
import com.torsavex.android.apollo.fragment.TruncatedGalleryPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.type.AttributionType
import com.torsavex.android.apollo.type.ListingSearchSortField
import com.torsavex.android.apollo.type.SponsoredType
import com.torsavex.android.apollo.type.adapter.AttributionType_ResponseAdapter
import app.graphql.types.ListingSearchSortFieldAdapter
import com.torsavex.android.apollo.type.adapter.SponsoredType_ResponseAdapter

/**
 * Holds one stateless adapter object per selection set of the query. Each one pairs a fromJson
 * that builds the model from a JsonReader with a toJson that writes the same keys in a fixed
 * order. Adapters refer to each other by name, so the nesting here mirrors the nesting of the
 * model classes.
 */
object SearchResultsPageSearchQuery_ResponseAdapter {
  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Data
   */
  object Data : Adapter<SearchResultsPageSearchQuery.Data> {
    /**
     * The position of each key in this list is the number matched by the when branch below.
     * Reordering or inserting keys means the branch numbers must be changed to match.
     */
    val RESPONSE_KEYS: List<String> = listOf("srpSearch")

    /**
     * Loops over the object's keys, keeps the one it knows, and builds Data once selectName finds
     * no further listed key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Data {
      // Stays null if the key never appears. No missingField check follows, so a response without
      // srpSearch still yields a Data, just with a null srpSearch.
      var _srpSearch: SearchResultsPageSearchQuery.SrpSearch? = null
      while (true) {
        // selectName returns the index of the next key that is in RESPONSE_KEYS. When none is
        // left, the else branch ends the loop. If a key appears twice, the later value overwrites
        // the earlier one.
        when (reader.selectName(RESPONSE_KEYS)) {
          // The plain obj() wrapper does not buffer, which is enough because SrpSearch never calls
          // rewind(). nullable() turns a JSON null into a Kotlin null instead of failing.
          0 -> _srpSearch =
              SrpSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchResultsPageSearchQuery.Data(
          srpSearch = _srpSearch
      )
    }

    /**
     * Writes only the name and value pairs. The surrounding braces come from whoever calls this,
     * such as an obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Data,
    ) {
      // The key is always written, so a null srpSearch comes out as an explicit JSON null rather
      // than being left out.
      writer.name("srpSearch")
      SrpSearch.obj().nullable().toJson(writer, customScalarAdapters, value.srpSearch)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.SrpSearch
   */
  object SrpSearch : Adapter<SearchResultsPageSearchQuery.SrpSearch> {
    /**
     * Eleven keys, indexed 0 to 10 in this order. For example, "searchInstanceId" is index 9 and
     * lands in the branch numbered 9 below.
     */
    val RESPONSE_KEYS: List<String> = listOf(
      "appliedFilters", 
      "adTargetingParameters", 
      "analytics", 
      "title", 
      "metadata", 
      "results", 
      "sortSelector", 
      "savedSearchIdentifier", 
      "savedSearchAnalyticsContext", 
      "searchInstanceId", 
      "suggestedFilters"
    )

    /**
     * Collects each known key into a nullable local, then checks the required ones and builds
     * SrpSearch. Keys not in RESPONSE_KEYS never reach the when.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.SrpSearch {
      // Every local starts null, so after the loop a null means the key was absent or, for the
      // nullable adapters, explicitly null.
      var _appliedFilters: List<SearchResultsPageSearchQuery.AppliedFilter>? = null
      var _adTargetingParameters: List<SearchResultsPageSearchQuery.AdTargetingParameter>? = null
      var _analytics: SearchResultsPageSearchQuery.Analytics? = null
      var _title: SearchResultsPageSearchQuery.Title? = null
      var _metadata: SearchResultsPageSearchQuery.Metadata? = null
      var _results: List<SearchResultsPageSearchQuery.Result>? = null
      var _sortSelector: SearchResultsPageSearchQuery.SortSelector? = null
      var _savedSearchIdentifier: String? = null
      var _savedSearchAnalyticsContext: SearchResultsPageSearchQuery.SavedSearchAnalyticsContext? =
          null
      var _searchInstanceId: String? = null
      var _suggestedFilters: SearchResultsPageSearchQuery.SuggestedFilters? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Buffered with obj(true) because AppliedFilter.fromJson rewinds to re-read the object
          // for its fragment, and rewind needs the whole object held in memory. list() reads a
          // JSON array. With no nullable(), a null array is not accepted.
          0 -> _appliedFilters =
              AppliedFilter.obj(true).list().fromJson(reader, customScalarAdapters)
          // An unbuffered obj() is enough because AdTargetingParameter only reads plain key and
          // value strings and never rewinds.
          1 -> _adTargetingParameters =
              AdTargetingParameter.obj().list().fromJson(reader, customScalarAdapters)
          // Analytics rewinds for its fragment, so this object has to be buffered.
          2 -> _analytics = Analytics.obj(true).fromJson(reader, customScalarAdapters)
          // Title also re-reads its object for TextDisplayProperties, hence obj(true).
          3 -> _title = Title.obj(true).fromJson(reader, customScalarAdapters)
          // Metadata never rewinds, so it is read straight from the stream.
          4 -> _metadata = Metadata.obj().fromJson(reader, customScalarAdapters)
          // Each element of results is buffered, because Result rewinds once for every type
          // condition that matches its __typename.
          5 -> _results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          // SortSelector reads plain fields and nested Option lists without rewinding, so no
          // buffering is needed.
          6 -> _sortSelector = SortSelector.obj().fromJson(reader, customScalarAdapters)
          // One of the two optional fields. A JSON null or a missing key both leave it null, and
          // no missingField check follows for it.
          7 -> _savedSearchIdentifier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because SavedSearchAnalyticsContext rewinds for its analytics fragment.
          8 -> _savedSearchAnalyticsContext = SavedSearchAnalyticsContext.obj(true).fromJson(reader,
              customScalarAdapters)
          // Read with the non-nullable StringAdapter, unlike savedSearchIdentifier, and checked as
          // required below.
          9 -> _searchInstanceId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(), so the whole suggestedFilters object may be null. It is
          // not checked afterwards.
          10 -> _suggestedFilters = SuggestedFilters.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns; it throws. Because of that, Kotlin smart-casts each checked
      // local to non-null after its check, which is what lets the constructor below accept them.
      // The checks run in this order, so if both title and metadata are absent, only title is
      // reported.
      if (_appliedFilters == null) {
        missingField(reader, "appliedFilters")
      }
      if (_adTargetingParameters == null) {
        missingField(reader, "adTargetingParameters")
      }
      if (_analytics == null) {
        missingField(reader, "analytics")
      }
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_metadata == null) {
        missingField(reader, "metadata")
      }
      if (_results == null) {
        missingField(reader, "results")
      }
      if (_sortSelector == null) {
        missingField(reader, "sortSelector")
      }
      if (_savedSearchAnalyticsContext == null) {
        missingField(reader, "savedSearchAnalyticsContext")
      }
      if (_searchInstanceId == null) {
        missingField(reader, "searchInstanceId")
      }
      // Only savedSearchIdentifier and suggestedFilters can still be null here. Every other
      // argument passed a missingField check.
      return SearchResultsPageSearchQuery.SrpSearch(
          appliedFilters = _appliedFilters,
          adTargetingParameters = _adTargetingParameters,
          analytics = _analytics,
          title = _title,
          metadata = _metadata,
          results = _results,
          sortSelector = _sortSelector,
          savedSearchIdentifier = _savedSearchIdentifier,
          savedSearchAnalyticsContext = _savedSearchAnalyticsContext,
          searchInstanceId = _searchInstanceId,
          suggestedFilters = _suggestedFilters
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_KEYS, using the same adapter chain fromJson
     * used for each field. That keeps a write followed by a read producing an equal model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.SrpSearch,
    ) {
      writer.name("appliedFilters")
      // The wrapper has to match fromJson's AppliedFilter.obj(true).list(), so each element is
      // written as its own object inside an array.
      AppliedFilter.obj(true).list().toJson(writer, customScalarAdapters, value.appliedFilters)
      writer.name("adTargetingParameters")
      AdTargetingParameter.obj().list().toJson(writer, customScalarAdapters, value.adTargetingParameters)
      writer.name("analytics")
      Analytics.obj(true).toJson(writer, customScalarAdapters, value.analytics)
      writer.name("title")
      Title.obj(true).toJson(writer, customScalarAdapters, value.title)
      writer.name("metadata")
      Metadata.obj().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
      writer.name("sortSelector")
      SortSelector.obj().toJson(writer, customScalarAdapters, value.sortSelector)
      writer.name("savedSearchIdentifier")
      // A null identifier is written as JSON null. The key itself is always emitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedSearchIdentifier)
      writer.name("savedSearchAnalyticsContext")
      SavedSearchAnalyticsContext.obj(true).toJson(writer, customScalarAdapters,
          value.savedSearchAnalyticsContext)
      writer.name("searchInstanceId")
      // searchInstanceId is non-null in the model, so the non-nullable StringAdapter is used here.
      StringAdapter.toJson(writer, customScalarAdapters, value.searchInstanceId)
      writer.name("suggestedFilters")
      // When suggestedFilters is null this writes a JSON null; otherwise it writes the nested
      // object.
      SuggestedFilters.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedFilters)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.AppliedFilter
   */
  object AppliedFilter : Adapter<SearchResultsPageSearchQuery.AppliedFilter> {
    /**
     * Only __typename is picked out by name. The loop skips every other key, and the fragment
     * adapter reads them after the rewind.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Reads the object in two passes. The first pass finds __typename, and the second, after
     * rewind(), lets the fragment adapter read the same object from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.AppliedFilter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns the reader to the first key of this object. That is only possible because
      // SrpSearch reads each AppliedFilter through obj(true), which buffers it. On the second pass
      // the fragment adapter sees every key, __typename included.
      val selectedSearchAppliedFilterProperties:
          SelectedSearchAppliedFilterProperties = reader.rewind().let{
        SelectedSearchAppliedFilterPropertiesImpl_ResponseAdapter.SelectedSearchAppliedFilterProperties.fromJson(reader, customScalarAdapters)
      }
      // The fragment has already been parsed by the time this check runs, so an absent __typename
      // is reported only after that adapter returns.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.AppliedFilter(
          __typename = __typename,
          selectedSearchAppliedFilterProperties =
          selectedSearchAppliedFilterProperties
      )
    }

    /**
     * The fragment's keys go into the same JSON object right after __typename, not under a key of
     * their own, so the object comes out flat just as it was read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.AppliedFilter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SelectedSearchAppliedFilterPropertiesImpl_ResponseAdapter.SelectedSearchAppliedFilterProperties.toJson(writer,
          customScalarAdapters, value.selectedSearchAppliedFilterProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.AdTargetingParameter
   */
  object AdTargetingParameter : Adapter<SearchResultsPageSearchQuery.AdTargetingParameter> {
    /**
     * Both keys are required strings, so a parameter object missing either one fails the read.
     */
    val RESPONSE_KEYS: List<String> = listOf("key", "value")

    /**
     * Reads key and value in whatever order they arrive, then requires both before building the
     * parameter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.AdTargetingParameter {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If key is absent, missingField throws before value is checked, so only the first missing
      // field is reported.
      if (_key == null) {
        missingField(reader, "key")
      }
      if (_value == null) {
        missingField(reader, "value")
      }
      return SearchResultsPageSearchQuery.AdTargetingParameter(
          key = _key,
          value = _value
      )
    }

    /**
     * Writes key then value. Both must be non-null in the model, matching the checks in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.AdTargetingParameter,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Analytics
   */
  object Analytics : Adapter<SearchResultsPageSearchQuery.Analytics> {
    /**
     * Only __typename is read by name; the rest of the object belongs to the
     * AnalyticsContextProperties fragment.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Same two-pass read as AppliedFilter. It depends on SrpSearch passing this object through
     * obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Analytics {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-reads the whole object from its first key so the fragment adapter can pick out its own
      // fields.
      val analyticsContextProperties: AnalyticsContextProperties = reader.rewind().let{
        AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.Analytics(
          __typename = __typename,
          analyticsContextProperties = analyticsContextProperties
      )
    }

    /**
     * Emits __typename and then the fragment's fields as siblings in one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Analytics,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
          customScalarAdapters, value.analyticsContextProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Title
   */
  object Title : Adapter<SearchResultsPageSearchQuery.Title> {
    /**
     * The Title selection reads __typename directly and takes everything else from the
     * TextDisplayProperties fragment.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Two-pass read again: __typename first, then a rewind for the fragment. SrpSearch buffers
     * this object with obj(true) to make the rewind possible.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Title {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter starts again at the beginning of the Title object and reads its own
      // keys.
      val textDisplayProperties: TextDisplayProperties = reader.rewind().let{
        TextDisplayPropertiesImpl_ResponseAdapter.TextDisplayProperties.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.Title(
          __typename = __typename,
          textDisplayProperties = textDisplayProperties
      )
    }

    /**
     * The fragment output is merged into the same object after __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Title,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextDisplayPropertiesImpl_ResponseAdapter.TextDisplayProperties.toJson(writer, customScalarAdapters,
          value.textDisplayProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Metadata
   */
  object Metadata : Adapter<SearchResultsPageSearchQuery.Metadata> {
    /**
     * Five keys. page and pageSize are required; totalPages, totalListings and
     * selectedSearchFilters may be absent or null.
     */
    val RESPONSE_KEYS: List<String> = listOf(
      "page", 
      "pageSize", 
      "totalPages", 
      "totalListings", 
      "selectedSearchFilters"
    )

    /**
     * Reads pagination counts and the optional filter list. Only page and pageSize are enforced
     * afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Metadata {
      var _page: Int? = null
      var _pageSize: Int? = null
      var _totalPages: Int? = null
      var _totalListings: Int? = null
      var _selectedSearchFilters: List<SearchResultsPageSearchQuery.SelectedSearchFilter>? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // IntAdapter has no null handling, unlike the NullableIntAdapter used for the counts
          // below.
          0 -> _page = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageSize = IntAdapter.fromJson(reader, customScalarAdapters)
          // Optional count. A JSON null or a missing key leaves it null, and nothing below checks
          // it.
          2 -> _totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalListings = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the list, not its elements. The array as a whole may be null, but
          // each element must be an object. That object is buffered because SelectedSearchFilter
          // rewinds.
          4 -> _selectedSearchFilters = SelectedSearchFilter.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only the two page fields are required. An empty metadata object fails here with "page".
      if (_page == null) {
        missingField(reader, "page")
      }
      if (_pageSize == null) {
        missingField(reader, "pageSize")
      }
      return SearchResultsPageSearchQuery.Metadata(
          page = _page,
          pageSize = _pageSize,
          totalPages = _totalPages,
          totalListings = _totalListings,
          selectedSearchFilters = _selectedSearchFilters
      )
    }

    /**
     * Writes all five keys every time. Null optional values come out as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Metadata,
    ) {
      writer.name("page")
      IntAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("pageSize")
      IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
      writer.name("totalPages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
      writer.name("totalListings")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalListings)
      writer.name("selectedSearchFilters")
      // Same wrapper chain as fromJson, so the list is written as null or as an array of objects.
      SelectedSearchFilter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.selectedSearchFilters)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.SelectedSearchFilter
   */
  object SelectedSearchFilter : Adapter<SearchResultsPageSearchQuery.SelectedSearchFilter> {
    /**
     * Reads __typename by name and leaves the other keys for SearchFilterAdapter, which reads them
     * after the rewind.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Two-pass read. It relies on Metadata wrapping each element with obj(true) so the object is
     * buffered.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.SelectedSearchFilter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The selected filter's properties come from SearchFilterAdapter, which reads the rewound
      // object from its start.
      val selectedSearchFilterProperties: SelectedSearchFilterProperties = reader.rewind().let{
        SearchFilterAdapter.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.SelectedSearchFilter(
          __typename = __typename,
          selectedSearchFilterProperties = selectedSearchFilterProperties
      )
    }

    /**
     * Writes __typename followed by whatever SearchFilterAdapter emits into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.SelectedSearchFilter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SearchFilterAdapter.toJson(writer,
          customScalarAdapters, value.selectedSearchFilterProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Result
   */
  object Result : Adapter<SearchResultsPageSearchQuery.Result> {
    /**
     * Only __typename is read directly. Which members get filled depends on its value.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Reads __typename, then tests three type conditions independently. For each one that holds,
     * it rewinds and lets the matching adapter read the whole object again. Members whose
     * condition fails stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three start null and are set only by a matching condition, so any combination from
      // none to all three can come back.
      var result_onSrpListingGridCard: SearchResultsPageSearchQuery.OnSrpListingGridCard? = null
      var result_adUnitModuleProperties: AdUnitModuleProperties? = null
      var result_textProperties: TextProperties? = null
      // __typename must be known before any condition can be tested. Its absence raises
      // IllegalStateException directly, rather than going through missingField as the other
      // adapters do.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching type condition re-reads the same object from the start
      if (possibleTypes("SrpListingGridCard").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // OnSrpListingGridCard.fromJson is called without an obj() wrapper because the reader is
        // already inside this Result's object. It therefore reads the same keys, and its own
        // rewind returns to the start of this same object.
        result_onSrpListingGridCard = reader.rewind().let { OnSrpListingGridCard.fromJson(reader, customScalarAdapters) }
      }
      if (possibleTypes("AdUnitModule").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // For __typename "AdUnitModule" only this branch runs. The other two members stay null.
        result_adUnitModuleProperties = reader.rewind().let { AdUnitModulePropertiesImpl_ResponseAdapter.AdUnitModuleProperties.fromJson(reader, customScalarAdapters) }
      }
      // A "Text" result is read through the TextProperties fragment after yet another rewind to
      // the start of the buffered object.
      if (possibleTypes("Text").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        result_textProperties = reader.rewind().let{
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
        }
      }
      // For a __typename that matches none of the three, such as "Other", this returns a Result
      // carrying only __typename.
      return SearchResultsPageSearchQuery.Result(
          __typename = __typename,
          onSrpListingGridCard = result_onSrpListingGridCard,
          adUnitModuleProperties = result_adUnitModuleProperties,
          textProperties = result_textProperties
      )
    }

    /**
     * Writes __typename and then, for each non-null member, that member's fields into the same
     * object. The null members add nothing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Result,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null checks decide which branches write output, mirroring the conditions that filled
      // them during fromJson.
      if (value.onSrpListingGridCard != null) {
        OnSrpListingGridCard.toJson(writer, customScalarAdapters, value.onSrpListingGridCard)
      }
      if (value.adUnitModuleProperties != null) {
        AdUnitModulePropertiesImpl_ResponseAdapter.AdUnitModuleProperties.toJson(writer, customScalarAdapters,
            value.adUnitModuleProperties)
      }
      if (value.textProperties != null) {
        TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
      }
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.OnSrpListingGridCard
   */
  object OnSrpListingGridCard : Adapter<SearchResultsPageSearchQuery.OnSrpListingGridCard> {
    /**
     * Ten keys, including __typename, which this inline fragment reads itself. A further fragment,
     * HasViewInteractionProperties, reads the same object after a rewind.
     */
    val RESPONSE_KEYS: List<String> = listOf(
      "__typename", 
      "analytics", 
      "body", 
      "footer", 
      "gallery", 
      "isSaved", 
      "savedListingAnalyticsContext", 
      "attributionType", 
      "sponsoredType", 
      "listingId"
    )

    /**
     * Reads the grid card's fields from the Result object it shares, then rewinds for the view
     * interaction fragment. Every field except attributionType is then required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.OnSrpListingGridCard {
      var __typename: String? = null
      // Analytics1 is a model type of its own, separate from the page-level Analytics, even though
      // both are read through the same fragment adapter.
      var _analytics: SearchResultsPageSearchQuery.Analytics1? = null
      var _body: SearchResultsPageSearchQuery.Body? = null
      var _footer: SearchResultsPageSearchQuery.Footer? = null
      var _gallery: SearchResultsPageSearchQuery.Gallery? = null
      var _isSaved: Boolean? = null
      var _savedListingAnalyticsContext: SearchResultsPageSearchQuery.SavedListingAnalyticsContext?
          = null
      // attributionType is the only field here that is not checked after the loop, so it may stay
      // null.
      var _attributionType: AttributionType? = null
      var _sponsoredType: SponsoredType? = null
      var _listingId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Analytics1 rewinds to read its analytics fragment.
          1 -> _analytics = Analytics1.obj(true).fromJson(reader, customScalarAdapters)
          // Body, footer and gallery each rewind for a fragment, so all three objects are buffered
          // with obj(true).
          2 -> _body = Body.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _footer = Footer.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _gallery = Gallery.obj(true).fromJson(reader, customScalarAdapters)
          // BooleanAdapter has no null handling, and isSaved is also checked as required below.
          5 -> _isSaved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _savedListingAnalyticsContext = SavedListingAnalyticsContext.obj(true).fromJson(reader,
              customScalarAdapters)
          // nullable() lets a JSON null map to a null AttributionType instead of failing.
          7 -> _attributionType = AttributionType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Not wrapped in nullable(), so a null sponsoredType is not accepted here, and a missing
          // one fails the check below.
          8 -> _sponsoredType = SponsoredType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the first key of the Result object, because this adapter was called without its
      // own wrapper. That works only because SrpSearch reads each Result with obj(true).
      val hasViewInteractionProperties: HasViewInteractionProperties = reader.rewind().let{
        HasViewInteractionPropertiesImpl_ResponseAdapter.HasViewInteractionProperties.fromJson(reader, customScalarAdapters)
      }
      // Nine checks run in key order and stop at the first absent field. attributionType is
      // deliberately not among them.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (_analytics == null) {
        missingField(reader, "analytics")
      }
      if (_body == null) {
        missingField(reader, "body")
      }
      if (_footer == null) {
        missingField(reader, "footer")
      }
      if (_gallery == null) {
        missingField(reader, "gallery")
      }
      if (_isSaved == null) {
        missingField(reader, "isSaved")
      }
      if (_savedListingAnalyticsContext == null) {
        missingField(reader, "savedListingAnalyticsContext")
      }
      if (_sponsoredType == null) {
        missingField(reader, "sponsoredType")
      }
      if (_listingId == null) {
        missingField(reader, "listingId")
      }
      // hasViewInteractionProperties comes from the second pass, and the remaining arguments come
      // from the key loop.
      return SearchResultsPageSearchQuery.OnSrpListingGridCard(
          __typename = __typename,
          analytics = _analytics,
          body = _body,
          footer = _footer,
          gallery = _gallery,
          isSaved = _isSaved,
          savedListingAnalyticsContext = _savedListingAnalyticsContext,
          attributionType = _attributionType,
          sponsoredType = _sponsoredType,
          listingId = _listingId,
          hasViewInteractionProperties = hasViewInteractionProperties
      )
    }

    /**
     * Writes all ten keys in RESPONSE_KEYS order, then appends the view interaction fragment's
     * fields to the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.OnSrpListingGridCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("analytics")
      Analytics1.obj(true).toJson(writer, customScalarAdapters, value.analytics)
      writer.name("body")
      Body.obj(true).toJson(writer, customScalarAdapters, value.body)
      writer.name("footer")
      Footer.obj(true).toJson(writer, customScalarAdapters, value.footer)
      writer.name("gallery")
      Gallery.obj(true).toJson(writer, customScalarAdapters, value.gallery)
      writer.name("isSaved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSaved)
      writer.name("savedListingAnalyticsContext")
      SavedListingAnalyticsContext.obj(true).toJson(writer, customScalarAdapters,
          value.savedListingAnalyticsContext)
      writer.name("attributionType")
      // A null attributionType is written as an explicit JSON null.
      AttributionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.attributionType)
      writer.name("sponsoredType")
      SponsoredType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sponsoredType)
      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
      // The fragment's fields end up as siblings of listingId and the other keys, not nested under
      // a name.
      HasViewInteractionPropertiesImpl_ResponseAdapter.HasViewInteractionProperties.toJson(writer,
          customScalarAdapters, value.hasViewInteractionProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Analytics1
   */
  object Analytics1 : Adapter<SearchResultsPageSearchQuery.Analytics1> {
    /**
     * Mirrors Analytics but produces the Analytics1 type used inside OnSrpListingGridCard.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Two-pass read, relying on OnSrpListingGridCard reading this object with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Analytics1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The shared AnalyticsContextProperties fragment adapter re-reads the object from its start.
      val analyticsContextProperties: AnalyticsContextProperties = reader.rewind().let{
        AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.Analytics1(
          __typename = __typename,
          analyticsContextProperties = analyticsContextProperties
      )
    }

    /**
     * Writes __typename, then the analytics fragment's fields flattened into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Analytics1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
          customScalarAdapters, value.analyticsContextProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Body
   */
  object Body : Adapter<SearchResultsPageSearchQuery.Body> {
    /**
     * Body and Footer differ only in the model type they produce; both read their content through
     * the Stack1 fragment.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds so Stack1Impl_ResponseAdapter can parse the full object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Body {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on OnSrpListingGridCard reading body with obj(true).
      val stack1: Stack1 = reader.rewind().let{
        Stack1Impl_ResponseAdapter.Stack1.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.Body(
          __typename = __typename,
          stack1 = stack1
      )
    }

    /**
     * The Stack1 fields follow __typename inside the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Body,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Stack1Impl_ResponseAdapter.Stack1.toJson(writer, customScalarAdapters, value.stack1)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Footer
   */
  object Footer : Adapter<SearchResultsPageSearchQuery.Footer> {
    /**
     * Same shape as Body, producing a Footer from the Stack1 fragment.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Two-pass read; the rewind needs the obj(true) wrapper applied to footer by
     * OnSrpListingGridCard.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Footer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Stack1 is parsed from the rewound footer object, independently of body's Stack1.
      val stack1: Stack1 = reader.rewind().let{
        Stack1Impl_ResponseAdapter.Stack1.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.Footer(
          __typename = __typename,
          stack1 = stack1
      )
    }

    /**
     * Writes __typename, then the footer's Stack1 fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Footer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Stack1Impl_ResponseAdapter.Stack1.toJson(writer, customScalarAdapters, value.stack1)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Gallery
   */
  object Gallery : Adapter<SearchResultsPageSearchQuery.Gallery> {
    /**
     * Only __typename is read here; the TruncatedGalleryProperties fragment supplies the gallery
     * contents.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Two-pass read backed by the obj(true) wrapper applied to gallery in OnSrpListingGridCard.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Gallery {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The gallery fragment is read from the start of the buffered gallery object.
      val truncatedGalleryProperties: TruncatedGalleryProperties = reader.rewind().let{
        TruncatedGalleryPropertiesImpl_ResponseAdapter.TruncatedGalleryProperties.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.Gallery(
          __typename = __typename,
          truncatedGalleryProperties = truncatedGalleryProperties
      )
    }

    /**
     * Writes __typename and then the gallery fragment's fields, flat in one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Gallery,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TruncatedGalleryPropertiesImpl_ResponseAdapter.TruncatedGalleryProperties.toJson(writer,
          customScalarAdapters, value.truncatedGalleryProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.SavedListingAnalyticsContext
   */
  object SavedListingAnalyticsContext : Adapter<SearchResultsPageSearchQuery.SavedListingAnalyticsContext> {
    /**
     * A third use of the AnalyticsContextProperties fragment, this time under the listing's saved
     * state.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Relies on OnSrpListingGridCard reading savedListingAnalyticsContext with obj(true), since
     * this method rewinds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.SavedListingAnalyticsContext {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-reads the whole context object so the fragment can take its fields.
      val analyticsContextProperties: AnalyticsContextProperties = reader.rewind().let{
        AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.SavedListingAnalyticsContext(
          __typename = __typename,
          analyticsContextProperties = analyticsContextProperties
      )
    }

    /**
     * Emits __typename, then the analytics fragment's fields in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.SavedListingAnalyticsContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
          customScalarAdapters, value.analyticsContextProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.SortSelector
   */
  object SortSelector : Adapter<SearchResultsPageSearchQuery.SortSelector> {
    /**
     * Plain fields only, with no fragment, so this adapter never rewinds and SrpSearch can read it
     * with an unbuffered obj().
     */
    val RESPONSE_KEYS: List<String> = listOf("buttonTitle", "options")

    /**
     * Reads the button title and the option list; both are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.SortSelector {
      var _buttonTitle: String? = null
      var _options: List<SearchResultsPageSearchQuery.Option>? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _buttonTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each Option is read unbuffered. An empty array gives an empty list, which is not null
          // and so passes the check below.
          1 -> _options = Option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing buttonTitle is reported before options is looked at.
      if (_buttonTitle == null) {
        missingField(reader, "buttonTitle")
      }
      if (_options == null) {
        missingField(reader, "options")
      }
      return SearchResultsPageSearchQuery.SortSelector(
          buttonTitle = _buttonTitle,
          options = _options
      )
    }

    /**
     * Writes buttonTitle, then the options array, each option as its own object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.SortSelector,
    ) {
      writer.name("buttonTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonTitle)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Option
   */
  object Option : Adapter<SearchResultsPageSearchQuery.Option> {
    /**
     * Three required keys. value is converted through ListingSearchSortFieldAdapter rather than
     * kept as a string.
     */
    val RESPONSE_KEYS: List<String> = listOf("name", "isSelected", "value")

    /**
     * Reads name, isSelected and value in any order; all three must be present afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Option {
      var _name: String? = null
      var _isSelected: Boolean? = null
      var _value: ListingSearchSortField? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Converts the JSON value into a ListingSearchSortField using the adapter from the
          // imports.
          2 -> _value = ListingSearchSortFieldAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in key order, so an option lacking every field fails with "name".
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_isSelected == null) {
        missingField(reader, "isSelected")
      }
      if (_value == null) {
        missingField(reader, "value")
      }
      return SearchResultsPageSearchQuery.Option(
          name = _name,
          isSelected = _isSelected,
          value = _value
      )
    }

    /**
     * Writes the three keys in RESPONSE_KEYS order, with value converted back through the same
     * sort field adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Option,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
      writer.name("value")
      ListingSearchSortFieldAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.SavedSearchAnalyticsContext
   */
  object SavedSearchAnalyticsContext : Adapter<SearchResultsPageSearchQuery.SavedSearchAnalyticsContext> {
    /**
     * Page-level counterpart of SavedListingAnalyticsContext, read through the same analytics
     * fragment.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * The rewind below depends on SrpSearch wrapping this object with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.SavedSearchAnalyticsContext {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The analytics fragment re-reads the saved search context from its first key.
      val analyticsContextProperties: AnalyticsContextProperties = reader.rewind().let{
        AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.SavedSearchAnalyticsContext(
          __typename = __typename,
          analyticsContextProperties = analyticsContextProperties
      )
    }

    /**
     * Writes __typename, then the fragment's fields in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.SavedSearchAnalyticsContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
          customScalarAdapters, value.analyticsContextProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.SuggestedFilters
   */
  object SuggestedFilters : Adapter<SearchResultsPageSearchQuery.SuggestedFilters> {
    /**
     * Four keys. title and description are required objects; carsonIcon and button may be absent
     * or null.
     */
    val RESPONSE_KEYS: List<String> = listOf("title", "description", "carsonIcon", "button")

    /**
     * Reads the suggestion's parts; only title and description are enforced afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.SuggestedFilters {
      var _title: SearchResultsPageSearchQuery.Title1? = null
      var _description: SearchResultsPageSearchQuery.Description? = null
      var _carsonIcon: String? = null
      var _button: SearchResultsPageSearchQuery.Button? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Title1 and Description both rewind for the TextProperties fragment, so both are
          // buffered.
          0 -> _title = Title1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _description = Description.obj(true).fromJson(reader, customScalarAdapters)
          // Optional string. A null value or a missing key leaves it null without failing.
          2 -> _carsonIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The obj(true) buffering serves Button's rewind, and the nullable() wrapped around it
          // lets the whole button be null.
          3 -> _button = Button.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A suggestion without a title fails here, even when a description is present.
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_description == null) {
        missingField(reader, "description")
      }
      return SearchResultsPageSearchQuery.SuggestedFilters(
          title = _title,
          description = _description,
          carsonIcon = _carsonIcon,
          button = _button
      )
    }

    /**
     * Writes all four keys. A null carsonIcon or button is emitted as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.SuggestedFilters,
    ) {
      writer.name("title")
      Title1.obj(true).toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Description.obj(true).toJson(writer, customScalarAdapters, value.description)
      writer.name("carsonIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.carsonIcon)
      writer.name("button")
      Button.obj(true).nullable().toJson(writer, customScalarAdapters, value.button)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Title1
   */
  object Title1 : Adapter<SearchResultsPageSearchQuery.Title1> {
    /**
     * A separate title type for suggested filters, read through TextProperties rather than the
     * TextDisplayProperties fragment that Title uses.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Two-pass read. SuggestedFilters provides the buffering via Title1.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Title1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // TextProperties is parsed from the start of the buffered title object.
      val textProperties: TextProperties = reader.rewind().let{
        TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.Title1(
          __typename = __typename,
          textProperties = textProperties
      )
    }

    /**
     * Writes __typename followed by the TextProperties fields in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Title1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Description
   */
  object Description : Adapter<SearchResultsPageSearchQuery.Description> {
    /**
     * Same fragment as Title1, producing the suggestion's Description type.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds so the TextProperties adapter sees the whole description
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Description {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on SuggestedFilters reading description with obj(true).
      val textProperties: TextProperties = reader.rewind().let{
        TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.Description(
          __typename = __typename,
          textProperties = textProperties
      )
    }

    /**
     * The TextProperties fields follow __typename in one flat object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Description,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
  }

  /**
   * @return com.torsavex.android.apollo.SearchResultsPageSearchQuery.Button
   */
  object Button : Adapter<SearchResultsPageSearchQuery.Button> {
    /**
     * The button's content comes from the ButtonProperties fragment; only __typename is read by
     * name.
     */
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    /**
     * Two-pass read. The buffering comes from Button.obj(true) in SuggestedFilters, with
     * nullable() outside it, so a null button never reaches this method.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.SearchResultsPageSearchQuery.Button {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The ButtonProperties adapter reads the rewound button object from its first key.
      val buttonProperties: ButtonProperties = reader.rewind().let{
        ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchResultsPageSearchQuery.Button(
          __typename = __typename,
          buttonProperties = buttonProperties
      )
    }

    /**
     * Writes __typename and then the ButtonProperties fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.SearchResultsPageSearchQuery.Button,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.toJson(writer, customScalarAdapters, value.buttonProperties)
    }
  }
}
