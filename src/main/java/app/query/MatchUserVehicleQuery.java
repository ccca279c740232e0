package app.query;

import app.gql.selections.IdNameFields;
import app.gql.selections.NameIdFields;
import app.gql.selections.NameIdSelections;
import app.gql.selections.VehicleQueries;
import app.graphql.input.ChromeStylesType;
import app.graphql.input.ExteriorColorType;
import app.graphql.input.IdScalarType;
import app.graphql.input.InteriorColorType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StockPhotoType;
import app.graphql.input.StringType;
import app.graphql.input.UserVehicleMatchType;
import app.graphql.input.UserVehicleType;
import kotlin.collections.CollectionsKt;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

/** Compiled selection set of the matchUserVehicle, exteriorColors and interiorColors fields. */
public final class MatchUserVehicleQuery {
    /**
     * Single shared instance. All lists are static and built when the class initializes.
     */
    public static final MatchUserVehicleQuery INSTANCE = new MatchUserVehicleQuery();

    /**
     * __typename is the GraphQL meta-field that names the concrete type. The ChromeStyles branch
     * selects NameIdFields.
     */
    public static final List chromeStylesFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "ChromeStyles",
                    CollectionsKt.listOf("ChromeStyles")
            ).selections(
                    NameIdFields.INSTANCE.getFields()
            ).build()
    });

    public static final List userVehicleFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "UserVehicle",
                    CollectionsKt.listOf("UserVehicle")
            ).selections(
                    VehicleQueries.INSTANCE.getRootFields()
            ).build()
    });

    public static final List photoFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())
            ).build(),
            new CompiledField.Builder(
                    "url",
                    StringType.Companion.getStringType()
            ).build()
    });

    /**
     * Nested under matchUserVehicle, so it must be declared above matchUserVehicleSelections
     * because static fields initialize in textual order.
     */
    public static final List userVehicleSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "chromeStyles",
                    new CompiledListType(new CompiledNotNullType(ChromeStylesType.Companion.getChromeStylesType()))
            ).selections(
                    chromeStylesFields
            ).build(),
            new CompiledField.Builder(
                    "userVehicle",
                    UserVehicleType.Companion.getUserVehicle()
            ).selections(userVehicleFields).build(),
            new CompiledField.Builder(
                    "primaryStockPhoto",
                    StockPhotoType.Companion.getStockPhotoType()
            ).selections(photoFields).build(),
            new CompiledField.Builder(
                    "yearMakeModel",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "vin",
                    StringType.Companion.getStringType()
            ).build()
    });

    /**
     * exteriorColors selects IdNameFields, while interiorColors selects NameIdSelections. A change
     * to one color shape does not carry over to the other.
     */
    public static final List exteriorColorFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "ExteriorColor",
                    CollectionsKt.listOf("ExteriorColor")
            ).selections(
                    IdNameFields.INSTANCE.getFields()
            ).build()
    });

    public static final List interiorColorFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "InteriorColor",
                    CollectionsKt.listOf("InteriorColor")
            ).selections(
                    NameIdSelections.INSTANCE.getSelections()
            ).build()
    });

    /**
     * matchUserVehicle takes two inputs, licensePlate and vin. exteriorColors and interiorColors
     * take none and sit beside it at the top level. "matchUserVehicle" is the same string
     * MatchUserVehicleByVinQuery passes to a(...).
     */
    public static final List matchUserVehicleSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "matchUserVehicle",
                    UserVehicleMatchType.Companion.getUserVehicleMatchType()
            ).alias("matchUserVehicle").arguments(
                    CollectionsKt.listOf(new CompiledArgument[]{
                            new CompiledArgument.Builder(QuerySchema.Companion.getLicensePlateField()).value(new CompiledVariable("licensePlate")).build(),
                            new CompiledArgument.Builder(QuerySchema.Companion.getVinField()).value(new CompiledVariable("vin")).build()
                    })
            ).selections(
                    userVehicleSelections
            ).build(),
            new CompiledField.Builder(
                    "exteriorColors",
                    new CompiledListType(ExteriorColorType.Companion.getExteriorColor())
            ).selections(
                    exteriorColorFields
            ).build(),
            new CompiledField.Builder(
                    "interiorColors",
                    new CompiledListType(InteriorColorType.Companion.getInteriorColorType())
            ).selections(
                    interiorColorFields
            ).build()
    });

    /**
     * Returns the shared static list; it is not copied.
     */
    public final List getMatchUserVehicleSelections() {
        return matchUserVehicleSelections;
    }
}
