/*
 * Defines one GraphQL query that fetches search-refinement metadata: a total entry count plus many
 * groups of filter options, most of them carrying a count, name and value. The query class holds
 * the two variables, the companion object holds the operation's id, name and document text, and
 * the overridden Query methods hand these to the Apollo runtime. The runtime sends the document
 * with variables written by serializeVariables, then parses the response through adapter() into
 * the nested Data classes. The nullability of each property follows the selection in the document.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.RefinementsQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.RefinementsQuery_VariablesAdapter
import com.torsavex.android.apollo.selections.RefinementsQuerySelections
import com.torsavex.android.apollo.type.RangeSelectionType
import com.torsavex.android.apollo.type.RootQueryType
import com.torsavex.android.apollo.type.SearchFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The two properties match the document's two non-null variables, $filter and
 * $stockTypeOrMakesChanged. Being a data class, two instances with equal filter and flag compare
 * equal.
 */
data class RefinementsQuery(
        val filter: SearchFilterInput,
        val stockTypeOrMakesChanged: Boolean
) : Query<RefinementsQuery.Data> {

    /**
     * Root of the parsed response; refinementData holds the result of listingSearchMetadata,
     * renamed by the alias in the document, and may be null.
     */
    data class Data(
            val refinementData: RefinementData?
    ) : Query.Data

    data class AvailableMake(
            val count: Int,
            val name: String,
            val value: String
    )

    data class BodyStyle(
            val count: Int,
            val name: String,
            val value: String
    )

    data class CabType(
            val count: Int,
            val name: String,
            val value: String
    )

    data class ConvenienceFeature(
            val count: Int,
            val name: String,
            val value: String
    )

    /**
     * Unlike most option groups, Cylinder, DoorCount and MileageBucket carry an Int value, so code
     * reading these groups cannot treat every value as a String.
     */
    data class Cylinder(
            val count: Int,
            val name: String,
            val value: Int
    )

    data class DealRating(
            val count: Int,
            val name: String,
            val value: String
    )

    data class DoorCount(
            val count: Int,
            val name: String,
            val value: Int
    )

    data class Drivetrain(
            val count: Int,
            val name: String,
            val value: String
    )

    /**
     * Make, Make1 and Make2 have the same shape but are separate types because each belongs to a
     * different selection: Make under models, Make1 under stockTypeModels and Make2 under trims.
     */
    data class Make(
            val name: String,
            val value: String
    )

    /**
     * Range descriptor whose every field is nullable, so a consumer must handle a missing min, max
     * or step before building a slider or range. HoursToCharge240v has the same shape.
     */
    data class ElectricTotalRangeMiles(
            val max: Int?,
            val min: Int?,
            val name: String?,
            val selectionType: RangeSelectionType?,
            val step: Int?,
            val unit: String?,
            val unitSingular: String?
    )

    data class EntertainmentFeature(
            val count: Int,
            val name: String,
            val value: String
    )

    /**
     * ExteriorColor and InteriorColor are the only option types that also select hexCode, which is
     * non-null here.
     */
    data class ExteriorColor(
            val count: Int,
            val name: String,
            val value: String,
            val hexCode: String
    )

    data class ExteriorFeature(
            val count: Int,
            val name: String,
            val value: String
    )

    data class FuelType(
            val count: Int,
            val name: String,
            val value: String
    )

    data class HoursToCharge240v(
            val max: Int?,
            val min: Int?,
            val name: String?,
            val selectionType: RangeSelectionType?,
            val step: Int?,
            val unit: String?,
            val unitSingular: String?
    )

    data class InteriorColor(
            val count: Int,
            val name: String,
            val value: String,
            val hexCode: String
    )

    data class Make1(
            val name: String,
            val value: String
    )

    /**
     * Option includes count, while Option1 under stockTypeModels does not, since the document
     * selects only name and value there.
     */
    data class Option(
            val name: String,
            val value: String,
            val count: Int
    )

    data class Model(
            val make: Make,
            val options: List<Option>?
    )

    data class MileageBucket(
            val count: Int,
            val name: String,
            val value: Int
    )

    data class PriceBucket(
            val name: String,
            val value: Int
    )

    data class SafetyFeature(
            val count: Int,
            val name: String,
            val value: String
    )

    data class SearchOptions(
            val availableMakes: List<AvailableMake>?,
            val bodyStyles: List<BodyStyle>?,
            val cabTypes: List<CabType>?,
            val convenienceFeatures: List<ConvenienceFeature>?,
            val cylinders: List<Cylinder>?,
            val dealRatings: List<DealRating>?,
            val doorCounts: List<DoorCount>?,
            val drivetrains: List<Drivetrain>?,
            val electricTotalRangeMiles: ElectricTotalRangeMiles?,
            val entertainmentFeatures: List<EntertainmentFeature>?,
            val exteriorColors: List<ExteriorColor>?,
            val exteriorFeatures: List<ExteriorFeature>?,
            val fuelTypes: List<FuelType>?,
            val hoursToCharge240v: HoursToCharge240v?,
            val interiorColors: List<InteriorColor>?,
            val models: List<Model>?,
            val mileageBuckets: List<MileageBucket>?,
            val priceBuckets: List<PriceBucket>?,
            val safetyFeatures: List<SafetyFeature>?,
            val seatingFeatures: List<SeatingFeature>?,
            val sellerTypes: List<SellerType>?,
            val stockTypeMakes: List<StockTypeMake>?,
            val stockTypeModels: List<StockTypeModel>?,
            val stockTypes: List<StockType>?,
            val transmissions: List<Transmission>?,
            val trims: List<Trim>?,
            val years: List<Year>?
    )

    /**
     * totalEntries and searchOptions are both nullable, so an empty or partial result can still be
     * represented.
     */
    data class RefinementData(
            val totalEntries: Int?,
            val searchOptions: SearchOptions?
    )

    data class SeatingFeature(
            val count: Int,
            val name: String,
            val value: String
    )

    data class SellerType(
            val count: Int,
            val name: String,
            val value: String
    )

    data class StockType(
            val name: String,
            val value: String
    )

    data class StockTypeMake(
            val name: String,
            val value: String
    )

    data class Make2(
            val name: String,
            val value: String
    )

    data class Option1(
            val name: String,
            val value: String
    )

    data class StockTypeModel(
            val make: Make1,
            val options: List<Option1>?
    )

    data class Transmission(
            val count: Int,
            val name: String,
            val value: String
    )

    data class Option2(
            val name: String,
            val value: String,
            val count: Int
    )

    data class Model1(
            val name: String,
            val value: String
    )

    /**
     * Each trim group names both its make (Make2) and its model (Model1), and its options
     * (Option2) carry counts.
     */
    data class Trim(
            val make: Make2,
            val model: Model1,
            val options: List<Option2>?
    )

    data class Year(
            val name: String,
            val value: String
    )

    companion object {
        // Returned by id(); it is an opaque identifier for this operation and must stay paired
        // with OPERATION_DOCUMENT.
        const val OPERATION_ID: String =
                "b14eb4d23631e95aadd4abe78fc8521e56e62a56fbe9718751699f222bd87374"
        const val OPERATION_NAME: String = "Refinements"
        // Full query text sent to the server. The dollar signs are escaped as \$ so Kotlin does
        // not read them as string templates. Any change to the selections here must also be made
        // in the data classes and in the response adapter, or parsing will not match.
        val OPERATION_DOCUMENT: String
            get() = "query Refinements(\$filter: SearchFilterInput!, \$stockTypeOrMakesChanged: Boolean!) { refinementData: listingSearchMetadata(filter: \$filter) { totalEntries searchOptions { availableMakes { count name value } bodyStyles { count name value } cabTypes { count name value } convenienceFeatures { count name value } cylinders { count name value } dealRatings { count name value } doorCounts { count name value } drivetrains { count name value } electricTotalRangeMiles { max min name selectionType step unit unitSingular } entertainmentFeatures { count name value } exteriorColors { count name value hexCode } exteriorFeatures { count name value } fuelTypes { count name value } hoursToCharge240v { max min name selectionType step unit unitSingular } interiorColors { count name value hexCode } models { make { name value } options { name value count } } mileageBuckets { count name value } priceBuckets { name value } safetyFeatures { count name value } seatingFeatures { count name value } sellerTypes { count name value } stockTypeMakes @include(if: \$stockTypeOrMakesChanged) { name value } stockTypeModels @include(if: \$stockTypeOrMakesChanged) { make { name value } options { name value } } stockTypes { name value } transmissions { count name value } trims { make { name value } model { name value } options { name value count } } years { name value } } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Wraps the Data response adapter with obj() so the runtime can read the JSON "data" object
     * into Data.
     */
    override fun adapter(): Adapter<Data> =
            RefinementsQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the selection tree as a field named "data" of the root query type, built from the
     * selections in RefinementsQuerySelections.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder("data", RootQueryType.type)
                    .selections(RefinementsQuerySelections.__root)
                    .build()

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters
    ) {
        // Passes this whole query to the variables adapter; its filter and stockTypeOrMakesChanged
        // properties supply the values of the two declared variables.
        RefinementsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
}
