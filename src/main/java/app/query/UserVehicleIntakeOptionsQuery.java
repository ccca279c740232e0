/*
 * Builds a query that, for the style named by the chromeStyleId variable, lists the options a
 * vehicle intake form can offer: drivetrains, transmissions, engines, and features grouped into
 * five categories. Leaf lists are declared first, and featureGroupFields combines the five
 * category lists. The static block then builds intakeOptionFields and finally the root field. Each
 * step reads only lists built before it, and moving one above its inputs would not compile.
 */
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
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.CollectionsKt;


public final class UserVehicleIntakeOptionsQuery {
    public static final UserVehicleIntakeOptionsQuery INSTANCE = new UserVehicleIntakeOptionsQuery();

    public static final List<CompiledField> query;
    public static final List<CompiledField> intakeOptionFields;
    /**
     * Selected under drivetrains in the static block: a non-null ID, plus a nullable name and
     * slug.
     */
    public static final List<CompiledField> makeFields = CollectionsKt.listOf(
        new CompiledField[]{
            new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build(),
            new CompiledField.Builder("name", StringType.Companion.getStringType()).build(),
            new CompiledField.Builder("slug", StringType.Companion.getStringType()).build()
        }
    );
    /**
     * Selected under transmissions: a non-null ID and a non-null name.
     */
    public static final List<CompiledField> modelFields = CollectionsKt.listOf(
            new CompiledField[]{
                    new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build(),
                    new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build()
            }
    );
    /**
     * Selected under engines: a non-null ID, then name, horsepower, displacement and fuelType, all
     * nullable strings. horsepower and displacement arrive as text, so a caller that needs numbers
     * has to parse them.
     */
    public static final List<CompiledField> trimFields = CollectionsKt.listOf(
            new CompiledField[]{
                    new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build(),
                    new CompiledField.Builder("name", StringType.Companion.getStringType()).build(),
                    new CompiledField.Builder("horsepower", StringType.Companion.getStringType()).build(),
                    new CompiledField.Builder("displacement", StringType.Companion.getStringType()).build(),
                    new CompiledField.Builder("fuelType", StringType.Companion.getStringType()).build()
            }
    );
    /**
     * Each of the five category lists holds the same three nullable fields: a UUID id, a name and
     * a category. They are separate lists, so editing one changes only its own category's
     * selection.
     */
    public static final List<CompiledField> conveniencePartFields = CollectionsKt.listOf(
            new CompiledField[]{
                    new CompiledField.Builder("id", UUIDType.Companion.getUuid()).build(),
                    new CompiledField.Builder("name", StringType.Companion.getStringType()).build(),
                    new CompiledField.Builder("category", StringType.Companion.getStringType()).build()
            }
    );
    public static final List<CompiledField> entertainmentPartFields = CollectionsKt.listOf(
            new CompiledField[]{
                    new CompiledField.Builder("id", UUIDType.Companion.getUuid()).build(),
                    new CompiledField.Builder("name", StringType.Companion.getStringType()).build(),
                    new CompiledField.Builder("category", StringType.Companion.getStringType()).build()
            }
    );
    public static final List<CompiledField> exteriorPartFields = CollectionsKt.listOf(
            new CompiledField[]{
                    new CompiledField.Builder("id", UUIDType.Companion.getUuid()).build(),
                    new CompiledField.Builder("name", StringType.Companion.getStringType()).build(),
                    new CompiledField.Builder("category", StringType.Companion.getStringType()).build()
            }
    );

    public static final List<CompiledField> safetyPartFields = CollectionsKt.listOf(
            new CompiledField[]{
                    new CompiledField.Builder("id", UUIDType.Companion.getUuid()).build(),
                    new CompiledField.Builder("name", StringType.Companion.getStringType()).build(),
                    new CompiledField.Builder("category", StringType.Companion.getStringType()).build()
            }
    );

    public static final List<CompiledField> seatingPartFields = CollectionsKt.listOf(
            new CompiledField[]{
                    new CompiledField.Builder("id", UUIDType.Companion.getUuid()).build(),
                    new CompiledField.Builder("name", StringType.Companion.getStringType()).build(),
                    new CompiledField.Builder("category", StringType.Companion.getStringType()).build()
            }
    );

    /**
     * Each category is a nullable list whose entries are also nullable, because the element type
     * is not wrapped in CompiledNotNullType, so a response may contain null items. This
     * initializer reads the five lists above it and has to stay after them; placing it first would
     * be an illegal forward reference.
     */
    public static final List<CompiledField> featureGroupFields = CollectionsKt.listOf(
            new CompiledField[]{
                    new CompiledField.Builder("convenience", new CompiledListType(VehicleFeaturesType.Companion.getVehicleFeaturesType())).selections(conveniencePartFields).build(),
                    new CompiledField.Builder("entertainment", new CompiledListType(VehicleFeaturesType.Companion.getVehicleFeaturesType())).selections(entertainmentPartFields).build(),
                    new CompiledField.Builder("exterior", new CompiledListType(VehicleFeaturesType.Companion.getVehicleFeaturesType())).selections(exteriorPartFields).build(),
                    new CompiledField.Builder("safety", new CompiledListType(VehicleFeaturesType.Companion.getVehicleFeaturesType())).selections(safetyPartFields).build(),
                    new CompiledField.Builder("seating", new CompiledListType(VehicleFeaturesType.Companion.getVehicleFeaturesType())).selections(seatingPartFields).build()
            }
    );

    public final List<CompiledField> getQuery() { return query; }

    static {
        // drivetrains, transmissions and engines are nullable lists of nullable items, and
        // groupedFeatures is a single nullable object. intakeOptionFields must be assigned before
        // query, which reads it, because Java rejects reading a blank final before it is assigned.
        intakeOptionFields = CollectionsKt.listOf(
            new CompiledField[]{
                new CompiledField.Builder("drivetrains", new CompiledListType(DrivetrainType.Companion.getDrivetrain())).selections(makeFields).build(),
                new CompiledField.Builder("transmissions", new CompiledListType(ChromeTransmissionsType.Companion.getChromeTransmissionsType())).selections(modelFields).build(),
                new CompiledField.Builder("engines", new CompiledListType(ChromeEnginesType.Companion.getChromeEnginesType())).selections(trimFields).build(),
                new CompiledField.Builder("groupedFeatures", GroupedFeaturesType.Companion.getGroupedFeaturesType()).selections(featureGroupFields).build()
            }
        );

        // The field is requested as getUserVehicleIntakeOptions without an alias, so that is the
        // response key. chromeStyleId is its only argument.
        query = CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("getUserVehicleIntakeOptions", UserVehicleIntakeOptionsType.Companion.getUserVehicleIntakeOptionsType()))
                .arguments(CollectionsKt.listOf((CompiledArgument)((new CompiledArgument.Builder(QuerySchema.Companion.getChromeStyleIdField()))
                        .value(new CompiledVariable("chromeStyleId")).build()))).selections(intakeOptionFields).build()));
    }
}
