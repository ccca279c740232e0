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
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;

/** Compiled selection set of the previewListing field. */
public final class PreviewListingQuery {
    /**
     * Single shared instance. All lists are static and built when the class initializes.
     */
    public static final PreviewListingQuery INSTANCE = new PreviewListingQuery();

    /**
     * Each of the six feature groups is a list of strings. Only these six groups are selected.
     */
    public static final List featureFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "convenience",
                    new CompiledListType(new CompiledNotNullType(StringType.Companion.getStringType()))
            ).build(),
            new CompiledField.Builder(
                    "entertainment",
                    new CompiledListType(new CompiledNotNullType(StringType.Companion.getStringType()))
            ).build(),
            new CompiledField.Builder(
                    "seating",
                    new CompiledListType(new CompiledNotNullType(StringType.Companion.getStringType()))
            ).build(),
            new CompiledField.Builder(
                    "safety",
                    new CompiledListType(new CompiledNotNullType(StringType.Companion.getStringType()))
            ).build(),
            new CompiledField.Builder(
                    "other",
                    new CompiledListType(new CompiledNotNullType(StringType.Companion.getStringType()))
            ).build(),
            new CompiledField.Builder(
                    "exterior",
                    new CompiledListType(new CompiledNotNullType(StringType.Companion.getStringType()))
            ).build()
    });

    /**
     * doorCount and modelYear are typed as strings, not ints. photoUrls is a list of
     * URIEncodedFilename values. features nests featureFields, which must stay declared above.
     */
    public static final List vehicleFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "bodyStyle",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "doorCount",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "drivetrainDescription",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "engineDescription",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "exteriorColor",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "photoUrls",
                    new CompiledListType(URIEncodedFilenameType.Companion.getUriEncodedFilename())
            ).build(),
            new CompiledField.Builder(
                    "interiorColor",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "transmissionDescription",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "adDescription",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "make",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "model",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "modelYear",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "features",
                    FeaturesType.Companion.getFeatures()
            ).selections(featureFields).build()
    });

    /**
     * mileage and listPrice are ints, and used is a boolean. inventoryDisplay nests vehicleFields,
     * declared above.
     */
    public static final List inventoryFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "vin",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "mileage",
                    IntType.Companion.getIntType()
            ).build(),
            new CompiledField.Builder(
                    "listPrice",
                    IntType.Companion.getIntType()
            ).build(),
            new CompiledField.Builder(
                    "used",
                    BooleanScalarType.Companion.getBooleanScalarType()
            ).build(),
            new CompiledField.Builder(
                    "inventoryDisplay",
                    InventoryDisplayType.InventoryDisplayTypeCompanion.getType()
            ).selections(vehicleFields).build()
    });

    /**
     * The seller's location is read only as zipCode, city and state strings.
     */
    public static final List locationFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "zipCode",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "city",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "state",
                    StringType.Companion.getStringType()
            ).build()
    });

    /**
     * Only firstName and lastNameInitial are read for the seller, plus the nested location.
     */
    public static final List sellerFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "firstName",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "lastNameInitial",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "location",
                    PrivateSellerLocationType.Companion.getPrivateSellerLocationType()
            ).selections(
                    locationFields
            ).build()
    });

    /**
     * The result has two branches, inventory and seller. Each nests a list declared above.
     */
    public static final List previewListingFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "inventory",
                    PreviewInventoryType.Companion.getPreviewInventory()
            ).selections(
                    inventoryFields
            ).build(),
            new CompiledField.Builder(
                    "seller",
                    PrivateSellerType.Companion.getPrivateSellerType()
            ).selections(sellerFields).build()
    });

    /**
     * The only input is userVehicleId, taken from QuerySchema's alternate entry. Nesting runs
     * previewListing > inventory > inventoryDisplay > features, so each list precedes the list
     * that nests it.
     */
    public static final List previewListingSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "previewListing",
                    PreviewListingType.Companion.getPreviewListingType()
            ).arguments(
                    CollectionsKt.listOf(new CompiledArgument.Builder(QuerySchema.Companion.getUserVehicleIdAltField()).value(new CompiledVariable("userVehicleId")).build())
            ).selections(
                    previewListingFields
            ).build()
    );

    public final List getPreviewListingSelections() {
        return previewListingSelections;
    }
}
