package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.SearchFilterInput

import z3.d_2 as JsonWriter

/**
 * Serializes a SearchFilterInput into request JSON. This object only ever writes; reading one back
 * is not supported.
 */
object SearchFilterInput_InputAdapter : b_2<SearchFilterInput> {
  /**
   * Always throws, because this input type is written out and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: w_2,
    `value`: SearchFilterInput,
  ) {
    // Every field follows one rule. It is written, name and then value, only when it is a
    // q0_2.c_2. Any other value leaves the key out of the object entirely. The checks run in
    // alphabetical order of field name, so keys come out in that order.
    if (value.area is q0_2.c_2) {
      writer.U0("area")
      d_2.e(d_2.b(d_2.d(SearchFilterAreaInput_InputAdapter,
          false))).b(writer, customScalarAdapters, value.area)
    }
    if (value.bodyStyleSlugs is q0_2.c_2) {
      writer.U0("bodyStyleSlugs")
      d_2.e(d_2.b(d_2.a(d_2.i))).b(writer,
          customScalarAdapters, value.bodyStyleSlugs)
    }
    if (value.cabTypeSlugs is q0_2.c_2) {
      writer.U0("cabTypeSlugs")
      d_2.e(d_2.b(d_2.a(d_2.i))).b(writer,
          customScalarAdapters, value.cabTypeSlugs)
    }
    if (value.cleanTitle is q0_2.c_2) {
      writer.U0("cleanTitle")
      d_2.e(d_2.l).b(writer,
          customScalarAdapters, value.cleanTitle)
    }
    if (value.cylinderCounts is q0_2.c_2) {
      writer.U0("cylinderCounts")
      d_2.e(d_2.b(d_2.a(d_2.k))).b(writer, customScalarAdapters, value.cylinderCounts)
    }
    if (value.daysSinceListedMax is q0_2.c_2) {
      writer.U0("daysSinceListedMax")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.daysSinceListedMax)
    }
    if (value.dealRatings is q0_2.c_2) {
      writer.U0("dealRatings")
      d_2.e(d_2.b(d_2.a(d_2.i))).b(writer, customScalarAdapters, value.dealRatings)
    }
    if (value.dealerId is q0_2.c_2) {
      writer.U0("dealerId")
      d_2.e(d_2.i).b(writer,
          customScalarAdapters, value.dealerId)
    }
    if (value.dealerStarsMin is q0_2.c_2) {
      writer.U0("dealerStarsMin")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.dealerStarsMin)
    }
    if (value.doorCounts is q0_2.c_2) {
      writer.U0("doorCounts")
      d_2.e(d_2.b(d_2.a(d_2.k))).b(writer,
          customScalarAdapters, value.doorCounts)
    }
    if (value.drivetrainSlugs is q0_2.c_2) {
      writer.U0("drivetrainSlugs")
      d_2.e(d_2.b(d_2.a(d_2.i))).b(writer, customScalarAdapters, value.drivetrainSlugs)
    }
    if (value.electricTotalRangeMilesMin is q0_2.c_2) {
      writer.U0("electricTotalRangeMilesMin")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.electricTotalRangeMilesMin)
    }
    if (value.exteriorColorSlugs is q0_2.c_2) {
      writer.U0("exteriorColorSlugs")
      d_2.e(d_2.b(d_2.a(d_2.i))).b(writer, customScalarAdapters, value.exteriorColorSlugs)
    }
    if (value.featureSlugs is q0_2.c_2) {
      writer.U0("featureSlugs")
      d_2.e(d_2.b(d_2.a(d_2.i))).b(writer, customScalarAdapters, value.featureSlugs)
    }
    if (value.fuelSlugs is q0_2.c_2) {
      writer.U0("fuelSlugs")
      d_2.e(d_2.b(d_2.a(d_2.i))).b(writer, customScalarAdapters, value.fuelSlugs)
    }
    if (value.homeDelivery is q0_2.c_2) {
      writer.U0("homeDelivery")
      d_2.e(d_2.l).b(writer,
          customScalarAdapters, value.homeDelivery)
    }
    if (value.hoursToCharge240vMax is q0_2.c_2) {
      writer.U0("hoursToCharge240vMax")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.hoursToCharge240vMax)
    }
    if (value.interiorColorSlugs is q0_2.c_2) {
      writer.U0("interiorColorSlugs")
      d_2.e(d_2.b(d_2.a(d_2.i))).b(writer, customScalarAdapters, value.interiorColorSlugs)
    }
    if (value.keyword is q0_2.c_2) {
      writer.U0("keyword")
      d_2.e(d_2.i).b(writer,
          customScalarAdapters, value.keyword)
    }
    // listPriceMax and listPriceMin are written independently. A max below the min is not rejected
    // here.
    if (value.listPriceMax is q0_2.c_2) {
      writer.U0("listPriceMax")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.listPriceMax)
    }
    if (value.listPriceMin is q0_2.c_2) {
      writer.U0("listPriceMin")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.listPriceMin)
    }
    if (value.mileageMax is q0_2.c_2) {
      writer.U0("mileageMax")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.mileageMax)
    }
    if (value.noAccidents is q0_2.c_2) {
      writer.U0("noAccidents")
      d_2.e(d_2.l).b(writer,
          customScalarAdapters, value.noAccidents)
    }
    if (value.oneOwner is q0_2.c_2) {
      writer.U0("oneOwner")
      d_2.e(d_2.l).b(writer,
          customScalarAdapters, value.oneOwner)
    }
    if (value.onlyWithPhotos is q0_2.c_2) {
      writer.U0("onlyWithPhotos")
      d_2.e(d_2.l).b(writer,
          customScalarAdapters, value.onlyWithPhotos)
    }
    // page and pageSize pass through as given. Nothing here checks ranges, so zero or negative
    // numbers reach the output unchanged.
    if (value.page is q0_2.c_2) {
      writer.U0("page")
      d_2.e(d_2.k).b(writer, customScalarAdapters, value.page)
    }
    if (value.pageSize is q0_2.c_2) {
      writer.U0("pageSize")
      d_2.e(d_2.k).b(writer, customScalarAdapters, value.pageSize)
    }
    if (value.personalUse is q0_2.c_2) {
      writer.U0("personalUse")
      d_2.e(d_2.l).b(writer,
          customScalarAdapters, value.personalUse)
    }
    // sellerType and sellerTypes go through the identical adapter chain, so both must hold the
    // same shape of value.
    if (value.sellerType is q0_2.c_2) {
      writer.U0("sellerType")
      d_2.e(d_2.b(d_2.a(d_2.b(SellerType_ResponseAdapter))))
          .b(writer, customScalarAdapters, value.sellerType)
    }
    if (value.sellerTypes is q0_2.c_2) {
      writer.U0("sellerTypes")
      d_2.e(d_2.b(d_2.a(d_2.b(SellerType_ResponseAdapter)))).b(writer, customScalarAdapters, value.sellerTypes)
    }
    if (value.sort is q0_2.c_2) {
      writer.U0("sort")
      d_2.e(d_2.b(ListingSearchSortField_ResponseAdapter)).b(writer, customScalarAdapters, value.sort)
    }
    if (value.stockType is q0_2.c_2) {
      writer.U0("stockType")
      d_2.e(d_2.b(StockType_ResponseAdapter)).b(writer, customScalarAdapters, value.stockType)
    }
    // Each taxonomy entry is written by SearchFilterTaxonomyInput_InputAdapter, so its rule that
    // make is always present applies to every element.
    if (value.taxonomies is q0_2.c_2) {
      writer.U0("taxonomies")
      d_2.e(d_2.b(d_2.a(d_2.b(d_2.d(SearchFilterTaxonomyInput_InputAdapter, false))))).b(writer, customScalarAdapters, value.taxonomies)
    }
    if (value.transmissionSlugs is q0_2.c_2) {
      writer.U0("transmissionSlugs")
      d_2.e(d_2.b(d_2.a(d_2.i))).b(writer, customScalarAdapters, value.transmissionSlugs)
    }
    if (value.virtualAppointments is q0_2.c_2) {
      writer.U0("virtualAppointments")
      d_2.e(d_2.l).b(writer,
          customScalarAdapters, value.virtualAppointments)
    }
    if (value.webSearch is q0_2.c_2) {
      writer.U0("webSearch")
      d_2.e(d_2.l).b(writer,
          customScalarAdapters, value.webSearch)
    }
    if (value.yearMax is q0_2.c_2) {
      writer.U0("yearMax")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.yearMax)
    }
    if (value.yearMin is q0_2.c_2) {
      writer.U0("yearMin")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.yearMin)
    }
  }
}
