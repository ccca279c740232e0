/*
 * Describes, as Apollo compiled selections, every field the search results page query asks for
 * under srpSearch, so Apollo's runtime can walk the response by the same shape. Small private
 * lists for leaf objects are nested into larger ones through .selections(...), building up to
 * srpResultsSelections and finally to the one public entry, srpSearchSelections. At each
 * polymorphic spot a non-null __typename is paired with inline fragments, and that typename
 * decides which fragment's fields apply. All lists are plain vals of one object, initialized top
 * to bottom on first access, so a list must be declared above any list that nests it.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.fragment.selections.AdUnitModulePropertiesSelections
import com.torsavex.android.apollo.fragment.selections.AnalyticsContextPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.ButtonPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.HasViewInteractionPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.SelectedSearchAppliedFilterPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.Stack1Selections
import com.torsavex.android.apollo.fragment.selections.TextDisplayPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.TextPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.TruncatedGalleryPropertiesSelections
import com.torsavex.android.apollo.type.AdTargetingParameter
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.AppliedFilter
import com.torsavex.android.apollo.type.AttributionType
import com.torsavex.android.apollo.type.Button
import app.graphql.input.BooleanScalarType
import app.graphql.input.IntType
import app.graphql.input.StringType
import app.graphql.input.ListingSearchSortFieldType
import com.torsavex.android.apollo.type.SelectedSearchFilter
import app.graphql.input.SelectedSearchFilterType
import com.torsavex.android.apollo.type.SponsoredType
import com.torsavex.android.apollo.type.SrpMetadata
import com.torsavex.android.apollo.type.SrpResult
import com.torsavex.android.apollo.type.SrpResults
import com.torsavex.android.apollo.type.SrpSortOption
import com.torsavex.android.apollo.type.SrpSortSelector
import com.torsavex.android.apollo.type.Stack
import com.torsavex.android.apollo.type.SuggestedFilters
import com.torsavex.android.apollo.type.Text
import com.torsavex.android.apollo.type.TextDisplay
import com.torsavex.android.apollo.type.TruncatedGallery
import app.graphql.input.UUIDType

/**
 * Silences the two named IDE inspections for the whole object; it changes nothing at runtime.
 */
@Suppress("IntroduceWhenSubject", "EnumValuesSoftDeprecate")
public object SearchResultsPageSearchQuerySelections {
  // SelectedSearchFilterProperties' fields as Apollo 4 selections (the fragment's own list is Apollo 3).
  private val __selectedSearchFilterProperties: List<CompiledSelection> = listOf(
    CompiledField.Builder("enabled", BooleanScalarType.booleanScalarType).build(),
    CompiledField.Builder("filter", StringType.stringType.notNull()).build(),
    CompiledField.Builder("radiusMiles", IntType.intType).build(),
    CompiledField.Builder("value", StringType.stringType).build(),
    CompiledField.Builder("values", StringType.stringType.notNull().list()).build(),
    CompiledField.Builder("zipCode", StringType.stringType).build()
  )

  /**
   * Item shape for srpResults.appliedFilters: __typename comes first so the AppliedFilter
   * fragment, whose fields live in SelectedSearchAppliedFilterPropertiesSelections, can be
   * matched; an item whose typename isn't AppliedFilter gets only __typename.
   */
  private val selectedSearchAppliedFilterSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppliedFilter",
      possibleTypes = listOf("AppliedFilter")
    ).selections(SelectedSearchAppliedFilterPropertiesSelections.fields).build()
  )

  /**
   * Item shape for adTargetingParameters: a flat pair of non-null key and value strings with no
   * typename or fragments, so nothing here is polymorphic.
   */
  private val adTargetingParameterSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = StringType.stringType.notNull()
    ).build()
  )

  /**
   * Top-level analytics of the results; its content is identical to
   * listingCardAnalyticsSelections, savedListingAnalyticsSelections and
   * savedSearchAnalyticsSelections, but each is a separate list, so changing one leaves the others
   * as they are.
   */
  private val analyticsContextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsContext",
      possibleTypes = listOf("AnalyticsContext")
    ).selections(AnalyticsContextPropertiesSelections.fields).build()
  )

  /**
   * Shape of srpResults.title, a TextDisplay whose fields come from the shared
   * TextDisplayPropertiesSelections.
   */
  private val textDisplaySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TextDisplay",
      possibleTypes = listOf("TextDisplay")
    ).selections(TextDisplayPropertiesSelections.fields).build()
  )

  /**
   * Item shape for metadata.selectedSearchFilters; the SelectedSearchFilter fragment takes its
   * fields from the private list at the top of this object, not from a fragment object, so changes
   * to filter fields are made there.
   */
  private val selectedSearchFilterSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SelectedSearchFilter",
      possibleTypes = listOf("SelectedSearchFilter")
    ).selections(__selectedSearchFilterProperties).build()
  )

  /**
   * Paging data: page and pageSize are non-null Ints, while totalPages and totalListings are
   * nullable. selectedSearchFilters uses notNull().list() with no outer notNull, i.e.
   * [SelectedSearchFilter!]: the list itself may be null but no element in it may be.
   */
  private val srpMetadataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = IntType.intType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageSize",
      type = IntType.intType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPages",
      type = IntType.intType
    ).build(),
    CompiledField.Builder(
      name = "totalListings",
      type = IntType.intType
    ).build(),
    CompiledField.Builder(
      name = "selectedSearchFilters",
      type = SelectedSearchFilterType.selectedSearchFilterType.notNull().list()
    ).selections(selectedSearchFilterSelections).build()
  )

  /**
   * Analytics for one listing card, read through the AnalyticsContext fragment.
   */
  private val listingCardAnalyticsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsContext",
      possibleTypes = listOf("AnalyticsContext")
    ).selections(AnalyticsContextPropertiesSelections.fields).build()
  )

  /**
   * The body and footer of a grid card have identical content, both reading Stack1Selections under
   * a Stack fragment, yet they stay two lists, so an edit to one does not reach the other.
   */
  private val bodySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Stack",
      possibleTypes = listOf("Stack")
    ).selections(Stack1Selections.fields).build()
  )

  /**
   * Same content as bodySelections, kept as its own list for the footer field.
   */
  private val footerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Stack",
      possibleTypes = listOf("Stack")
    ).selections(Stack1Selections.fields).build()
  )

  /**
   * Gallery of a grid card, read through TruncatedGalleryPropertiesSelections.
   */
  private val truncatedGallerySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TruncatedGallery",
      possibleTypes = listOf("TruncatedGallery")
    ).selections(TruncatedGalleryPropertiesSelections.fields).build()
  )

  /**
   * Analytics tied to the card's saved state; it is separate from the card's own analytics list,
   * though identical in content.
   */
  private val savedListingAnalyticsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsContext",
      possibleTypes = listOf("AnalyticsContext")
    ).selections(AnalyticsContextPropertiesSelections.fields).build()
  )

  /**
   * Fields of one listing grid card, used only inside the SrpListingGridCard fragment of
   * srpResultSelections. Every field is non-null except attributionType. The trailing
   * HasViewInteractions fragment lists eight possible types, but because this list is reached only
   * when __typename is SrpListingGridCard, that entry is the one that matches here.
   */
  private val srpListingGridCardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analytics",
      type = AnalyticsContext.type.notNull()
    ).selections(listingCardAnalyticsSelections).build(),
    CompiledField.Builder(
      name = "body",
      type = Stack.type.notNull()
    ).selections(bodySelections).build(),
    CompiledField.Builder(
      name = "footer",
      type = Stack.type.notNull()
    ).selections(footerSelections).build(),
    CompiledField.Builder(
      name = "gallery",
      type = TruncatedGallery.type.notNull()
    ).selections(truncatedGallerySelections).build(),
    CompiledField.Builder(
      name = "isSaved",
      type = BooleanScalarType.booleanScalarType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "savedListingAnalyticsContext",
      type = AnalyticsContext.type.notNull()
    ).selections(savedListingAnalyticsSelections).build(),
    CompiledField.Builder(
      name = "attributionType",
      type = AttributionType.type
    ).build(),
    CompiledField.Builder(
      name = "sponsoredType",
      type = SponsoredType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "listingId",
      type = UUIDType.uuid.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HasViewInteractions",
      possibleTypes = listOf(
        "Button",
        "DealGaugeModule",
        "FinanceOption",
        "LayeredImage",
        "MediaElement",
        "SalespersonSelection",
        "SrpListingGridCard",
        "SrpResults"
      )
    ).selections(HasViewInteractionPropertiesSelections.selections).build()
  )

  /**
   * One element of srpResults.results, which mixes three kinds of item. The parser reads
   * __typename and applies only the matching fragment: an item with __typename "AdUnitModule" gets
   * AdUnitModulePropertiesSelections and skips the grid card and Text fields, and a typename that
   * matches none of the three yields just __typename.
   */
  private val srpResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SrpListingGridCard",
      possibleTypes = listOf("SrpListingGridCard")
    ).selections(srpListingGridCardSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "AdUnitModule",
      possibleTypes = listOf("AdUnitModule")
    ).selections(AdUnitModulePropertiesSelections.fields).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf("Text")
    ).selections(TextPropertiesSelections.fields).build()
  )

  /**
   * One sort choice: a display name, whether it is the active one, and its
   * ListingSearchSortFieldType value; all three are non-null.
   */
  private val sortOptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isSelected",
      type = BooleanScalarType.booleanScalarType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = ListingSearchSortFieldType.type.notNull()
    ).build()
  )

  /**
   * Sort control: options is [SrpSortOption!]!, so both the list and each option in it are
   * required.
   */
  private val sortSelectorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buttonTitle",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = SrpSortOption.type.notNull().list().notNull()
    ).selections(sortOptionSelections).build()
  )

  /**
   * Analytics for the saved-search action, again read through
   * AnalyticsContextPropertiesSelections.
   */
  private val savedSearchAnalyticsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AnalyticsContext",
      possibleTypes = listOf("AnalyticsContext")
    ).selections(AnalyticsContextPropertiesSelections.fields).build()
  )

  /**
   * The title and description of suggested filters use two lists with the same Text fragment
   * content.
   */
  private val titleTextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf("Text")
    ).selections(TextPropertiesSelections.fields).build()
  )

  /**
   * Same content as titleTextSelections, kept separate for the description field.
   */
  private val descriptionTextSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf("Text")
    ).selections(TextPropertiesSelections.fields).build()
  )

  /**
   * Shape of the optional suggested-filters button, read through ButtonPropertiesSelections.
   */
  private val buttonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Button",
      possibleTypes = listOf("Button")
    ).selections(ButtonPropertiesSelections.fields).build()
  )

  /**
   * Suggested filters block: title and description are required Text values, while carsonIcon and
   * button are nullable, so either may be absent even when the block is present.
   */
  private val suggestedFiltersSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = Text.type.notNull()
    ).selections(titleTextSelections).build(),
    CompiledField.Builder(
      name = "description",
      type = Text.type.notNull()
    ).selections(descriptionTextSelections).build(),
    CompiledField.Builder(
      name = "carsonIcon",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "button",
      type = Button.type
    ).selections(buttonSelections).build()
  )

  /**
   * All eleven fields of an SrpResults object. appliedFilters, adTargetingParameters and results
   * are typed [T!]!, so an empty list is valid but null is not; savedSearchIdentifier and
   * suggestedFilters are the only nullable fields here, and searchInstanceId is required.
   */
  private val srpResultsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appliedFilters",
      type = AppliedFilter.type.notNull().list().notNull()
    ).selections(selectedSearchAppliedFilterSelections).build(),
    CompiledField.Builder(
      name = "adTargetingParameters",
      type = AdTargetingParameter.type.notNull().list().notNull()
    ).selections(adTargetingParameterSelections).build(),
    CompiledField.Builder(
      name = "analytics",
      type = AnalyticsContext.type.notNull()
    ).selections(analyticsContextSelections).build(),
    CompiledField.Builder(
      name = "title",
      type = TextDisplay.type.notNull()
    ).selections(textDisplaySelections).build(),
    CompiledField.Builder(
      name = "metadata",
      type = SrpMetadata.type.notNull()
    ).selections(srpMetadataSelections).build(),
    CompiledField.Builder(
      name = "results",
      type = SrpResult.type.notNull().list().notNull()
    ).selections(srpResultSelections).build(),
    CompiledField.Builder(
      name = "sortSelector",
      type = SrpSortSelector.type.notNull()
    ).selections(sortSelectorSelections).build(),
    CompiledField.Builder(
      name = "savedSearchIdentifier",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "savedSearchAnalyticsContext",
      type = AnalyticsContext.type.notNull()
    ).selections(savedSearchAnalyticsSelections).build(),
    CompiledField.Builder(
      name = "searchInstanceId",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestedFilters",
      type = SuggestedFilters.type
    ).selections(suggestedFiltersSelections).build()
  )

  /**
   * Root selection and the only public member: the nullable srpSearch field, with seven arguments,
   * each bound by CompiledVariable to an operation variable of the same name (agenticSearchQuery,
   * page, pageSize, searchInstanceId, searchSource, selectedSearchFilters, sort). Argument
   * definitions come from QuerySchema, while the variable names must match the query's declared
   * variables, so renaming one side means renaming the other. Because srpSearch is nullable, a
   * null result carries none of the srpResultsSelections fields.
   */
  public val srpSearchSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "srpSearch",
      type = SrpResults.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        QuerySchema.agenticSearchQueryField
      ).value(CompiledVariable("agenticSearchQuery")).build(),
      CompiledArgument.Builder(
        QuerySchema.pageField
      ).value(CompiledVariable("page")).build(),
      CompiledArgument.Builder(
        QuerySchema.pageSizeField
      ).value(CompiledVariable("pageSize")).build(),
      CompiledArgument.Builder(
        QuerySchema.searchInstanceIdField
      ).value(CompiledVariable("searchInstanceId")).build(),
      CompiledArgument.Builder(
        QuerySchema.searchSourceField
      ).value(CompiledVariable("searchSource")).build(),
      CompiledArgument.Builder(
        QuerySchema.selectedSearchFiltersField
      ).value(CompiledVariable("selectedSearchFilters")).build(),
      CompiledArgument.Builder(
        QuerySchema.sortField
      ).value(CompiledVariable("sort")).build()
    )).selections(srpResultsSelections).build()
  )
}
