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
import app.graphql.input.UserVehicleMatchByVinType;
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

/** Compiled selection set of the matchUserVehicleByVin, exteriorColors and interiorColors fields. */
public final class MatchUserVehicleByVinQuery {
    /**
     * Single shared instance. All lists are static and built when the class initializes.
     */
    public static final MatchUserVehicleByVinQuery INSTANCE = new MatchUserVehicleByVinQuery();

    /**
     * This list and the four that follow match MatchUserVehicleQuery's lists but are separate
     * instances. Changes must be made in both classes to keep the two queries alike.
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
     * Declared before matchUserVehicleByVinSelections, which nests it during static
     * initialization.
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
            ).selections(
                    userVehicleFields
            ).build(),
            new CompiledField.Builder(
                    "primaryStockPhoto",
                    StockPhotoType.Companion.getStockPhotoType()
            ).selections(
                    photoFields
            ).build(),
            new CompiledField.Builder(
                    "yearMakeModel",
                    StringType.Companion.getStringType()
            ).build(),
            new CompiledField.Builder(
                    "vin",
                    StringType.Companion.getStringType()
            ).build()
    });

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

    /**
     * interiorColors uses NameIdSelections while exteriorColors uses IdNameFields, as in
     * MatchUserVehicleQuery.
     */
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
     * The only input is vin, taken from QuerySchema's getVinAlt, unlike the getVin used by
     * MatchUserVehicleQuery. The result is still given "matchUserVehicle" through a(...).
     */
    public static final List matchUserVehicleByVinSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "matchUserVehicleByVin",
                    UserVehicleMatchByVinType.Companion.getUserVehicleMatchByVinType()
            ).alias("matchUserVehicle").arguments(
                    CollectionsKt.listOf(new CompiledArgument.Builder(QuerySchema.Companion.getVinAltField()).value(new CompiledVariable("vin")).build())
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
    public final List getMatchUserVehicleByVinSelections() {
        return matchUserVehicleByVinSelections;
    }
}
