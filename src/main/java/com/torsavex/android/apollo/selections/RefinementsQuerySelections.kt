/*
 * Builds the Apollo compiled selection tree for a query that reads listing search metadata under
 * the response key refinementData. The result holds a total entry count and a searchOptions object
 * whose fields are mostly lists of refinement choices. Each private list holds the child fields of
 * one object field, and a parent builder attaches it through selections(...). The tree therefore
 * runs from __root through __listingSearchMetadata and __searchOptions down to the leaf lists.
 * Only __root is public, and the only operation variables the tree reads are $filter and
 * $stockTypeOrMakesChanged.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.torsavex.android.apollo.type.ColorCountOption
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.IntCountOption
import com.torsavex.android.apollo.type.IntValueOption
import com.torsavex.android.apollo.type.ListingSearchMetadata
import com.torsavex.android.apollo.type.ListingSearchOptions
import com.torsavex.android.apollo.type.ModelOptions
import com.torsavex.android.apollo.type.RangeOption
import com.torsavex.android.apollo.type.RangeSelectionType
import com.torsavex.android.apollo.type.StringCountOption
import com.torsavex.android.apollo.type.StringValueOption
import com.torsavex.android.apollo.type.TrimOptions

/**
 * Properties of an object are initialized top to bottom, and an initializer can only read
 * properties set before it. Each child list must therefore stay above the parent list that passes
 * it to selections(...).
 */
object RefinementsQuerySelections {
  /**
   * Item shape for the string-valued count options. Count, display name and value are all declared
   * non-null (Int! or String!). The same three-field list is repeated for each parent field rather
   * than shared, so editing one list does not change the others.
   */
  private val __availableMakes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __bodyStyles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __cabTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __convenienceFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Cylinders use the IntCountOption shape, so value is an Int here rather than a String;
   * doorCounts and mileageBuckets follow the same rule.
   */
  private val __cylinders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __dealRatings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __doorCounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __drivetrains: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Range options differ from the count lists: every leaf is nullable, including the
   * RangeSelectionType enum. The parent field in __searchOptions is a single nullable RangeOption,
   * not a list.
   */
  private val __electricTotalRangeMiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selectionType", 
      type = RangeSelectionType.type
    ).build(),
    CompiledField.Builder(
      name = "step", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "unit", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "unitSingular", 
      type = GraphQLString.type
    ).build()
  )

  private val __entertainmentFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Colors add a fourth non-null field, hexCode, on top of count, name and value, matching the
   * ColorCountOption parent type.
   */
  private val __exteriorColors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hexCode", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __exteriorFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __fuelTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same all-nullable range shape as __electricTotalRangeMiles, kept as its own list for the
   * hoursToCharge240v field.
   */
  private val __hoursToCharge240v: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "selectionType", 
      type = RangeSelectionType.type
    ).build(),
    CompiledField.Builder(
      name = "step", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "unit", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "unitSingular", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same four non-null fields as __exteriorColors, including hexCode.
   */
  private val __interiorColors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hexCode", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The make of a model option is a single StringValueOption, so only name and value are requested
   * and there is no count.
   */
  private val __make: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Model options request the same three fields as the count lists but in the order name, value,
   * count. The order here is the order the fields appear in this compiled tree.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each model entry nests two objects. Make is a non-null StringValueOption. For options,
   * StringCountOption.type.notNull().list() reads inside out as [StringCountOption!]: the list
   * itself may be null, but no item in it may be.
   */
  private val __models: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "make", 
      type = StringValueOption.type.notNull()
    ).selections(__make).build(),
    CompiledField.Builder(
      name = "options", 
      type = StringCountOption.type.notNull().list()
    ).selections(__options).build()
  )

  private val __mileageBuckets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Price buckets use IntValueOption: a String name with an Int value and no count field.
   */
  private val __priceBuckets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __safetyFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __seatingFeatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __sellerTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Although stockTypeMakes is typed StringCountOption in the parent, only name and value are
   * selected here, so count is never requested for it.
   */
  private val __stockTypeMakes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __stockTypeModelsMake: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Unlike __options under models, the stock-type model options leave out count and select only
   * name and value.
   */
  private val __stockTypeModelsOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Mirrors __models in shape but uses its own child lists, which differ only in leaving count out
   * of the options.
   */
  private val __stockTypeModels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "make", 
      type = StringValueOption.type.notNull()
    ).selections(__stockTypeModelsMake).build(),
    CompiledField.Builder(
      name = "options", 
      type = StringCountOption.type.notNull().list()
    ).selections(__stockTypeModelsOptions).build()
  )

  private val __stockTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __transmissions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Trims carry both a make and a model as separate non-null StringValueOption objects, each with
   * name and value.
   */
  private val __trimsMake: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __trimsModel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Trim options keep count, unlike the stock-type model options.
   */
  private val __trimsOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each trim entry combines make, model and a nullable list of non-null counted options, under
   * the TrimOptions type.
   */
  private val __trims: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "make", 
      type = StringValueOption.type.notNull()
    ).selections(__trimsMake).build(),
    CompiledField.Builder(
      name = "model", 
      type = StringValueOption.type.notNull()
    ).selections(__trimsModel).build(),
    CompiledField.Builder(
      name = "options", 
      type = StringCountOption.type.notNull().list()
    ).selections(__trimsOptions).build()
  )

  /**
   * Years come back as String values with names, not as Int values.
   */
  private val __years: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __searchOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableMakes", 
      type = StringCountOption.type.notNull().list()
    ).selections(__availableMakes).build(),
    CompiledField.Builder(
      name = "bodyStyles", 
      type = StringCountOption.type.notNull().list()
    ).selections(__bodyStyles).build(),
    CompiledField.Builder(
      name = "cabTypes", 
      type = StringCountOption.type.notNull().list()
    ).selections(__cabTypes).build(),
    CompiledField.Builder(
      name = "convenienceFeatures", 
      type = StringCountOption.type.notNull().list()
    ).selections(__convenienceFeatures).build(),
    CompiledField.Builder(
      name = "cylinders", 
      type = IntCountOption.type.notNull().list()
    ).selections(__cylinders).build(),
    CompiledField.Builder(
      name = "dealRatings", 
      type = StringCountOption.type.notNull().list()
    ).selections(__dealRatings).build(),
    CompiledField.Builder(
      name = "doorCounts", 
      type = IntCountOption.type.notNull().list()
    ).selections(__doorCounts).build(),
    CompiledField.Builder(
      name = "drivetrains", 
      type = StringCountOption.type.notNull().list()
    ).selections(__drivetrains).build(),
    CompiledField.Builder(
      name = "electricTotalRangeMiles", 
      type = RangeOption.type
    ).selections(__electricTotalRangeMiles).build(),
    CompiledField.Builder(
      name = "entertainmentFeatures", 
      type = StringCountOption.type.notNull().list()
    ).selections(__entertainmentFeatures).build(),
    CompiledField.Builder(
      name = "exteriorColors", 
      type = ColorCountOption.type.notNull().list()
    ).selections(__exteriorColors).build(),
    CompiledField.Builder(
      name = "exteriorFeatures", 
      type = StringCountOption.type.notNull().list()
    ).selections(__exteriorFeatures).build(),
    CompiledField.Builder(
      name = "fuelTypes", 
      type = StringCountOption.type.notNull().list()
    ).selections(__fuelTypes).build(),
    CompiledField.Builder(
      name = "hoursToCharge240v", 
      type = RangeOption.type
    ).selections(__hoursToCharge240v).build(),
    CompiledField.Builder(
      name = "interiorColors", 
      type = ColorCountOption.type.notNull().list()
    ).selections(__interiorColors).build(),
    CompiledField.Builder(
      name = "models", 
      type = ModelOptions.type.notNull().list()
    ).selections(__models).build(),
    CompiledField.Builder(
      name = "mileageBuckets", 
      type = IntCountOption.type.notNull().list()
    ).selections(__mileageBuckets).build(),
    CompiledField.Builder(
      name = "priceBuckets", 
      type = IntValueOption.type.notNull().list()
    ).selections(__priceBuckets).build(),
    CompiledField.Builder(
      name = "safetyFeatures", 
      type = StringCountOption.type.notNull().list()
    ).selections(__safetyFeatures).build(),
    CompiledField.Builder(
      name = "seatingFeatures", 
      type = StringCountOption.type.notNull().list()
    ).selections(__seatingFeatures).build(),
    CompiledField.Builder(
      name = "sellerTypes", 
      type = StringCountOption.type.notNull().list()
    ).selections(__sellerTypes).build(),
    CompiledField.Builder(
      name = "stockTypeMakes", 
      type = StringCountOption.type.notNull().list()
    ).condition(listOf(
      CompiledCondition("stockTypeOrMakesChanged", false)
    )).selections(__stockTypeMakes).build(),
    CompiledField.Builder(
      name = "stockTypeModels", 
      type = ModelOptions.type.notNull().list()
    ).condition(listOf(
      CompiledCondition("stockTypeOrMakesChanged", false)
    )).selections(__stockTypeModels).build(),
    CompiledField.Builder(
      name = "stockTypes", 
      type = StringValueOption.type.notNull().list()
    ).selections(__stockTypes).build(),
    CompiledField.Builder(
      name = "transmissions", 
      type = StringCountOption.type.notNull().list()
    ).selections(__transmissions).build(),
    CompiledField.Builder(
      name = "trims", 
      type = TrimOptions.type.notNull().list()
    ).selections(__trims).build(),
    CompiledField.Builder(
      name = "years", 
      type = StringValueOption.type.notNull().list()
    ).selections(__years).build()
  )

  /**
   * Both totalEntries and searchOptions are nullable, so the metadata object may carry a count
   * with no options, or neither.
   */
  private val __listingSearchMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalEntries", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "searchOptions", 
      type = ListingSearchOptions.type
    ).selections(__searchOptions).build()
  )

  /**
   * The schema field listingSearchMetadata is aliased, so its data appears under the response key
   * refinementData. Its filter argument is bound to the operation variable $filter, which is read
   * when the request is built. This is the only public entry point into the tree above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingSearchMetadata", 
      type = ListingSearchMetadata.type
    ).alias("refinementData").arguments(listOf(
      CompiledArgument.Builder("filter", CompiledVariable("filter")).build()
    )).selections(__listingSearchMetadata).build()
  )
}
