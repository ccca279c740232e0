/*
 * Converts the listing search filter set, SearchFilterProperties, to and from the fields of a JSON
 * object with 38 keys. fromJson keeps one nullable local per key, fills the ones whose keys
 * appear, and passes all of them to the constructor. Nothing calls missingField, so any key may be
 * absent. toJson delegates to writeRecord, which writes every key back. Both directions expect the
 * caller to have opened the enclosing object, and each key uses the same adapter chain when read
 * and when written.
 */
package app.graphql.adapter2

import app.graphql.types.ListingSearchSortFieldAdapter
import app.graphql.types.StockTypeAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.torsavex.android.apollo.type.ListingSearchSortField
import com.torsavex.android.apollo.type.StockType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

// The adapter.obj() calls are the default-argument form of the object adapter.
object SearchParamsAdapter : Adapter<SearchFilterProperties> {
    /**
     * A key's index here is its branch number in fromJson: "area" is 0, "empty" is 12 and
     * "yearMax" is 37. Inserting a key in the middle shifts every later index, so all following
     * branches would need renumbering. Appending at the end avoids that.
     */
    @JvmField
    val FIELD_NAMES: List<String> = listOf("area", "bodyStyleSlugs", "cabTypeSlugs", "cleanTitle", "cylinderCounts", "daysSinceListedMax", "dealRatings", "dealerId", "doorCounts", "drivetrainSlugs", "electricTotalRangeMilesMin", "hoursToCharge240vMax", "empty", "exteriorColorSlugs", "featureSlugs", "fuelSlugs", "homeDelivery", "interiorColorSlugs", "keyword", "listPriceMin", "listPriceMax", "maxDaysSincePriceDrop", "mileageMax", "noAccidents", "oneOwner", "onlyWithPhotos", "page", "pageSize", "personalUse", "priceDropInCentsMin", "sort", "sellerTypes", "stockType", "taxonomies", "transmissionSlugs", "virtualAppointments", "yearMin", "yearMax")

    /**
     * Each branch must consume exactly the value for its key, leaving the reader at the next name.
     * A branch that read too little or too much would misalign every key after it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterProperties {
        var area: SearchFilterProperties.Area? = null
        var bodyStyleSlugs: List<String>? = null
        var cabTypeSlugs: List<String>? = null
        var cleanTitle: Boolean? = null
        var cylinderCounts: List<Int>? = null
        var daysSinceListedMax: Int? = null
        var dealRatings: List<String>? = null
        var dealerId: String? = null
        var doorCounts: List<Int>? = null
        var drivetrainSlugs: List<String>? = null
        var electricTotalRangeMilesMin: Int? = null
        var hoursToCharge240vMax: Int? = null
        var empty: Boolean? = null
        var exteriorColorSlugs: List<String>? = null
        var featureSlugs: List<String>? = null
        var fuelSlugs: List<String>? = null
        var homeDelivery: Boolean? = null
        var interiorColorSlugs: List<String>? = null
        var keyword: String? = null
        var listPriceMin: Int? = null
        var listPriceMax: Int? = null
        var maxDaysSincePriceDrop: Int? = null
        var mileageMax: Int? = null
        var noAccidents: Boolean? = null
        var oneOwner: Boolean? = null
        var onlyWithPhotos: Boolean? = null
        var page: Int? = null
        var pageSize: Int? = null
        var personalUse: Boolean? = null
        var priceDropInCentsMin: Int? = null
        var sort: ListingSearchSortField? = null
        var sellerTypes: List<String>? = null
        var stockType: StockType? = null
        // The inner nullable() in the read chain lets null array entries through, so callers get
        // List<SearchFilterProperties.Taxonomy?> and must handle null items.
        var taxonomies: List<SearchFilterProperties.Taxonomy?>? = null
        var transmissionSlugs: List<String>? = null
        var virtualAppointments: Boolean? = null
        var yearMin: Int? = null
        var yearMax: Int? = null
        // Worked case: for {"page": 2, "sort": null}, selectName gives 26 and then 30. page
        // becomes 2, sort becomes null through nullable(), and the other 36 locals stay null. A
        // key sent twice is read twice, and the later value is kept.
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // area is a nested object read by RadiusInputAdapter inside the default object
                // wrapper. The whole field may also be JSON null.
                0 -> area = RadiusInputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The String lists accept null only for the whole field. Every element goes
                // through plain StringAdapter, which matches the List<String> local.
                1 -> bodyStyleSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> cabTypeSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter and NullableIntAdapter leave the local null for a JSON
                // null, just as an absent key does, so the record cannot tell those two cases
                // apart.
                3 -> cleanTitle = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // cylinderCounts and doorCounts are lists with nullable elements. They go through
                // the same NullableIntAdapter used for the single Int fields.
                4 -> cylinderCounts = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                5 -> daysSinceListedMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> dealRatings = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                7 -> dealerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // doorCounts, like cylinderCounts, reads its elements with plain IntAdapter, which
                // matches the List<Int> local. Only the list as a whole is wrapped in nullable().
                8 -> doorCounts = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                9 -> drivetrainSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                10 -> electricTotalRangeMilesMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> hoursToCharge240vMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> empty = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> exteriorColorSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                14 -> featureSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                15 -> fuelSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                16 -> homeDelivery = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                17 -> interiorColorSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                18 -> keyword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Each price bound is stored as sent. No ordering between a min and its max is
                // enforced here, and the same holds for yearMin and yearMax.
                19 -> listPriceMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                20 -> listPriceMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                21 -> maxDaysSincePriceDrop = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                22 -> mileageMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                23 -> noAccidents = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                24 -> oneOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                25 -> onlyWithPhotos = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // page and pageSize are plain nullable Ints, and any value read, including 0 or a
                // negative number, is kept as is.
                26 -> page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                27 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                28 -> personalUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                29 -> priceDropInCentsMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // sort and stockType use the type adapters imported from app.graphql.types,
                // wrapped once in IntAdapter. writeRecord must keep the same pairing.
                30 -> sort = ListingSearchSortFieldAdapter.nullable().fromJson(reader, customScalarAdapters)
                // sellerTypes is the only list with non-null elements. It is also the only one
                // read through StringAdapter instead of NullableStringAdapter, and the write side uses the same
                // chain.
                31 -> sellerTypes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // stockType, like sort, is read by its own type adapter under a nullable()
                // wrapper. How an unrecognised value is handled is up to StockTypeAdapter.
                32 -> stockType = StockTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // taxonomies holds nullable Vehicle1 elements. TaxonomyAdapter is wrapped as the
                // object adapter, then in IntAdapter, then in the list, then in IntAdapter again for
                // the field.
                33 -> taxonomies = TaxonomyAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                34 -> transmissionSlugs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                35 -> virtualAppointments = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                36 -> yearMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // yearMax is branch 37, the highest index. Any selectName result outside 0 to 37
                // reaches else and ends the loop.
                37 -> yearMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The arguments are named, so their order need not match the constructor. A new key needs
        // an entry in FIELD_NAMES, a local, a branch, an argument here and a write in writeRecord.
        return SearchFilterProperties(
            area = area,
            bodyStyleSlugs = bodyStyleSlugs,
            cabTypeSlugs = cabTypeSlugs,
            cleanTitle = cleanTitle,
            cylinderCounts = cylinderCounts,
            daysSinceListedMax = daysSinceListedMax,
            dealRatings = dealRatings,
            dealerId = dealerId,
            doorCounts = doorCounts,
            drivetrainSlugs = drivetrainSlugs,
            electricTotalRangeMilesMin = electricTotalRangeMilesMin,
            hoursToCharge240vMax = hoursToCharge240vMax,
            empty = empty,
            exteriorColorSlugs = exteriorColorSlugs,
            featureSlugs = featureSlugs,
            fuelSlugs = fuelSlugs,
            homeDelivery = homeDelivery,
            interiorColorSlugs = interiorColorSlugs,
            keyword = keyword,
            listPriceMin = listPriceMin,
            listPriceMax = listPriceMax,
            maxDaysSincePriceDrop = maxDaysSincePriceDrop,
            mileageMax = mileageMax,
            noAccidents = noAccidents,
            oneOwner = oneOwner,
            onlyWithPhotos = onlyWithPhotos,
            page = page,
            pageSize = pageSize,
            personalUse = personalUse,
            priceDropInCentsMin = priceDropInCentsMin,
            sort = sort,
            sellerTypes = sellerTypes,
            stockType = stockType,
            taxonomies = taxonomies,
            transmissionSlugs = transmissionSlugs,
            virtualAppointments = virtualAppointments,
            yearMin = yearMin,
            yearMax = yearMax
        )
    }

    /**
     * toJson adds nothing of its own. writeRecord is public, so a caller that has already begun an
     * object can write these fields into it directly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterProperties) {
        writeRecord(writer, customScalarAdapters, value)
    }

    /**
     * Writes all 38 keys in FIELD_NAMES order, and no key is skipped for a null value; what a null
     * becomes is left to each adapter. Each chain mirrors the one for the same key in fromJson, so
     * changing a field's type means changing both together.
     */
    fun writeRecord(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterProperties) {
        writer.name("area")
        // A null area goes through nullable(), so the key still appears, followed by a JSON null
        // value.
        RadiusInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.area)

        writer.name("bodyStyleSlugs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bodyStyleSlugs)

        writer.name("cabTypeSlugs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cabTypeSlugs)

        writer.name("cleanTitle")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cleanTitle)

        writer.name("cylinderCounts")
        // Writes an array of plain ints, or a JSON null when the list itself is null.
        IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cylinderCounts)

        writer.name("daysSinceListedMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysSinceListedMax)

        writer.name("dealRatings")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.dealRatings)

        writer.name("dealerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dealerId)

        writer.name("doorCounts")
        IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.doorCounts)

        writer.name("drivetrainSlugs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.drivetrainSlugs)

        writer.name("electricTotalRangeMilesMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.electricTotalRangeMilesMin)

        writer.name("hoursToCharge240vMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.hoursToCharge240vMax)

        writer.name("empty")
        // empty is written at the same position it holds in FIELD_NAMES, so the output key order
        // matches the list exactly.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.empty)

        writer.name("exteriorColorSlugs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.exteriorColorSlugs)

        writer.name("featureSlugs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.featureSlugs)

        writer.name("fuelSlugs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.fuelSlugs)

        writer.name("homeDelivery")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.homeDelivery)

        writer.name("interiorColorSlugs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.interiorColorSlugs)

        writer.name("keyword")
        // keyword is written with NullableStringAdapter, so a null keyword becomes "keyword":
        // null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyword)

        writer.name("listPriceMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.listPriceMin)

        writer.name("listPriceMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.listPriceMax)

        writer.name("maxDaysSincePriceDrop")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxDaysSincePriceDrop)

        writer.name("mileageMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.mileageMax)

        writer.name("noAccidents")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noAccidents)

        writer.name("oneOwner")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.oneOwner)

        writer.name("onlyWithPhotos")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.onlyWithPhotos)

        writer.name("page")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)

        writer.name("pageSize")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

        writer.name("personalUse")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.personalUse)

        writer.name("priceDropInCentsMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceDropInCentsMin)

        writer.name("sort")
        ListingSearchSortFieldAdapter.nullable().toJson(writer, customScalarAdapters, value.sort)

        writer.name("sellerTypes")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.sellerTypes)

        writer.name("stockType")
        StockTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.stockType)

        writer.name("taxonomies")
        // Null elements in taxonomies become JSON nulls inside the array, while the object adapter
        // wraps each non-null element around TaxonomyAdapter in its own braces.
        TaxonomyAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.taxonomies)

        writer.name("transmissionSlugs")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.transmissionSlugs)

        writer.name("virtualAppointments")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.virtualAppointments)

        writer.name("yearMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearMin)

        writer.name("yearMax")
        // This is the last key written. Closing the enclosing object is left to the caller, just
        // as opening it was.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearMax)
    }
}
