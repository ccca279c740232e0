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
    public static final List chromeStylesFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "ChromeStyles",
                    CollectionsKt.listOf("ChromeStyles")
            ).b(
                    NameIdFields.INSTANCE.getFields()
            ).a()
    });

    public static final List userVehicleFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "UserVehicle",
                    CollectionsKt.listOf("UserVehicle")
            ).b(
                    VehicleQueries.INSTANCE.getRootFields()
            ).a()
    });

    public static final List photoFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "id",
                    K1.t_2.b(IdScalarType.Companion.getIdScalarType())
            ).c(),
            new K1.r_2.a_2(
                    "url",
                    StringType.Companion.getStringType()
            ).c()
    });

    /**
     * Declared before matchUserVehicleByVinSelections, which nests it during static
     * initialization.
     */
    public static final List userVehicleSelections = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "chromeStyles",
                    K1.t_2.a(K1.t_2.b(ChromeStylesType.Companion.getChromeStylesType()))
            ).e(
                    chromeStylesFields
            ).c(),
            new K1.r_2.a_2(
                    "userVehicle",
                    UserVehicleType.Companion.getUserVehicle()
            ).e(
                    userVehicleFields
            ).c(),
            new K1.r_2.a_2(
                    "primaryStockPhoto",
                    StockPhotoType.Companion.getStockPhotoType()
            ).e(
                    photoFields
            ).c(),
            new K1.r_2.a_2(
                    "yearMakeModel",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "vin",
                    StringType.Companion.getStringType()
            ).c()
    });

    public static final List exteriorColorFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "ExteriorColor",
                    CollectionsKt.listOf("ExteriorColor")
            ).b(
                    IdNameFields.INSTANCE.getFields()
            ).a()
    });

    /**
     * interiorColors uses NameIdSelections while exteriorColors uses IdNameFields, as in
     * MatchUserVehicleQuery.
     */
    public static final List interiorColorFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "InteriorColor",
                    CollectionsKt.listOf("InteriorColor")
            ).b(
                    NameIdSelections.INSTANCE.getSelections()
            ).a()
    });

    /**
     * The only input is vin, taken from QuerySchema's getVinAlt, unlike the getVin used by
     * MatchUserVehicleQuery. The result is still given "matchUserVehicle" through a(...).
     */
    public static final List matchUserVehicleByVinSelections = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "matchUserVehicleByVin",
                    UserVehicleMatchByVinType.Companion.getUserVehicleMatchByVinType()
            ).a("matchUserVehicle").b(
                    CollectionsKt.listOf(new K1.n_2.a_2(QuerySchema.Companion.getVinAlt()).b(new K1.z_2("vin")).a())
            ).e(
                    userVehicleSelections
            ).c(),
            new K1.r_2.a_2(
                    "exteriorColors",
                    K1.t_2.a(ExteriorColorType.Companion.getExteriorColor())
            ).e(
                    exteriorColorFields
            ).c(),
            new K1.r_2.a_2(
                    "interiorColors",
                    K1.t_2.a(InteriorColorType.Companion.getInteriorColorType())
            ).e(
                    interiorColorFields
            ).c()
    });

    /**
     * Returns the shared static list; it is not copied.
     */
    public final List getMatchUserVehicleByVinSelections() {
        return matchUserVehicleByVinSelections;
    }
}
