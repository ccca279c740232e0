package app.query;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.FeaturesType;
import app.graphql.input.IntType;
import app.graphql.input.InventoryDisplayType;
import app.graphql.input.PreviewInventoryType;
import app.graphql.input.PreviewListingType;
import app.graphql.input.PrivateSellerLocationType;
import app.graphql.input.PrivateSellerType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import app.graphql.input.URIEncodedFilenameType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Compiled selection set of the previewListing field. */
public final class PreviewListingQuery {
    /**
     * Single shared instance. All lists are static and built when the class initializes.
     */
    public static final PreviewListingQuery INSTANCE = new PreviewListingQuery();

    /**
     * Each of the six feature groups is a list of strings. Only these six groups are selected.
     */
    public static final List featureFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "convenience",
                    K1.t_2.a(K1.t_2.b(StringType.Companion.getStringType()))
            ).c(),
            new K1.r_2.a_2(
                    "entertainment",
                    K1.t_2.a(K1.t_2.b(StringType.Companion.getStringType()))
            ).c(),
            new K1.r_2.a_2(
                    "seating",
                    K1.t_2.a(K1.t_2.b(StringType.Companion.getStringType()))
            ).c(),
            new K1.r_2.a_2(
                    "safety",
                    K1.t_2.a(K1.t_2.b(StringType.Companion.getStringType()))
            ).c(),
            new K1.r_2.a_2(
                    "other",
                    K1.t_2.a(K1.t_2.b(StringType.Companion.getStringType()))
            ).c(),
            new K1.r_2.a_2(
                    "exterior",
                    K1.t_2.a(K1.t_2.b(StringType.Companion.getStringType()))
            ).c()
    });

    /**
     * doorCount and modelYear are typed as strings, not ints. photoUrls is a list of
     * URIEncodedFilename values. features nests featureFields, which must stay declared above.
     */
    public static final List vehicleFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "bodyStyle",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "doorCount",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "drivetrainDescription",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "engineDescription",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "exteriorColor",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "photoUrls",
                    K1.t_2.a(URIEncodedFilenameType.Companion.getUriEncodedFilename())
            ).c(),
            new K1.r_2.a_2(
                    "interiorColor",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "transmissionDescription",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "adDescription",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "make",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "model",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "modelYear",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "features",
                    FeaturesType.Companion.getFeatures()
            ).e(featureFields).c()
    });

    /**
     * mileage and listPrice are ints, and used is a boolean. inventoryDisplay nests vehicleFields,
     * declared above.
     */
    public static final List inventoryFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "vin",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "mileage",
                    IntType.Companion.getIntType()
            ).c(),
            new K1.r_2.a_2(
                    "listPrice",
                    IntType.Companion.getIntType()
            ).c(),
            new K1.r_2.a_2(
                    "used",
                    BooleanScalarType.Companion.getBooleanScalarType()
            ).c(),
            new K1.r_2.a_2(
                    "inventoryDisplay",
                    InventoryDisplayType.Companion.getType()
            ).e(vehicleFields).c()
    });

    /**
     * The seller's location is read only as zipCode, city and state strings.
     */
    public static final List locationFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "zipCode",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "city",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "state",
                    StringType.Companion.getStringType()
            ).c()
    });

    /**
     * Only firstName and lastNameInitial are read for the seller, plus the nested location.
     */
    public static final List sellerFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "firstName",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "lastNameInitial",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "location",
                    PrivateSellerLocationType.Companion.getPrivateSellerLocationType()
            ).e(
                    locationFields
            ).c()
    });

    /**
     * The result has two branches, inventory and seller. Each nests a list declared above.
     */
    public static final List previewListingFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "inventory",
                    PreviewInventoryType.Companion.getPreviewInventory()
            ).e(
                    inventoryFields
            ).c(),
            new K1.r_2.a_2(
                    "seller",
                    PrivateSellerType.Companion.getPrivateSellerType()
            ).e(sellerFields).c()
    });

    /**
     * The only input is userVehicleId, taken from QuerySchema's alternate entry. Nesting runs
     * previewListing > inventory > inventoryDisplay > features, so each list precedes the list
     * that nests it.
     */
    public static final List previewListingSelections = CollectionsKt.listOf(
            new K1.r_2.a_2(
                    "previewListing",
                    PreviewListingType.Companion.getPreviewListingType()
            ).b(
                    CollectionsKt.listOf(new K1.n_2.a_2(QuerySchema.Companion.getUserVehicleIdAlt()).b(new K1.z_2("userVehicleId")).a())
            ).e(
                    previewListingFields
            ).c()
    );

    public final List getPreviewListingSelections() {
        return previewListingSelections;
    }
}
