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

import com.torsavex.android.apollo.type.ListingSearchSortField;
import com.torsavex.android.apollo.type.StockType;

import kotlin.collections.r_2;

import java.util.List;

/**
 * Selections for search parameters, including area, taxonomies and individual filter values.
 */
public final class SearchParamsSelections {
   public static final SearchParamsSelections INSTANCE = new SearchParamsSelections();
   public static final List<K1.r_2> areaFields;
   public static final List<K1.r_2> geoPointFields;
   public static final List<K1.r_2> pointFields;
   public static final List<K1.r_2> searchParamFields;
   public static final List<K1.r_2> taxonomyFields;

   static {
      FloatScalarType.Companion floatType = FloatScalarType.companion;
      IntType.Companion intType = IntType.companion;
      // Built from the innermost level out. geoPointFields feeds pointFields, which feeds
      // areaFields, which feeds searchParamFields, so these assignments cannot be reordered.
      geoPointFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("latitude", K1.t_2.b(floatType.getFloatScalarType()))).c(), (new K1.r_2.a_2("longitude", K1.t_2.b(floatType.getFloatScalarType()))).c()});
      pointFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("srid", intType.getIntType())).c(), (new K1.r_2.a_2("coordinates", CoordinatesType.Companion.getCoordinatesType())).e(geoPointFields).c()});
      // The area radius is named radiusKm, while SearchFilterSelections selects radiusMiles. Check
      // which unit a caller sends.
      areaFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("point", PointType.companion.getPoint())).e(pointFields).c(), (new K1.r_2.a_2("radiusKm", intType.getIntType())).c()});
      StringType.Companion stringType = StringType.companion;
      // Only make carries the t_2.b wrapper; model and trim are requested bare.
      taxonomyFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("make", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("model", stringType.getStringType())).c(), (new K1.r_2.a_2("trim", stringType.getStringType())).c()});
      BooleanScalarType.Companion booleanType = BooleanScalarType.companion;
      // sellerTypes is the only list here whose elements carry t_2.b. taxonomies is the only list
      // with a nested selection, so taxonomyFields must already exist.
      searchParamFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("area", SearchFilterAreaType.companion.getType())).e(areaFields).c(), (new K1.r_2.a_2("bodyStyleSlugs", K1.t_2.a(stringType.getStringType()))).c(), (new K1.r_2.a_2("cabTypeSlugs", K1.t_2.a(stringType.getStringType()))).c(), (new K1.r_2.a_2("cleanTitle", booleanType.getBooleanScalarType())).c(), (new K1.r_2.a_2("cylinderCounts", K1.t_2.a(intType.getIntType()))).c(), (new K1.r_2.a_2("daysSinceListedMax", intType.getIntType())).c(), (new K1.r_2.a_2("dealRatings", K1.t_2.a(stringType.getStringType()))).c(), (new K1.r_2.a_2("dealerId", IdScalarType.Companion.getIdScalarType())).c(), (new K1.r_2.a_2("doorCounts", K1.t_2.a(intType.getIntType()))).c(), (new K1.r_2.a_2("drivetrainSlugs", K1.t_2.a(stringType.getStringType()))).c(), (new K1.r_2.a_2("electricTotalRangeMilesMin", intType.getIntType())).c(), (new K1.r_2.a_2("hoursToCharge240vMax", intType.getIntType())).c(), (new K1.r_2.a_2("empty", booleanType.getBooleanScalarType())).c(), (new K1.r_2.a_2("exteriorColorSlugs", K1.t_2.a(stringType.getStringType()))).c(), (new K1.r_2.a_2("featureSlugs", K1.t_2.a(stringType.getStringType()))).c(), (new K1.r_2.a_2("fuelSlugs", K1.t_2.a(stringType.getStringType()))).c(), (new K1.r_2.a_2("homeDelivery", booleanType.getBooleanScalarType())).c(), (new K1.r_2.a_2("interiorColorSlugs", K1.t_2.a(stringType.getStringType()))).c(), (new K1.r_2.a_2("keyword", stringType.getStringType())).c(), (new K1.r_2.a_2("listPriceMin", intType.getIntType())).c(), (new K1.r_2.a_2("listPriceMax", intType.getIntType())).c(), (new K1.r_2.a_2("maxDaysSincePriceDrop", intType.getIntType())).c(), (new K1.r_2.a_2("mileageMax", intType.getIntType())).c(), (new K1.r_2.a_2("noAccidents", booleanType.getBooleanScalarType())).c(), (new K1.r_2.a_2("oneOwner", booleanType.getBooleanScalarType())).c(), (new K1.r_2.a_2("onlyWithPhotos", booleanType.getBooleanScalarType())).c(), (new K1.r_2.a_2("page", intType.getIntType())).c(), (new K1.r_2.a_2("pageSize", intType.getIntType())).c(), (new K1.r_2.a_2("personalUse", booleanType.getBooleanScalarType())).c(), (new K1.r_2.a_2("priceDropInCentsMin", intType.getIntType())).c(), (new K1.r_2.a_2("sort", ListingSearchSortField.Companion.getType())).c(), (new K1.r_2.a_2("sellerTypes", K1.t_2.a(K1.t_2.b(stringType.getStringType())))).c(), (new K1.r_2.a_2("stockType", StockType.Companion.getType())).c(), (new K1.r_2.a_2("taxonomies", K1.t_2.a(SearchFilterTaxonomyType.companion.getType()))).e(taxonomyFields).c(), (new K1.r_2.a_2("transmissionSlugs", K1.t_2.a(stringType.getStringType()))).c(), (new K1.r_2.a_2("virtualAppointments", booleanType.getBooleanScalarType())).c(), (new K1.r_2.a_2("yearMin", intType.getIntType())).c(), (new K1.r_2.a_2("yearMax", intType.getIntType())).c()});
   }

   private SearchParamsSelections() {
   }

   public final List<K1.r_2> getSelections() {
      return searchParamFields;
   }
}
