/*
 * Serializes a SearchFilterInput into the name/value pairs of a JSON object for a GraphQL request,
 * and never reads one back. toJson writes keys and values only, not the braces. The caller,
 * usually an obj() wrapper around this adapter, opens the object before the call and closes it
 * after, so the writer must already be inside an object. Each field is unwrapped by present() and
 * then passes through a chain of nullable(), list() and obj() wrappers that follows its declared
 * shape. Nested inputs, such as the area and the taxonomy entries, are written by their own input
 * adapters into the same writer.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.SearchFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present


/**
 * The adapter is a stateless singleton shared by every caller. The wrapper chains below are built
 * anew on each toJson call rather than stored.
 */
object SearchFilterInput_InputAdapter : Adapter<SearchFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterInput {
    // Input objects only go from client to server, so this direction exists only to satisfy
    // Adapter. Any call throws IllegalStateException and returns nothing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFilterInput,
  ) {
    // Every field follows one rule. It is written, name and then value, only when it is a
    // Optional.Present. Any other value leaves the key out of the object entirely. The checks run in
    // alphabetical order of field name, so keys come out in that order.
    if (value.area is Optional.Present) {
      writer.name("area")
      // present() unwraps the Optional. nullable() turns a Present(null) into a JSON null rather
      // than dropping the key. obj() puts the fields that SearchFilterAreaInput_InputAdapter
      // writes inside their own braces. So Absent omits area, Present(null) writes "area": null,
      // and Present(x) writes "area": {...}.
      SearchFilterAreaInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.area)
    }
    if (value.bodyStyleSlugs is Optional.Present) {
      writer.name("bodyStyleSlugs")
      // The wrappers apply from the inside out. NullableStringAdapter writes each element and
      // allows null elements, list() wraps the elements in a JSON array, and nullable() allows the
      // whole list to be null. For example, Present(listOf("a", null)) writes ["a", null], and
      // Present(null) writes null. The other slug lists below use the same chain.
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bodyStyleSlugs)
    }
    if (value.cabTypeSlugs is Optional.Present) {
      writer.name("cabTypeSlugs")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.cabTypeSlugs)
    }
    if (value.cleanTitle is Optional.Present) {
      writer.name("cleanTitle")
      // NullableBooleanAdapter already accepts null, so no extra nullable() comes before
      // present(). Present(true) writes true and Present(null) writes null.
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.cleanTitle)
    }
    if (value.cylinderCounts is Optional.Present) {
      writer.name("cylinderCounts")
      // This is the same array shape as the slug lists, but with nullable Int elements. For
      // example, Present(listOf(4, 6)) writes [4, 6].
      NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.cylinderCounts)
    }
    if (value.daysSinceListedMax is Optional.Present) {
      writer.name("daysSinceListedMax")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.daysSinceListedMax)
    }
    if (value.dealRatings is Optional.Present) {
      writer.name("dealRatings")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.dealRatings)
    }
    if (value.dealerId is Optional.Present) {
      writer.name("dealerId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.dealerId)
    }
    if (value.dealerStarsMin is Optional.Present) {
      writer.name("dealerStarsMin")
      // This is the only field written through NullableDoubleAdapter, so its value can go out as a
      // number with a fractional part, such as 4.5.
      NullableDoubleAdapter.present().toJson(writer,
          customScalarAdapters, value.dealerStarsMin)
    }
    if (value.doorCounts is Optional.Present) {
      writer.name("doorCounts")
      NullableIntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.doorCounts)
    }
    if (value.drivetrainSlugs is Optional.Present) {
      writer.name("drivetrainSlugs")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.drivetrainSlugs)
    }
    if (value.electricTotalRangeMilesMin is Optional.Present) {
      writer.name("electricTotalRangeMilesMin")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.electricTotalRangeMilesMin)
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
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.homeDelivery)
    }
    if (value.hoursToCharge240vMax is Optional.Present) {
      writer.name("hoursToCharge240vMax")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.hoursToCharge240vMax)
    }
    if (value.interiorColorSlugs is Optional.Present) {
      writer.name("interiorColorSlugs")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.interiorColorSlugs)
    }
    if (value.keyword is Optional.Present) {
      writer.name("keyword")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.keyword)
    }
    // Max comes before min only because keys follow alphabetical order. Each bound is checked on
    // its own, so either one can be sent without the other.
    if (value.listPriceMax is Optional.Present) {
      writer.name("listPriceMax")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.listPriceMax)
    }
    if (value.listPriceMin is Optional.Present) {
      writer.name("listPriceMin")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.listPriceMin)
    }
    if (value.mileageMax is Optional.Present) {
      writer.name("mileageMax")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.mileageMax)
    }
    if (value.noAccidents is Optional.Present) {
      writer.name("noAccidents")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.noAccidents)
    }
    if (value.oneOwner is Optional.Present) {
      writer.name("oneOwner")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.oneOwner)
    }
    if (value.onlyWithPhotos is Optional.Present) {
      writer.name("onlyWithPhotos")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.onlyWithPhotos)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.personalUse is Optional.Present) {
      writer.name("personalUse")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.personalUse)
    }
    if (value.sellerType is Optional.Present) {
      writer.name("sellerType")
      // nullable() is added on top of SellerType_ResponseAdapter, so Present(null) writes JSON
      // null. sellerType and sellerTypes are separate fields. If both are Present, both keys are
      // written.
      SellerType_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.sellerType)
    }
    if (value.sellerTypes is Optional.Present) {
      writer.name("sellerTypes")
      // nullable() comes before list() here, so each element may be null, and again after it, so
      // the whole list may be null. For example, Present(listOf(x, null)) writes a two-element
      // array whose second entry is null.
      SellerType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.sellerTypes)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      ListingSearchSortField_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }
    if (value.stockType is Optional.Present) {
      writer.name("stockType")
      StockType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.stockType)
    }
    if (value.taxonomies is Optional.Present) {
      writer.name("taxonomies")
      // obj() opens each element as its own object, which SearchFilterTaxonomyInput_InputAdapter
      // then fills, and that adapter always writes make. The inner nullable() allows null entries
      // in the array, and the outer nullable() allows the array itself to be null.
      SearchFilterTaxonomyInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.taxonomies)
    }
    if (value.transmissionSlugs is Optional.Present) {
      writer.name("transmissionSlugs")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.transmissionSlugs)
    }
    if (value.virtualAppointments is Optional.Present) {
      writer.name("virtualAppointments")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.virtualAppointments)
    }
    if (value.webSearch is Optional.Present) {
      writer.name("webSearch")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.webSearch)
    }
    if (value.yearMax is Optional.Present) {
      writer.name("yearMax")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.yearMax)
    }
    if (value.yearMin is Optional.Present) {
      writer.name("yearMin")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.yearMin)
    }
  }
}
