package selections;

import app.graphql.input.BodyStyleType;
import app.graphql.input.BooleanScalarType;
import app.graphql.input.ChromeEnginesType;
import app.graphql.input.ChromeStylesType;
import app.graphql.input.ChromeTransmissionsType;
import app.graphql.input.DrivetrainType;
import app.graphql.input.ExteriorColorType;
import app.graphql.input.IdScalarType;
import app.graphql.input.IntType;
import app.graphql.input.InteriorColorType;
import app.graphql.input.MakeType;
import input.ModelType;
import app.graphql.input.ModelYearType;
import app.graphql.input.StockPhotoCollectionType;
import app.graphql.input.StockPhotoType;
import app.graphql.input.StringType;
import app.graphql.input.TrimType;
import app.graphql.input.URIEncodedFilenameType;
import app.graphql.input.UUIDType;
import app.graphql.input.UserVehiclePhotoType;
import app.graphql.input.ValuationRangeType;
import app.graphql.input.VehicleDefinitionType;
import app.graphql.input.VehicleFeaturesType;
import app.graphql.input.VehicleType;
import app.graphql.input.YearType;
import app.graphql.input.ZipCodeType;

import K1.r_2;
import K1.s_2;
import K1.t_2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class Refinement {
  public static final Refinement INSTANCE = new Refinement();

  public static final List vehicleFeatures;

  public static final List zipCode;

  public static final List root;

  public static final List chromeEngine;

  public static final List chromeStyle;

  public static final List chromeTransmission;

  public static final List drivetrain;

  public static final List exteriorColor;

  public static final List interiorColor;

  public static final List photos;

  public static final List valuation;

  public static final List bodyStyle;

  public static final List chromeStyles;

  public static final List definitionDrivetrain;

  public static final List year;

  public static final List modelMake;

  public static final List model;

  public static final List modelYear;

  public static final List stockPhotos;

  public static final List stockPhotoCollection;

  public static final List trimMake;

  public static final List trimModelYearsModel;

  public static final List trimModelYears;

  public static final List trimModel;

  public static final List trimModelYear;

  public static final List trim;

  public static final List vehicleDefinition;

  public static final List vehicle;

  public final List getSelections() {
    return root;
  }

  static {
    chromeEngine = CollectionsKt.listOf(new r_2.a_2("displacement", StringType.Companion.getStringType()).c(), new r_2.a_2("fuelType", StringType.Companion.getStringType()).c(), new r_2.a_2("horsepower", StringType.Companion.getStringType()).c(), new r_2.a_2("id", t_2.b(IdScalarType.Companion.getIdScalarType())).c(), new r_2.a_2("name", StringType.Companion.getStringType()).c());
    chromeStyle = CollectionsKt.listOf(new r_2.a_2("__typename", t_2.b(StringType.Companion.getStringType())).c(), new s_2.a_2("ChromeStyles", CollectionsKt.listOf("ChromeStyles")).b(NameIdFields.INSTANCE.getFields()).a());
    chromeTransmission = CollectionsKt.listOf(new r_2.a_2("name", t_2.b(StringType.Companion.getStringType())).c(), new r_2.a_2("id", t_2.b(IdScalarType.Companion.getIdScalarType())).c());
    drivetrain = CollectionsKt.listOf(new r_2.a_2("name", StringType.Companion.getStringType()).c(), new r_2.a_2("id", t_2.b(IdScalarType.Companion.getIdScalarType())).c());
    exteriorColor = CollectionsKt.listOf(new r_2.a_2("__typename", t_2.b(StringType.Companion.getStringType())).c(), new s_2.a_2("ExteriorColor", CollectionsKt.listOf("ExteriorColor")).b(IdNameFields.INSTANCE.getFields()).a());
    interiorColor = CollectionsKt.listOf(new r_2.a_2("__typename", t_2.b(StringType.Companion.getStringType())).c(), new s_2.a_2("InteriorColor", CollectionsKt.listOf("InteriorColor")).b(NameIdSelections.INSTANCE.getSelections()).a());
    photos = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(UUIDType.Companion.getUuid())).c(), new r_2.a_2("url", URIEncodedFilenameType.Companion.getUriEncodedFilename()).c());
    valuation = CollectionsKt.listOf(new r_2.a_2("maxRange", IntType.Companion.getIntType()).c(), new r_2.a_2("minRange", IntType.Companion.getIntType()).c());
    bodyStyle = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(IdScalarType.Companion.getIdScalarType())).c(), new r_2.a_2("name", t_2.b(StringType.Companion.getStringType())).c());
    chromeStyles = CollectionsKt.listOf(new r_2.a_2("name", t_2.b(StringType.Companion.getStringType())).c(), new r_2.a_2("id", t_2.b(IdScalarType.Companion.getIdScalarType())).c());
    definitionDrivetrain = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(IdScalarType.Companion.getIdScalarType())).c(), new r_2.a_2("name", StringType.Companion.getStringType()).c(), new r_2.a_2("slug", StringType.Companion.getStringType()).c());
    year = CollectionsKt.listOf(new r_2.a_2("name", t_2.b(StringType.Companion.getStringType())).c());
    modelMake = CollectionsKt.listOf(new r_2.a_2("name", t_2.b(StringType.Companion.getStringType())).c());
    model = CollectionsKt.listOf(new r_2.a_2("name", t_2.b(StringType.Companion.getStringType())).c(), new r_2.a_2("make", t_2.b(MakeType.Companion.getMakeType())).e(modelMake).c());
    modelYear = CollectionsKt.listOf(new r_2.a_2("year", YearType.Companion.getYearType()).e(year).c(), new r_2.a_2("model", ModelType.Companion.getModelType()).e(model).c());
    stockPhotos = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(IdScalarType.Companion.getIdScalarType())).c(), new r_2.a_2("url", StringType.Companion.getStringType()).c(), new r_2.a_2("chromeImageCategory", StringType.Companion.getStringType()).c(), new r_2.a_2("label", StringType.Companion.getStringType()).c());
    stockPhotoCollection = CollectionsKt.listOf(new r_2.a_2("stockPhotos", t_2.a(StockPhotoType.Companion.getStockPhotoType())).e(stockPhotos).c());
    trimMake = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(UUIDType.Companion.getUuid())).c(), new r_2.a_2("name", t_2.b(StringType.Companion.getStringType())).c());
    trimModelYearsModel = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(UUIDType.Companion.getUuid())).c(), new r_2.a_2("name", t_2.b(StringType.Companion.getStringType())).c());
    trimModelYears = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(UUIDType.Companion.getUuid())).c(), new r_2.a_2("model", ModelType.Companion.getModelType()).e(trimModelYearsModel).c());
    trimModel = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(UUIDType.Companion.getUuid())).c(), new r_2.a_2("make", t_2.b(MakeType.Companion.getMakeType())).e(trimMake).c(), new r_2.a_2("modelYears", t_2.a(t_2.b(ModelYearType.Companion.getModelYear()))).e(trimModelYears).c());
    trimModelYear = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(UUIDType.Companion.getUuid())).c(), new r_2.a_2("model", ModelType.Companion.getModelType()).e(trimModel).c());
    trim = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(UUIDType.Companion.getUuid())).c(), new r_2.a_2("name", t_2.b(StringType.Companion.getStringType())).c(), new r_2.a_2("modelYear", t_2.b(ModelYearType.Companion.getModelYear())).e(trimModelYear).c());
    vehicleDefinition = CollectionsKt.listOf(new r_2.a_2("bedLength", StringType.Companion.getStringType()).c(), new r_2.a_2("bodyStyle", BodyStyleType.Companion.getType()).e(bodyStyle).c(), new r_2.a_2("cabType", StringType.Companion.getStringType()).c(), new r_2.a_2("chromeStyles", t_2.a(ChromeStylesType.Companion.getChromeStylesType())).e(chromeStyles).c(), new r_2.a_2("doorCount", IntType.Companion.getIntType()).c(), new r_2.a_2("drivetrain", DrivetrainType.Companion.getDrivetrain()).e(definitionDrivetrain).c(), new r_2.a_2("id", t_2.b(IdScalarType.Companion.getIdScalarType())).c(), new r_2.a_2("inventoryPriceMaximum", IntType.Companion.getIntType()).c(), new r_2.a_2("inventoryPriceMinimum", IntType.Companion.getIntType()).c(), new r_2.a_2("manufacturerSuggestedRetailPriceMaximum", IntType.Companion.getIntType()).c(), new r_2.a_2("manufacturerSuggestedRetailPriceMinimum", IntType.Companion.getIntType()).c(), new r_2.a_2("milesPerGallonCity", IntType.Companion.getIntType()).c(), new r_2.a_2("milesPerGallonCombined", IntType.Companion.getIntType()).c(), new r_2.a_2("milesPerGallonHighway", IntType.Companion.getIntType()).c(), new r_2.a_2("modelYear", t_2.b(ModelYearType.Companion.getModelYear())).e(modelYear).c(), new r_2.a_2("name", StringType.Companion.getStringType()).c(), new r_2.a_2("seatCount", IntType.Companion.getIntType()).c(), new r_2.a_2("slug", StringType.Companion.getStringType()).c(), new r_2.a_2("stockPhotoCollection", StockPhotoCollectionType.Companion.getStockPhotoCollectionType()).e(stockPhotoCollection).c(), new r_2.a_2("styleName", StringType.Companion.getStringType()).c(), new r_2.a_2("towingCapacity", IntType.Companion.getIntType()).c(), new r_2.a_2("transmissionDescription", StringType.Companion.getStringType()).c(), new r_2.a_2("trim", t_2.b(TrimType.Companion.getTrim())).e(trim).c(), new r_2.a_2("warrantyDescription", StringType.Companion.getStringType()).c());
    vehicle = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(UUIDType.Companion.getUuid())).c(), new r_2.a_2("source", StringType.Companion.getStringType()).c(), new r_2.a_2("vehicleDefinition", VehicleDefinitionType.Companion.getVehicleDefinitionType()).e(vehicleDefinition).c(), new r_2.a_2("vin", StringType.Companion.getStringType()).c());
    vehicleFeatures = CollectionsKt.listOf(new r_2.a_2("name", StringType.Companion.getStringType()).c(), new r_2.a_2("category", StringType.Companion.getStringType()).c(), new r_2.a_2("id", UUIDType.Companion.getUuid()).c());
    zipCode = CollectionsKt.listOf(new r_2.a_2("zipCode", StringType.Companion.getStringType()).c());
    root = CollectionsKt.listOf(new r_2.a_2("id", t_2.b(UUIDType.Companion.getUuid())).c(), new r_2.a_2("chromeEngine", ChromeEnginesType.Companion.getChromeEnginesType()).e(chromeEngine).c(), new r_2.a_2("chromeStyle", ChromeStylesType.Companion.getChromeStylesType()).e(chromeStyle).c(), new r_2.a_2("chromeTransmission", ChromeTransmissionsType.Companion.getChromeTransmissionsType()).e(chromeTransmission).c(), new r_2.a_2("drivetrain", DrivetrainType.Companion.getDrivetrain()).e(drivetrain).c(), new r_2.a_2("exteriorColor", ExteriorColorType.Companion.getExteriorColor()).e(exteriorColor).c(), new r_2.a_2("interiorColor", InteriorColorType.Companion.getInteriorColorType()).e(interiorColor).c(), new r_2.a_2("mileage", IntType.Companion.getIntType()).c(), new r_2.a_2("oneOwner", BooleanScalarType.Companion.getBooleanScalarType()).c(), new r_2.a_2("price", IntType.Companion.getIntType()).c(), new r_2.a_2("photos", t_2.a(UserVehiclePhotoType.Companion.getUserVehiclePhotoType())).e(photos).c(), new r_2.a_2("sellersNotes", StringType.Companion.getStringType()).c(), new r_2.a_2("valuation", ValuationRangeType.Companion.getValuationRangeType()).e(valuation).c(), new r_2.a_2("vehicle", VehicleType.Companion.getVehicleType()).e(vehicle).c(), new r_2.a_2("vehicleFeatures", t_2.a(VehicleFeaturesType.Companion.getVehicleFeaturesType())).e(vehicleFeatures).c(), new r_2.a_2("zipCode", ZipCodeType.Companion.getZipCodeType()).e(zipCode).c());
  }
}
