package app.query;

import app.graphql.input.ChromeEnginesType;
import app.graphql.input.ChromeTransmissionsType;
import app.graphql.input.DrivetrainType;
import app.graphql.input.GroupedFeaturesType;
import app.graphql.input.IdScalarType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import app.graphql.input.UUIDType;
import app.graphql.input.UserVehicleIntakeOptionsType;
import app.graphql.input.VehicleFeaturesType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class UserVehicleIntakeOptionsQuery {
    public static final UserVehicleIntakeOptionsQuery INSTANCE = new UserVehicleIntakeOptionsQuery();

    public static final List<K1.r_2> query;
    public static final List<K1.r_2> intakeOptionFields;
    /**
     * makeFields is the selection for drivetrains below, not for a make field. Editing it changes
     * what drivetrains returns.
     */
    public static final List<K1.r_2> makeFields = r_2.p(
        new K1.r_2[]{
            new K1.r_2.a_2("id", K1.t_2.b(IdScalarType.Companion.getIdScalarType())).c(),
            new K1.r_2.a_2("name", StringType.companion.getStringType()).c(),
            new K1.r_2.a_2("slug", StringType.companion.getStringType()).c()
        }
    );
    /**
     * modelFields is the selection for transmissions, not for a model field. Editing it changes
     * what transmissions returns.
     */
    public static final List<K1.r_2> modelFields = r_2.p(
            new K1.r_2[]{
                    new K1.r_2.a_2("id", K1.t_2.b(IdScalarType.Companion.getIdScalarType())).c(),
                    new K1.r_2.a_2("name", K1.t_2.b(StringType.companion.getStringType())).c()
            }
    );
    /**
     * trimFields is the selection for engines, asking for id, name, horsepower, displacement and
     * fuelType. Editing it changes what engines returns.
     */
    public static final List<K1.r_2> trimFields = r_2.p(
            new K1.r_2[]{
                    new K1.r_2.a_2("id", K1.t_2.b(IdScalarType.Companion.getIdScalarType())).c(),
                    new K1.r_2.a_2("name", StringType.companion.getStringType()).c(),
                    new K1.r_2.a_2("horsepower", StringType.companion.getStringType()).c(),
                    new K1.r_2.a_2("displacement", StringType.companion.getStringType()).c(),
                    new K1.r_2.a_2("fuelType", StringType.companion.getStringType()).c()
            }
    );
    /**
     * The five part lists are identical now but kept separate, one per feature group. A change to
     * one leaves the other four as they are.
     */
    public static final List<K1.r_2> conveniencePartFields = r_2.p(
            new K1.r_2[]{
                    new K1.r_2.a_2("id", UUIDType.companion.getUuid()).c(),
                    new K1.r_2.a_2("name", StringType.companion.getStringType()).c(),
                    new K1.r_2.a_2("category", StringType.companion.getStringType()).c()
            }
    );
    public static final List<K1.r_2> entertainmentPartFields = r_2.p(
            new K1.r_2[]{
                    new K1.r_2.a_2("id", UUIDType.companion.getUuid()).c(),
                    new K1.r_2.a_2("name", StringType.companion.getStringType()).c(),
                    new K1.r_2.a_2("category", StringType.companion.getStringType()).c()
            }
    );
    public static final List<K1.r_2> exteriorPartFields = r_2.p(
            new K1.r_2[]{
                    new K1.r_2.a_2("id", UUIDType.companion.getUuid()).c(),
                    new K1.r_2.a_2("name", StringType.companion.getStringType()).c(),
                    new K1.r_2.a_2("category", StringType.companion.getStringType()).c()
            }
    );

    public static final List<K1.r_2> safetyPartFields = r_2.p(
            new K1.r_2[]{
                    new K1.r_2.a_2("id", UUIDType.companion.getUuid()).c(),
                    new K1.r_2.a_2("name", StringType.companion.getStringType()).c(),
                    new K1.r_2.a_2("category", StringType.companion.getStringType()).c()
            }
    );

    public static final List<K1.r_2> seatingPartFields = r_2.p(
            new K1.r_2[]{
                    new K1.r_2.a_2("id", UUIDType.companion.getUuid()).c(),
                    new K1.r_2.a_2("name", StringType.companion.getStringType()).c(),
                    new K1.r_2.a_2("category", StringType.companion.getStringType()).c()
            }
    );

    /**
     * Each feature group is selected with its own part list, in the order convenience,
     * entertainment, exterior, safety and seating.
     */
    public static final List<K1.r_2> featureGroupFields = r_2.p(
            new K1.r_2[]{
                    new K1.r_2.a_2("convenience", K1.t_2.a(VehicleFeaturesType.companion.getVehicleFeaturesType())).e(conveniencePartFields).c(),
                    new K1.r_2.a_2("entertainment", K1.t_2.a(VehicleFeaturesType.companion.getVehicleFeaturesType())).e(entertainmentPartFields).c(),
                    new K1.r_2.a_2("exterior", K1.t_2.a(VehicleFeaturesType.companion.getVehicleFeaturesType())).e(exteriorPartFields).c(),
                    new K1.r_2.a_2("safety", K1.t_2.a(VehicleFeaturesType.companion.getVehicleFeaturesType())).e(safetyPartFields).c(),
                    new K1.r_2.a_2("seating", K1.t_2.a(VehicleFeaturesType.companion.getVehicleFeaturesType())).e(seatingPartFields).c()
            }
    );

    public final List<K1.r_2> getQuery() { return query; }

    static {
        // This list is built here because it reads the lists above, so the block must stay after
        // them. groupedFeatures is the only entry whose subselection holds further nested lists.
        intakeOptionFields = r_2.p(
            new K1.r_2[]{
                new K1.r_2.a_2("drivetrains", K1.t_2.a(DrivetrainType.companion.getDrivetrain())).e(makeFields).c(),
                new K1.r_2.a_2("transmissions", K1.t_2.a(ChromeTransmissionsType.Companion.getChromeTransmissionsType())).e(modelFields).c(),
                new K1.r_2.a_2("engines", K1.t_2.a(ChromeEnginesType.Companion.getChromeEnginesType())).e(trimFields).c(),
                new K1.r_2.a_2("groupedFeatures", GroupedFeaturesType.companion.getGroupedFeaturesType()).e(featureGroupFields).c()
            }
        );

        // chromeStyleId is the only argument, bound under the same name as its QuerySchema getter.
        query = q_2.e((K1.r_2)((new K1.r_2.a_2("getUserVehicleIntakeOptions", UserVehicleIntakeOptionsType.Companion.getUserVehicleIntakeOptionsType()))
                .b(q_2.e((K1.n_2)((new K1.n_2.a_2(QuerySchema.companion.getChromeStyleId()))
                        .b(new K1.z_2("chromeStyleId")).a()))).e(intakeOptionFields).c()));
    }
}
