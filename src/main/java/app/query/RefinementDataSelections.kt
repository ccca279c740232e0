/*
 * Builds the compiled selection tree for reading the refinements response. Its one root field,
 * listingSearchMetadata, is returned under the alias refinementData, filtered by the filter
 * variable, and holds totalEntries and a searchOptions object. Small helpers produce reusable leaf
 * groups: name/value, count/name/value, colour and range. counted, countedInts and values wrap
 * those groups in list fields whose elements are non-null but whose lists may be null. Two
 * searchOptions fields carry an inclusion condition, and selections() hands out the same prebuilt
 * list each time.
 */
package app.query

import app.graphql.input.ColorCountOptionType
import app.graphql.input.IntCountOptionType
import app.graphql.input.IntType
import app.graphql.input.IntValueOptionType
import app.graphql.input.ListingSearchMetadataType
import app.graphql.input.ListingSearchOptionsType
import app.graphql.input.ModelOptionsType
import app.graphql.input.QuerySchema
import app.graphql.input.RangeOptionType
import app.graphql.input.StringCountOptionType
import app.graphql.input.StringType
import app.graphql.input.StringValueOptionType
import app.graphql.input.TrimOptionsType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection tree of RefinementsQuery, field for field as in its document.
 */
object RefinementDataSelections {
    /**
     * Leaf fields such as name or count take the default empty selection list, and object-typed
     * fields pass their sub-selections.
     */
    private fun field(name: String, type: CompiledType, selections: List<CompiledSelection> = emptyList()) =
        CompiledField.Builder(name, type).selections(selections).build()

    private val rangeSelectionType = EnumType("RangeSelectionType", listOf("MAX", "MIN", "MIN_MAX"))
    /**
     * string and int are the non-null scalar types. range() uses the nullable IntType and
     * StringType instead, so every range leaf may come back null.
     */
    private val string = StringType.stringType.notNull()
    private val int = IntType.intType.notNull()

    private fun nameValue() = listOf(field("name", string), field("value", string))
    private fun countStrings() = listOf(field("count", int), field("name", string), field("value", string))
    private fun countInts() = listOf(field("count", int), field("name", string), field("value", int))
    private fun colors() = countStrings() + field("hexCode", string)
    private fun range() = listOf(
        field("max", IntType.intType), field("min", IntType.intType), field("name", StringType.stringType),
        field("selectionType", rangeSelectionType), field("step", IntType.intType),
        field("unit", StringType.stringType), field("unitSingular", StringType.stringType),
    )

    /**
     * Selects count, name and value for each element of a nullable list of non-null string count
     * options; for example, counted("fuelTypes") gives fuelTypes those three leaves. countedInts
     * differs only in typing value as Int.
     */
    private fun counted(name: String) = field(name, StringCountOptionType.stringCountOptionType.notNull().list(), countStrings())
    private fun countedInts(name: String) = field(name, IntCountOptionType.intCountOptionType.notNull().list(), countInts())
    /**
     * Marks the element type non-null and wraps it in a list with no non-null wrapper, so the list
     * itself may be null while its elements may not.
     */
    private fun values(name: String, type: CompiledType, selections: List<CompiledSelection>) =
        field(name, type.notNull().list(), selections)

    private fun stockTypeOrMakesChanged(f: CompiledField) =
        f.newBuilder().condition(listOf(CompiledCondition("stockTypeOrMakesChanged", false))).build()

    /**
     * Model and trim options nest a non-null make (trims also a model) plus an options list.
     * stockTypeModels options select no count, unlike models options.
     */
    private val searchOptions: List<CompiledSelection> = listOf(
        counted("availableMakes"), counted("bodyStyles"), counted("cabTypes"), counted("convenienceFeatures"),
        countedInts("cylinders"), counted("dealRatings"), countedInts("doorCounts"), counted("drivetrains"),
        field("electricTotalRangeMiles", RangeOptionType.rangeOptionType, range()),
        counted("entertainmentFeatures"),
        values("exteriorColors", ColorCountOptionType.colorCountOptionType, colors()),
        counted("exteriorFeatures"), counted("fuelTypes"),
        field("hoursToCharge240v", RangeOptionType.rangeOptionType, range()),
        values("interiorColors", ColorCountOptionType.colorCountOptionType, colors()),
        values("models", ModelOptionsType.modelOptions, listOf(
            field("make", StringValueOptionType.stringValueOptionType.notNull(), nameValue()),
            values("options", StringCountOptionType.stringCountOptionType, nameValue() + field("count", int)),
        )),
        countedInts("mileageBuckets"),
        values("priceBuckets", IntValueOptionType.intValueOptionType, listOf(field("name", string), field("value", int))),
        counted("safetyFeatures"), counted("seatingFeatures"), counted("sellerTypes"),
        stockTypeOrMakesChanged(values("stockTypeMakes", StringValueOptionType.stringValueOptionType, nameValue())),
        stockTypeOrMakesChanged(values("stockTypeModels", ModelOptionsType.modelOptions, listOf(
            field("make", StringValueOptionType.stringValueOptionType.notNull(), nameValue()),
            values("options", StringValueOptionType.stringValueOptionType, nameValue()),
        ))),
        values("stockTypes", StringValueOptionType.stringValueOptionType, nameValue()),
        counted("transmissions"),
        values("trims", TrimOptionsType.trimOptions, listOf(
            field("make", StringValueOptionType.stringValueOptionType.notNull(), nameValue()),
            field("model", StringValueOptionType.stringValueOptionType.notNull(), nameValue()),
            values("options", StringCountOptionType.stringCountOptionType, nameValue() + field("count", int)),
        )),
        values("years", StringValueOptionType.stringValueOptionType, nameValue()),
    )

    /**
     * The server field listingSearchMetadata is read under the key refinementData, and its filter
     * argument takes the value of the filter variable when the query runs.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("listingSearchMetadata", ListingSearchMetadataType.listingSearchMetadataType)
            .alias("refinementData")
            .arguments(listOf(CompiledArgument.Builder(QuerySchema.filterField).value(CompiledVariable("filter")).build()))
            .selections(listOf(
                field("totalEntries", IntType.intType),
                field("searchOptions", ListingSearchOptionsType.listingSearchOptionsType, searchOptions),
            ))
            .build()
    )

    /**
     * Returns the list built at object initialisation, so every caller shares one instance.
     */
    fun selections(): List<CompiledSelection> = root
}
