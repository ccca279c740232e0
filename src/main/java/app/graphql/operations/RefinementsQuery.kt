/*
 * Defines an Apollo GraphQL query that fetches refinement metadata for a listing search: the
 * available facets, their counts and range bounds for a given filter. Apollo writes the two
 * variables through serializeVariables and sends either the query text or the id. It reads the
 * reply through adapter() into the nested Data tree declared below. The query text, the selections
 * behind rootField and the adapter classes must describe the same shape, because each is used at a
 * different stage of one request.
 */
package app.graphql.operations

import app.graphql.adapter.FilterInputAdapter
import app.graphql.adapter.RefinementDataAdapter
import app.graphql.input.QuerySchema
import app.graphql.input.SearchFilterInput
import app.query.RefinementDataSelections
import com.torsavex.android.apollo.type.RangeSelectionType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class RefinementsQuery(val filter: SearchFilterInput, val stockTypeOrMakesChanged: Boolean) : Query<RefinementsQuery.Data> {
    companion object {
        /**
         * In a raw string, ${'$'} produces a literal dollar sign. A bare $filter would be read as
         * a Kotlin string template. listingSearchMetadata is aliased to refinementData so the
         * reply key matches the field in Data.
         */
        val query = """query Refinements(${'$'}filter: SearchFilterInput!, ${'$'}stockTypeOrMakesChanged: Boolean!) { refinementData: listingSearchMetadata(filter: ${'$'}filter) { totalEntries searchOptions { availableMakes { count name value } bodyStyles { count name value } cabTypes { count name value } convenienceFeatures { count name value } cylinders { count name value } dealRatings { count name value } doorCounts { count name value } drivetrains { count name value } electricTotalRangeMiles { max min name selectionType step unit unitSingular } entertainmentFeatures { count name value } exteriorColors { count name value hexCode } exteriorFeatures { count name value } fuelTypes { count name value } hoursToCharge240v { max min name selectionType step unit unitSingular } interiorColors { count name value hexCode } models { make { name value } options { name value count } } mileageBuckets { count name value } priceBuckets { name value } safetyFeatures { count name value } seatingFeatures { count name value } sellerTypes { count name value } stockTypeMakes @include(if: ${'$'}stockTypeOrMakesChanged) { name value } stockTypeModels @include(if: ${'$'}stockTypeOrMakesChanged) { make { name value } options { name value } } stockTypes { name value } transmissions { count name value } trims { make { name value } model { name value } options { name value count } } years { name value } } } }"""
    }

    override fun name() = "Refinements"
    override fun document() = query
    /**
     * Builds the root field named "data" on the root query type from RefinementDataSelections,
     * which Apollo uses to walk the reply, for example to store it in its normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType).selections(RefinementDataSelections.selections()).build()
    /**
     * A fixed identifier for this operation that can be sent in place of the text when persisted
     * queries are used, so it has to stay paired with the exact query string above.
     */
    override fun id() = "b14eb4d23631e95aadd4abe78fc8521e56e62a56fbe9718751699f222bd87374"
    /**
     * The whole operation is handed to FilterInputAdapter rather than just the filter, so both
     * declared variables are available to it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) = FilterInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    /**
     * obj() wraps RefinementDataAdapter so it reads the reply's JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = RefinementDataAdapter.obj()

    data class Data(val refinementData: RefinementData?) : Query.Data

    data class RefinementData(val totalEntries: Int?, val searchOptions: SearchOptions?)

    /**
     * Every facet here is nullable. Only stockTypeMakes and stockTypeModels are conditional in the
     * query, so they are the ones that can be absent because the flag was false.
     */
    data class SearchOptions(val availableMakes: List<AvailableMake>?, val bodyStyles: List<BodyStyle>?, val cabTypes: List<CabType>?, val convenienceFeatures: List<ConvenienceFeature>?, val cylinders: List<Cylinder>?, val dealRatings: List<DealRating>?, val doorCounts: List<DoorCount>?, val drivetrains: List<Drivetrain>?, val electricTotalRangeMiles: ElectricTotalRangeMiles?, val entertainmentFeatures: List<EntertainmentFeature>?, val exteriorColors: List<ExteriorColor>?, val exteriorFeatures: List<ExteriorFeature>?, val fuelTypes: List<FuelType>?, val hoursToCharge240v: HoursToCharge240v?, val interiorColors: List<InteriorColor>?, val models: List<Model>?, val mileageBuckets: List<MileageBucket>?, val priceBuckets: List<PriceBucket>?, val safetyFeatures: List<SafetyFeature>?, val seatingFeatures: List<SeatingFeature>?, val sellerTypes: List<SellerType>?, val stockTypeMakes: List<StockTypeMake>?, val stockTypeModels: List<StockTypeModel>?, val stockTypes: List<StockType>?, val transmissions: List<Transmission>?, val trims: List<Trim>?, val years: List<Year>?)

    data class AvailableMake(val count: Int, val name: String, val value: String)

    data class BodyStyle(val count: Int, val name: String, val value: String)

    data class CabType(val count: Int, val name: String, val value: String)

    data class ConvenienceFeature(val count: Int, val name: String, val value: String)

    /**
     * Cylinders, door counts, mileage buckets and price buckets carry an Int value, while most
     * other facets use a String value.
     */
    data class Cylinder(val count: Int, val name: String, val value: Int)

    data class DealRating(val count: Int, val name: String, val value: String)

    data class DoorCount(val count: Int, val name: String, val value: Int)

    data class Drivetrain(val count: Int, val name: String, val value: String)

    /**
     * Range facets describe a slider through min, max, step and units instead of a list of counted
     * options, and all of their fields are nullable.
     */
    data class ElectricTotalRangeMiles(val max: Int?, val min: Int?, val name: String?, val selectionType: RangeSelectionType?, val step: Int?, val unit: String?, val unitSingular: String?)

    data class EntertainmentFeature(val count: Int, val name: String, val value: String)

    data class ExteriorColor(val count: Int, val name: String, val value: String, val hexCode: String)

    data class ExteriorFeature(val count: Int, val name: String, val value: String)

    data class FuelType(val count: Int, val name: String, val value: String)

    data class HoursToCharge240v(val max: Int?, val min: Int?, val name: String?, val selectionType: RangeSelectionType?, val step: Int?, val unit: String?, val unitSingular: String?)

    data class InteriorColor(val count: Int, val name: String, val value: String, val hexCode: String)

    /**
     * Make, Make1 and Make2 have identical fields but remain separate types because each mirrors
     * its own selection set in the query.
     */
    data class Model(val make: Make, val options: List<Option>?)

    data class Make(val name: String, val value: String)

    data class MileageBucket(val count: Int, val name: String, val value: Int)

    /**
     * The query selects only name and value for price buckets, so there is no count here.
     */
    data class PriceBucket(val name: String, val value: Int)

    data class SafetyFeature(val count: Int, val name: String, val value: String)

    data class SeatingFeature(val count: Int, val name: String, val value: String)

    data class SellerType(val count: Int, val name: String, val value: String)

    data class StockTypeMake(val name: String, val value: String)

    /**
     * Option1 has no count because the stockTypeModels selection asks for only name and value.
     */
    data class StockTypeModel(val make: Make1, val options: List<Option1>?)

    data class Make1(val name: String, val value: String)

    data class Option1(val name: String, val value: String)

    data class StockType(val name: String, val value: String)

    data class Transmission(val count: Int, val name: String, val value: String)

    data class Trim(val make: Make2, val model: Model1, val options: List<Option2>?)

    data class Make2(val name: String, val value: String)

    data class Model1(val name: String, val value: String)

    data class Option(val name: String, val value: String, val count: Int)

    /**
     * Trim options do select count, so Option2 matches Option rather than Option1.
     */
    data class Option2(val name: String, val value: String, val count: Int)

    /**
     * A year's value is a String, unlike the Int values of the bucket facets.
     */
    data class Year(val name: String, val value: String)
}
