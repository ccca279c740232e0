/*
 * Builds the selection tree for a listing search's parameters: a long flat list of filter fields
 * plus two nested objects, a geographic area and a list of make/model/trim taxonomies. The area
 * nests three levels deep, from area to point to coordinates. The static block therefore builds
 * geoPointFields, then pointFields, then areaFields, and only then searchParamFields. Callers get
 * the top-level list through INSTANCE.getSelections().
 */
package app.gql.selections;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.CoordinatesType;
import app.graphql.input.FloatScalarType;
import app.graphql.input.IdScalarType;
import app.graphql.input.IntType;
import app.graphql.input.PointType;
import app.graphql.input.SearchFilterAreaType;
import app.graphql.input.SearchFilterTaxonomyType;
import app.graphql.input.StringType;

import app.graphql.input.ListingSearchSortFieldType;
import app.graphql.input.StockTypeType;


import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;

public final class SearchParamsSelections {
   public static final SearchParamsSelections INSTANCE = new SearchParamsSelections();
   public static final List<CompiledField> areaFields;
   public static final List<CompiledField> geoPointFields;
   public static final List<CompiledField> pointFields;
   public static final List<CompiledField> searchParamFields;
   public static final List<CompiledField> taxonomyFields;

   static {
      FloatScalarType.Companion floatType = FloatScalarType.Companion;
      IntType.Companion intType = IntType.Companion;
      // latitude and longitude are the only non-null fields in the area, point and coordinates
      // chain. Whenever coordinates is present, both values must be present too.
      geoPointFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("latitude", new CompiledNotNullType(floatType.getFloatScalarType()))).build(), (new CompiledField.Builder("longitude", new CompiledNotNullType(floatType.getFloatScalarType()))).build()});
      // srid is a nullable Int. coordinates embeds geoPointFields, which has to be assigned
      // already.
      pointFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("srid", intType.getIntType())).build(), (new CompiledField.Builder("coordinates", CoordinatesType.Companion.getCoordinatesType())).selections(geoPointFields).build()});
      // radiusKm is selected as a nullable Int next to point, and point embeds pointFields.
      areaFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("point", PointType.Companion.getPoint())).selections(pointFields).build(), (new CompiledField.Builder("radiusKm", intType.getIntType())).build()});
      StringType.Companion stringType = StringType.Companion;
      // Only make carries the CompiledNotNullType wrapper; model and trim are requested bare.
      taxonomyFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("make", new CompiledNotNullType(stringType.getStringType()))).build(), (new CompiledField.Builder("model", stringType.getStringType())).build(), (new CompiledField.Builder("trim", stringType.getStringType())).build()});
      // None of the 38 top-level fields is wrapped in CompiledNotNullType, so any filter may come
      // back null. Ranges are split into separate nullable bounds, such as listPriceMin with
      // listPriceMax and yearMin with yearMax, so either end can be absent on its own. The field
      // order is not alphabetical: hoursToCharge240vMax and empty sit between
      // electricTotalRangeMilesMin and exteriorColorSlugs, and sort comes before sellerTypes.
      BooleanScalarType.Companion booleanType = BooleanScalarType.Companion;
      // sellerTypes is the only list here whose elements carry CompiledNotNullType. taxonomies is the only list
      // with a nested selection, so taxonomyFields must already exist.
      searchParamFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("area", SearchFilterAreaType.SearchFilterAreaTypeCompanion.getType())).selections(areaFields).build(), (new CompiledField.Builder("bodyStyleSlugs", new CompiledListType(stringType.getStringType()))).build(), (new CompiledField.Builder("cabTypeSlugs", new CompiledListType(stringType.getStringType()))).build(), (new CompiledField.Builder("cleanTitle", booleanType.getBooleanScalarType())).build(), (new CompiledField.Builder("cylinderCounts", new CompiledListType(intType.getIntType()))).build(), (new CompiledField.Builder("daysSinceListedMax", intType.getIntType())).build(), (new CompiledField.Builder("dealRatings", new CompiledListType(stringType.getStringType()))).build(), (new CompiledField.Builder("dealerId", IdScalarType.Companion.getIdScalarType())).build(), (new CompiledField.Builder("doorCounts", new CompiledListType(intType.getIntType()))).build(), (new CompiledField.Builder("drivetrainSlugs", new CompiledListType(stringType.getStringType()))).build(), (new CompiledField.Builder("electricTotalRangeMilesMin", intType.getIntType())).build(), (new CompiledField.Builder("hoursToCharge240vMax", intType.getIntType())).build(), (new CompiledField.Builder("empty", booleanType.getBooleanScalarType())).build(), (new CompiledField.Builder("exteriorColorSlugs", new CompiledListType(stringType.getStringType()))).build(), (new CompiledField.Builder("featureSlugs", new CompiledListType(stringType.getStringType()))).build(), (new CompiledField.Builder("fuelSlugs", new CompiledListType(stringType.getStringType()))).build(), (new CompiledField.Builder("homeDelivery", booleanType.getBooleanScalarType())).build(), (new CompiledField.Builder("interiorColorSlugs", new CompiledListType(stringType.getStringType()))).build(), (new CompiledField.Builder("keyword", stringType.getStringType())).build(), (new CompiledField.Builder("listPriceMin", intType.getIntType())).build(), (new CompiledField.Builder("listPriceMax", intType.getIntType())).build(), (new CompiledField.Builder("maxDaysSincePriceDrop", intType.getIntType())).build(), (new CompiledField.Builder("mileageMax", intType.getIntType())).build(), (new CompiledField.Builder("noAccidents", booleanType.getBooleanScalarType())).build(), (new CompiledField.Builder("oneOwner", booleanType.getBooleanScalarType())).build(), (new CompiledField.Builder("onlyWithPhotos", booleanType.getBooleanScalarType())).build(), (new CompiledField.Builder("page", intType.getIntType())).build(), (new CompiledField.Builder("pageSize", intType.getIntType())).build(), (new CompiledField.Builder("personalUse", booleanType.getBooleanScalarType())).build(), (new CompiledField.Builder("priceDropInCentsMin", intType.getIntType())).build(), (new CompiledField.Builder("sort", ListingSearchSortFieldType.Companion.getType())).build(), (new CompiledField.Builder("sellerTypes", new CompiledListType(new CompiledNotNullType(stringType.getStringType())))).build(), (new CompiledField.Builder("stockType", StockTypeType.Companion.getType())).build(), (new CompiledField.Builder("taxonomies", new CompiledListType(SearchFilterTaxonomyType.SearchFilterTaxonomyTypeCompanion.getType()))).selections(taxonomyFields).build(), (new CompiledField.Builder("transmissionSlugs", new CompiledListType(stringType.getStringType()))).build(), (new CompiledField.Builder("virtualAppointments", booleanType.getBooleanScalarType())).build(), (new CompiledField.Builder("yearMin", intType.getIntType())).build(), (new CompiledField.Builder("yearMax", intType.getIntType())).build()});
   }

   private SearchParamsSelections() {
   }

   /**
    * Returns only the top-level parameter list. The area, point, geo-point and taxonomy lists are
    * reached through the nested fields' selections or through their own public static fields.
    */
   public final List<CompiledField> getSelections() {
      return searchParamFields;
   }
}
