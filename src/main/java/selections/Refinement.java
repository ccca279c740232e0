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


import kotlin.collections.CollectionsKt;

import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;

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
    chromeEngine = CollectionsKt.listOf(new CompiledField.Builder("displacement", StringType.Companion.getStringType()).build(), new CompiledField.Builder("fuelType", StringType.Companion.getStringType()).build(), new CompiledField.Builder("horsepower", StringType.Companion.getStringType()).build(), new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build(), new CompiledField.Builder("name", StringType.Companion.getStringType()).build());
    chromeStyle = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(), new CompiledFragment.Builder("ChromeStyles", CollectionsKt.listOf("ChromeStyles")).selections(NameIdFields.INSTANCE.getFields()).build());
    chromeTransmission = CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build());
    drivetrain = CollectionsKt.listOf(new CompiledField.Builder("name", StringType.Companion.getStringType()).build(), new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build());
    exteriorColor = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(), new CompiledFragment.Builder("ExteriorColor", CollectionsKt.listOf("ExteriorColor")).selections(IdNameFields.INSTANCE.getFields()).build());
    interiorColor = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(), new CompiledFragment.Builder("InteriorColor", CollectionsKt.listOf("InteriorColor")).selections(NameIdSelections.INSTANCE.getSelections()).build());
    photos = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(), new CompiledField.Builder("url", URIEncodedFilenameType.Companion.getUriEncodedFilename()).build());
    valuation = CollectionsKt.listOf(new CompiledField.Builder("maxRange", IntType.Companion.getIntType()).build(), new CompiledField.Builder("minRange", IntType.Companion.getIntType()).build());
    bodyStyle = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build(), new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build());
    chromeStyles = CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build());
    definitionDrivetrain = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build(), new CompiledField.Builder("name", StringType.Companion.getStringType()).build(), new CompiledField.Builder("slug", StringType.Companion.getStringType()).build());
    year = CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build());
    modelMake = CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build());
    model = CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build(), new CompiledField.Builder("make", new CompiledNotNullType(MakeType.Companion.getMakeType())).selections(modelMake).build());
    modelYear = CollectionsKt.listOf(new CompiledField.Builder("year", YearType.Companion.getYearType()).selections(year).build(), new CompiledField.Builder("model", ModelType.Companion.getModelType()).selections(model).build());
    stockPhotos = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build(), new CompiledField.Builder("url", StringType.Companion.getStringType()).build(), new CompiledField.Builder("chromeImageCategory", StringType.Companion.getStringType()).build(), new CompiledField.Builder("label", StringType.Companion.getStringType()).build());
    stockPhotoCollection = CollectionsKt.listOf(new CompiledField.Builder("stockPhotos", new CompiledListType(StockPhotoType.Companion.getStockPhotoType())).selections(stockPhotos).build());
    trimMake = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(), new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build());
    trimModelYearsModel = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(), new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build());
    trimModelYears = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(), new CompiledField.Builder("model", ModelType.Companion.getModelType()).selections(trimModelYearsModel).build());
    trimModel = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(), new CompiledField.Builder("make", new CompiledNotNullType(MakeType.Companion.getMakeType())).selections(trimMake).build(), new CompiledField.Builder("modelYears", new CompiledListType(new CompiledNotNullType(ModelYearType.Companion.getModelYear()))).selections(trimModelYears).build());
    trimModelYear = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(), new CompiledField.Builder("model", ModelType.Companion.getModelType()).selections(trimModel).build());
    trim = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(), new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build(), new CompiledField.Builder("modelYear", new CompiledNotNullType(ModelYearType.Companion.getModelYear())).selections(trimModelYear).build());
    vehicleDefinition = CollectionsKt.listOf(new CompiledField.Builder("bedLength", StringType.Companion.getStringType()).build(), new CompiledField.Builder("bodyStyle", BodyStyleType.BodyStyleTypeCompanion.getType()).selections(bodyStyle).build(), new CompiledField.Builder("cabType", StringType.Companion.getStringType()).build(), new CompiledField.Builder("chromeStyles", new CompiledListType(ChromeStylesType.Companion.getChromeStylesType())).selections(chromeStyles).build(), new CompiledField.Builder("doorCount", IntType.Companion.getIntType()).build(), new CompiledField.Builder("drivetrain", DrivetrainType.Companion.getDrivetrain()).selections(definitionDrivetrain).build(), new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build(), new CompiledField.Builder("inventoryPriceMaximum", IntType.Companion.getIntType()).build(), new CompiledField.Builder("inventoryPriceMinimum", IntType.Companion.getIntType()).build(), new CompiledField.Builder("manufacturerSuggestedRetailPriceMaximum", IntType.Companion.getIntType()).build(), new CompiledField.Builder("manufacturerSuggestedRetailPriceMinimum", IntType.Companion.getIntType()).build(), new CompiledField.Builder("milesPerGallonCity", IntType.Companion.getIntType()).build(), new CompiledField.Builder("milesPerGallonCombined", IntType.Companion.getIntType()).build(), new CompiledField.Builder("milesPerGallonHighway", IntType.Companion.getIntType()).build(), new CompiledField.Builder("modelYear", new CompiledNotNullType(ModelYearType.Companion.getModelYear())).selections(modelYear).build(), new CompiledField.Builder("name", StringType.Companion.getStringType()).build(), new CompiledField.Builder("seatCount", IntType.Companion.getIntType()).build(), new CompiledField.Builder("slug", StringType.Companion.getStringType()).build(), new CompiledField.Builder("stockPhotoCollection", StockPhotoCollectionType.Companion.getStockPhotoCollectionType()).selections(stockPhotoCollection).build(), new CompiledField.Builder("styleName", StringType.Companion.getStringType()).build(), new CompiledField.Builder("towingCapacity", IntType.Companion.getIntType()).build(), new CompiledField.Builder("transmissionDescription", StringType.Companion.getStringType()).build(), new CompiledField.Builder("trim", new CompiledNotNullType(TrimType.Companion.getTrim())).selections(trim).build(), new CompiledField.Builder("warrantyDescription", StringType.Companion.getStringType()).build());
    vehicle = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(), new CompiledField.Builder("source", StringType.Companion.getStringType()).build(), new CompiledField.Builder("vehicleDefinition", VehicleDefinitionType.Companion.getVehicleDefinitionType()).selections(vehicleDefinition).build(), new CompiledField.Builder("vin", StringType.Companion.getStringType()).build());
    vehicleFeatures = CollectionsKt.listOf(new CompiledField.Builder("name", StringType.Companion.getStringType()).build(), new CompiledField.Builder("category", StringType.Companion.getStringType()).build(), new CompiledField.Builder("id", UUIDType.Companion.getUuid()).build());
    zipCode = CollectionsKt.listOf(new CompiledField.Builder("zipCode", StringType.Companion.getStringType()).build());
    root = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UUIDType.Companion.getUuid())).build(), new CompiledField.Builder("chromeEngine", ChromeEnginesType.Companion.getChromeEnginesType()).selections(chromeEngine).build(), new CompiledField.Builder("chromeStyle", ChromeStylesType.Companion.getChromeStylesType()).selections(chromeStyle).build(), new CompiledField.Builder("chromeTransmission", ChromeTransmissionsType.Companion.getChromeTransmissionsType()).selections(chromeTransmission).build(), new CompiledField.Builder("drivetrain", DrivetrainType.Companion.getDrivetrain()).selections(drivetrain).build(), new CompiledField.Builder("exteriorColor", ExteriorColorType.Companion.getExteriorColor()).selections(exteriorColor).build(), new CompiledField.Builder("interiorColor", InteriorColorType.Companion.getInteriorColorType()).selections(interiorColor).build(), new CompiledField.Builder("mileage", IntType.Companion.getIntType()).build(), new CompiledField.Builder("oneOwner", BooleanScalarType.Companion.getBooleanScalarType()).build(), new CompiledField.Builder("price", IntType.Companion.getIntType()).build(), new CompiledField.Builder("photos", new CompiledListType(UserVehiclePhotoType.Companion.getUserVehiclePhotoType())).selections(photos).build(), new CompiledField.Builder("sellersNotes", StringType.Companion.getStringType()).build(), new CompiledField.Builder("valuation", ValuationRangeType.Companion.getValuationRangeType()).selections(valuation).build(), new CompiledField.Builder("vehicle", VehicleType.Companion.getVehicleType()).selections(vehicle).build(), new CompiledField.Builder("vehicleFeatures", new CompiledListType(VehicleFeaturesType.Companion.getVehicleFeaturesType())).selections(vehicleFeatures).build(), new CompiledField.Builder("zipCode", ZipCodeType.Companion.getZipCodeType()).selections(zipCode).build());
  }
}
