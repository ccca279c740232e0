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
     * Nested under matchUserVehicle, so it must be declared above matchUserVehicleSelections
     * because static fields initialize in textual order.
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
            ).e(userVehicleFields).c(),
            new K1.r_2.a_2(
                    "primaryStockPhoto",
                    StockPhotoType.Companion.getStockPhotoType()
            ).e(photoFields).c(),
            new K1.r_2.a_2(
                    "yearMakeModel",
                    StringType.Companion.getStringType()
            ).c(),
            new K1.r_2.a_2(
                    "vin",
                    StringType.Companion.getStringType()
            ).c()
    });

    /**
     * exteriorColors selects IdNameFields, while interiorColors selects NameIdSelections. A change
     * to one color shape does not carry over to the other.
     */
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
     * matchUserVehicle takes two inputs, licensePlate and vin. exteriorColors and interiorColors
     * take none and sit beside it at the top level. "matchUserVehicle" is the same string
     * MatchUserVehicleByVinQuery passes to a(...).
     */
    public static final List matchUserVehicleSelections = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "matchUserVehicle",
                    UserVehicleMatchType.Companion.getUserVehicleMatchType()
            ).a("matchUserVehicle").b(
                    CollectionsKt.listOf(new K1.n_2[]{
                            new K1.n_2.a_2(QuerySchema.Companion.getLicensePlate()).b(new K1.z_2("licensePlate")).a(),
                            new K1.n_2.a_2(QuerySchema.Companion.getVin()).b(new K1.z_2("vin")).a()
                    })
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
    public final List getMatchUserVehicleSelections() {
        return matchUserVehicleSelections;
    }
}
