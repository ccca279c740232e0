package app.graphql.adapter2

import app.graphql.types.ListingSearchSortFieldAdapter
import app.graphql.types.StockTypeAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.torsavex.android.apollo.type.ListingSearchSortField
import com.torsavex.android.apollo.type.StockType

// The K1.b_2.d(adapter, false, 1, null) calls are the default-argument form of the object adapter.
object SearchParamsAdapter : K1.a_2<SearchFilterProperties> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("area", "bodyStyleSlugs", "cabTypeSlugs", "cleanTitle", "cylinderCounts", "daysSinceListedMax", "dealRatings", "dealerId", "doorCounts", "drivetrainSlugs", "electricTotalRangeMilesMin", "hoursToCharge240vMax", "empty", "exteriorColorSlugs", "featureSlugs", "fuelSlugs", "homeDelivery", "interiorColorSlugs", "keyword", "listPriceMin", "listPriceMax", "maxDaysSincePriceDrop", "mileageMax", "noAccidents", "oneOwner", "onlyWithPhotos", "page", "pageSize", "personalUse", "priceDropInCentsMin", "sort", "sellerTypes", "stockType", "taxonomies", "transmissionSlugs", "virtualAppointments", "yearMin", "yearMax")

    /**
     * Every property is nullable and none has a fallback. A missing key, an empty object or a key
     * read as null all leave that property null. No range check is made, so yearMin above yearMax
     * or listPriceMin above listPriceMax passes through as read.
     */
    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): SearchFilterProperties {
        var area: SearchFilterProperties.Area? = null
        var bodyStyleSlugs: List<String?>? = null
        var cabTypeSlugs: List<String?>? = null
        var cleanTitle: Boolean? = null
        var cylinderCounts: List<Int?>? = null
        var daysSinceListedMax: Int? = null
        var dealRatings: List<String?>? = null
        var dealerId: String? = null
        var doorCounts: List<Int?>? = null
        var drivetrainSlugs: List<String?>? = null
        var electricTotalRangeMilesMin: Int? = null
        var hoursToCharge240vMax: Int? = null
        var empty: Boolean? = null
        var exteriorColorSlugs: List<String?>? = null
        var featureSlugs: List<String?>? = null
        var fuelSlugs: List<String?>? = null
        var homeDelivery: Boolean? = null
        var interiorColorSlugs: List<String?>? = null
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
        var taxonomies: List<Vehicle1?>? = null
        var transmissionSlugs: List<String?>? = null
        var virtualAppointments: Boolean? = null
        var yearMin: Int? = null
        var yearMax: Int? = null
        // Any index outside the list ends the loop. A key that occurs twice keeps the last value
        // read.
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> area = K1.b_2.b(K1.b_2.d(RadiusInputAdapter, false, 1, null)).b(reader, customScalarAdapters)
                1 -> bodyStyleSlugs = K1.b_2.b(K1.b_2.a(K1.b_2.i)).b(reader, customScalarAdapters)
                2 -> cabTypeSlugs = K1.b_2.b(K1.b_2.a(K1.b_2.i)).b(reader, customScalarAdapters)
                3 -> cleanTitle = K1.b_2.l.b(reader, customScalarAdapters)
                // cylinderCounts and doorCounts are lists with nullable elements. They go through
                // the same K1.b_2.k used for the single Int fields.
                4 -> cylinderCounts = K1.b_2.b(K1.b_2.a(K1.b_2.k)).b(reader, customScalarAdapters)
                5 -> daysSinceListedMax = K1.b_2.k.b(reader, customScalarAdapters)
                6 -> dealRatings = K1.b_2.b(K1.b_2.a(K1.b_2.i)).b(reader, customScalarAdapters)
                7 -> dealerId = K1.b_2.i.b(reader, customScalarAdapters)
                8 -> doorCounts = K1.b_2.b(K1.b_2.a(K1.b_2.k)).b(reader, customScalarAdapters)
                9 -> drivetrainSlugs = K1.b_2.b(K1.b_2.a(K1.b_2.i)).b(reader, customScalarAdapters)
                10 -> electricTotalRangeMilesMin = K1.b_2.k.b(reader, customScalarAdapters)
                11 -> hoursToCharge240vMax = K1.b_2.k.b(reader, customScalarAdapters)
                // empty is read like any other flag key. It is never derived from whether the
                // other fields are set.
                12 -> empty = K1.b_2.l.b(reader, customScalarAdapters)
                13 -> exteriorColorSlugs = K1.b_2.b(K1.b_2.a(K1.b_2.i)).b(reader, customScalarAdapters)
                14 -> featureSlugs = K1.b_2.b(K1.b_2.a(K1.b_2.i)).b(reader, customScalarAdapters)
                15 -> fuelSlugs = K1.b_2.b(K1.b_2.a(K1.b_2.i)).b(reader, customScalarAdapters)
                16 -> homeDelivery = K1.b_2.l.b(reader, customScalarAdapters)
                17 -> interiorColorSlugs = K1.b_2.b(K1.b_2.a(K1.b_2.i)).b(reader, customScalarAdapters)
                18 -> keyword = K1.b_2.i.b(reader, customScalarAdapters)
                19 -> listPriceMin = K1.b_2.k.b(reader, customScalarAdapters)
                20 -> listPriceMax = K1.b_2.k.b(reader, customScalarAdapters)
                21 -> maxDaysSincePriceDrop = K1.b_2.k.b(reader, customScalarAdapters)
                22 -> mileageMax = K1.b_2.k.b(reader, customScalarAdapters)
                23 -> noAccidents = K1.b_2.l.b(reader, customScalarAdapters)
                24 -> oneOwner = K1.b_2.l.b(reader, customScalarAdapters)
                25 -> onlyWithPhotos = K1.b_2.l.b(reader, customScalarAdapters)
                26 -> page = K1.b_2.k.b(reader, customScalarAdapters)
                27 -> pageSize = K1.b_2.k.b(reader, customScalarAdapters)
                28 -> personalUse = K1.b_2.l.b(reader, customScalarAdapters)
                29 -> priceDropInCentsMin = K1.b_2.k.b(reader, customScalarAdapters)
                // sort and stockType use the type adapters imported from app.graphql.types,
                // wrapped once in K1.b_2.b. writeRecord must keep the same pairing.
                30 -> sort = K1.b_2.b(ListingSearchSortFieldAdapter).b(reader, customScalarAdapters)
                // sellerTypes is the only list with non-null elements. It is also the only one
                // read through K1.b_2.a instead of K1.b_2.i, and the write side uses the same
                // chain.
                31 -> sellerTypes = K1.b_2.b(K1.b_2.a(K1.b_2.a)).b(reader, customScalarAdapters)
                32 -> stockType = K1.b_2.b(StockTypeAdapter).b(reader, customScalarAdapters)
                // taxonomies holds nullable Vehicle1 elements. VehicleAdapter3 is wrapped as the
                // object adapter, then in K1.b_2.b, then in the list, then in K1.b_2.b again for
                // the field.
                33 -> taxonomies = K1.b_2.b(K1.b_2.a(K1.b_2.b(K1.b_2.d(VehicleAdapter3, false, 1, null)))).b(reader, customScalarAdapters)
                34 -> transmissionSlugs = K1.b_2.b(K1.b_2.a(K1.b_2.i)).b(reader, customScalarAdapters)
                35 -> virtualAppointments = K1.b_2.l.b(reader, customScalarAdapters)
                36 -> yearMin = K1.b_2.k.b(reader, customScalarAdapters)
                37 -> yearMax = K1.b_2.k.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are passed by name, so their order here doesn't matter. Only the FIELD_NAMES
        // order is tied to the branch numbers.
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
     * Delegates to writeRecord, which holds all of the write logic.
     */
    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: SearchFilterProperties) {
        writeRecord(writer, customScalarAdapters, value)
    }

    /**
     * Writes all 38 keys in FIELD_NAMES order, and no key is skipped for a null value; what a null
     * becomes is left to each adapter. Each chain mirrors the one for the same key in b, so
     * changing a field's type means changing both together.
     */
    fun writeRecord(writer: O1.d_2, customScalarAdapters: K1.A_2, value: SearchFilterProperties) {
        writer.q0("area")
        K1.b_2.b(K1.b_2.d(RadiusInputAdapter, false, 1, null)).a(writer, customScalarAdapters, value.area)

        writer.q0("bodyStyleSlugs")
        K1.b_2.b(K1.b_2.a(K1.b_2.i)).a(writer, customScalarAdapters, value.bodyStyleSlugs)

        writer.q0("cabTypeSlugs")
        K1.b_2.b(K1.b_2.a(K1.b_2.i)).a(writer, customScalarAdapters, value.cabTypeSlugs)

        writer.q0("cleanTitle")
        K1.b_2.l.a(writer, customScalarAdapters, value.cleanTitle)

        writer.q0("cylinderCounts")
        K1.b_2.b(K1.b_2.a(K1.b_2.k)).a(writer, customScalarAdapters, value.cylinderCounts)

        writer.q0("daysSinceListedMax")
        K1.b_2.k.a(writer, customScalarAdapters, value.daysSinceListedMax)

        writer.q0("dealRatings")
        K1.b_2.b(K1.b_2.a(K1.b_2.i)).a(writer, customScalarAdapters, value.dealRatings)

        writer.q0("dealerId")
        K1.b_2.i.a(writer, customScalarAdapters, value.dealerId)

        writer.q0("doorCounts")
        K1.b_2.b(K1.b_2.a(K1.b_2.k)).a(writer, customScalarAdapters, value.doorCounts)

        writer.q0("drivetrainSlugs")
        K1.b_2.b(K1.b_2.a(K1.b_2.i)).a(writer, customScalarAdapters, value.drivetrainSlugs)

        writer.q0("electricTotalRangeMilesMin")
        K1.b_2.k.a(writer, customScalarAdapters, value.electricTotalRangeMilesMin)

        writer.q0("hoursToCharge240vMax")
        K1.b_2.k.a(writer, customScalarAdapters, value.hoursToCharge240vMax)

        writer.q0("empty")
        K1.b_2.l.a(writer, customScalarAdapters, value.empty)

        writer.q0("exteriorColorSlugs")
        K1.b_2.b(K1.b_2.a(K1.b_2.i)).a(writer, customScalarAdapters, value.exteriorColorSlugs)

        writer.q0("featureSlugs")
        K1.b_2.b(K1.b_2.a(K1.b_2.i)).a(writer, customScalarAdapters, value.featureSlugs)

        writer.q0("fuelSlugs")
        K1.b_2.b(K1.b_2.a(K1.b_2.i)).a(writer, customScalarAdapters, value.fuelSlugs)

        writer.q0("homeDelivery")
        K1.b_2.l.a(writer, customScalarAdapters, value.homeDelivery)

        writer.q0("interiorColorSlugs")
        K1.b_2.b(K1.b_2.a(K1.b_2.i)).a(writer, customScalarAdapters, value.interiorColorSlugs)

        writer.q0("keyword")
        K1.b_2.i.a(writer, customScalarAdapters, value.keyword)

        writer.q0("listPriceMin")
        K1.b_2.k.a(writer, customScalarAdapters, value.listPriceMin)

        writer.q0("listPriceMax")
        K1.b_2.k.a(writer, customScalarAdapters, value.listPriceMax)

        writer.q0("maxDaysSincePriceDrop")
        K1.b_2.k.a(writer, customScalarAdapters, value.maxDaysSincePriceDrop)

        writer.q0("mileageMax")
        K1.b_2.k.a(writer, customScalarAdapters, value.mileageMax)

        writer.q0("noAccidents")
        K1.b_2.l.a(writer, customScalarAdapters, value.noAccidents)

        writer.q0("oneOwner")
        K1.b_2.l.a(writer, customScalarAdapters, value.oneOwner)

        writer.q0("onlyWithPhotos")
        K1.b_2.l.a(writer, customScalarAdapters, value.onlyWithPhotos)

        writer.q0("page")
        K1.b_2.k.a(writer, customScalarAdapters, value.page)

        writer.q0("pageSize")
        K1.b_2.k.a(writer, customScalarAdapters, value.pageSize)

        writer.q0("personalUse")
        K1.b_2.l.a(writer, customScalarAdapters, value.personalUse)

        writer.q0("priceDropInCentsMin")
        K1.b_2.k.a(writer, customScalarAdapters, value.priceDropInCentsMin)

        writer.q0("sort")
        K1.b_2.b(ListingSearchSortFieldAdapter).a(writer, customScalarAdapters, value.sort)

        writer.q0("sellerTypes")
        K1.b_2.b(K1.b_2.a(K1.b_2.a)).a(writer, customScalarAdapters, value.sellerTypes)

        writer.q0("stockType")
        K1.b_2.b(StockTypeAdapter).a(writer, customScalarAdapters, value.stockType)

        writer.q0("taxonomies")
        K1.b_2.b(K1.b_2.a(K1.b_2.b(K1.b_2.d(VehicleAdapter3, false, 1, null)))).a(writer, customScalarAdapters, value.taxonomies)

        writer.q0("transmissionSlugs")
        K1.b_2.b(K1.b_2.a(K1.b_2.i)).a(writer, customScalarAdapters, value.transmissionSlugs)

        writer.q0("virtualAppointments")
        K1.b_2.l.a(writer, customScalarAdapters, value.virtualAppointments)

        writer.q0("yearMin")
        K1.b_2.k.a(writer, customScalarAdapters, value.yearMin)

        writer.q0("yearMax")
        K1.b_2.k.a(writer, customScalarAdapters, value.yearMax)
    }
}
