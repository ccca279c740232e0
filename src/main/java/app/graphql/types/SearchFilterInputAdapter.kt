/*
 * Serializes the search filter input into request JSON, with one key for each Optional.Present
 * field, in the fixed order of the statements below. Scalars go through the library's nullable
 * adapters and enums through SellerTypeAdapter, ListingSearchSortFieldAdapter and
 * StockTypeAdapter. The nested area and taxonomies go through GeoRadiusInputAdapter and
 * VehicleInputAdapter, each wrapped in obj(). An absent field produces no key, while Present(null)
 * produces an explicit null, so callers can either leave a filter alone or clear it.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import app.graphql.input.SearchFilterInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader

object SearchFilterInputAdapter : Adapter<SearchFilterInput> {
    /**
     * Only keys and values are written here, so the caller must open the enclosing object before
     * this runs and close it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterInput){
	// The Present check comes before writer.name, so no key is ever emitted without a value;
	// without it, a name would be written even for an absent field.
	if (value.area is Optional.Present) {
		writer.name("area")
		// area becomes a nested object filled by GeoRadiusInputAdapter, and a Present(null) area
		// writes null instead of an object.
		GeoRadiusInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.area)
	}
	if (value.bodyStyleSlugs is Optional.Present) {
		writer.name("bodyStyleSlugs")
		// For list fields, the outer nullable() lets the whole list be null and
		// NullableStringAdapter lets single entries be null, so Present(listOf("a", null)) writes
		// ["a",null].
		NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.bodyStyleSlugs)
	}
	if (value.cabTypeSlugs is Optional.Present) {
		writer.name("cabTypeSlugs")
		NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.cabTypeSlugs)
	}
	if (value.cleanTitle is Optional.Present) {
		writer.name("cleanTitle")
		// Booleans are written as true, false or null, and an absent cleanTitle sends no key at
		// all.
		NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.cleanTitle)
	}
	if (value.cylinderCounts is Optional.Present) {
		writer.name("cylinderCounts")
		// Integer lists follow the same pattern as the slug lists: Present(listOf(4, 6)) writes
		// [4,6] and Present(null) writes null.
		NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.cylinderCounts)
	}
	if (value.daysSinceListedMax is Optional.Present) {
		writer.name("daysSinceListedMax")
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.daysSinceListedMax)
	}
	if (value.dealRatings is Optional.Present) {
		writer.name("dealRatings")
		NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.dealRatings)
	}
	if (value.dealerId is Optional.Present) {
		writer.name("dealerId")
		// dealerId is a single string rather than a list, so only NullableStringAdapter.present()
		// is needed.
		NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dealerId)
	}
	if (value.dealerStarsMin is Optional.Present) {
		writer.name("dealerStarsMin")
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dealerStarsMin)
	}
	if (value.doorCounts is Optional.Present) {
		writer.name("doorCounts")
		NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.doorCounts)
	}
	if (value.drivetrainSlugs is Optional.Present) {
		writer.name("drivetrainSlugs")
		NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.drivetrainSlugs)
	}
	if (value.electricTotalRangeMilesMin is Optional.Present) {
		writer.name("electricTotalRangeMilesMin")
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.electricTotalRangeMilesMin)
	}
	if (value.exteriorColorSlugs is Optional.Present) {
		writer.name("exteriorColorSlugs")
		NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.exteriorColorSlugs)
	}
	if (value.featureSlugs is Optional.Present) {
		writer.name("featureSlugs")
		NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.featureSlugs)
	}
	if (value.fuelSlugs is Optional.Present) {
		writer.name("fuelSlugs")
		NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.fuelSlugs)
	}
	if (value.homeDelivery is Optional.Present) {
		writer.name("homeDelivery")
		NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.homeDelivery)
	}
	if (value.hoursToCharge240vMax is Optional.Present) {
		writer.name("hoursToCharge240vMax")
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.hoursToCharge240vMax)
	}
	if (value.interiorColorSlugs is Optional.Present) {
		writer.name("interiorColorSlugs")
		NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.interiorColorSlugs)
	}
	if (value.keyword is Optional.Present) {
		writer.name("keyword")
		NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.keyword)
	}
	if (value.listPriceMax is Optional.Present) {
		writer.name("listPriceMax")
		// The min and max bounds are independent keys, and nothing here compares listPriceMin with
		// listPriceMax, so whatever pair the caller sets is sent as given.
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.listPriceMax)
	}
	if (value.listPriceMin is Optional.Present) {
		writer.name("listPriceMin")
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.listPriceMin)
	}
	if (value.mileageMax is Optional.Present) {
		writer.name("mileageMax")
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.mileageMax)
	}
	if (value.noAccidents is Optional.Present) {
		writer.name("noAccidents")
		NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.noAccidents)
	}
	if (value.oneOwner is Optional.Present) {
		writer.name("oneOwner")
		NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.oneOwner)
	}
	if (value.onlyWithPhotos is Optional.Present) {
		writer.name("onlyWithPhotos")
		NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyWithPhotos)
	}
	if (value.page is Optional.Present) {
		writer.name("page")
		// page and pageSize are written like the other integers, and zero or negative values pass
		// through unchanged.
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
	}
	if (value.pageSize is Optional.Present) {
		writer.name("pageSize")
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
	}
	if (value.personalUse is Optional.Present) {
		writer.name("personalUse")
		NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.personalUse)
	}
	if (value.sellerType is Optional.Present) {
		writer.name("sellerType")
		// sellerType is sent through SellerTypeAdapter as the enum's rawValue string, or as null.
		SellerTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sellerType)
	}
	if (value.sellerTypes is Optional.Present) {
		writer.name("sellerTypes")
		// sellerTypes allows a null list as well as null entries; each non-null entry is written
		// as its rawValue, so Present(listOf(x, null)) writes [x.rawValue,null].
		SellerTypeAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.sellerTypes)
	}
	if (value.sort is Optional.Present) {
		writer.name("sort")
		// The enum is written as its rawValue by ListingSearchSortFieldAdapter, and a null sort is written as JSON
		// null.
		ListingSearchSortFieldAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sort)
	}
	if (value.stockType is Optional.Present) {
		writer.name("stockType")
		// stockType goes through StockTypeAdapter, which writes the rawValue string.
		StockTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.stockType)
	}
	if (value.taxonomies is Optional.Present) {
		writer.name("taxonomies")
		// taxonomies is a nullable list of nullable objects; obj() wraps each non-null entry in
		// its own JSON object, which VehicleInputAdapter fills and which always contains make.
		VehicleInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.taxonomies)
	}
	if (value.transmissionSlugs is Optional.Present) {
		writer.name("transmissionSlugs")
		NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.transmissionSlugs)
	}
	if (value.virtualAppointments is Optional.Present) {
		writer.name("virtualAppointments")
		NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.virtualAppointments)
	}
	if (value.webSearch is Optional.Present) {
		writer.name("webSearch")
		NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.webSearch)
	}
	if (value.yearMax is Optional.Present) {
		writer.name("yearMax")
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.yearMax)
	}
	if (value.yearMin is Optional.Present) {
		writer.name("yearMin")
		// yearMin is the last key written, and the object is not closed here.
		NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.yearMin)
	}
    }

    /**
     * Input types are only sent, never received, so decoding is refused with an
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterInput = throw IllegalStateException("Input type used in output position")
}
