package app.query;

import app.gql.selections.VehicleQueries;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;
import app.graphql.input.UserVehicleType;
import kotlin.collections.CollectionsKt;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

/** Compiled selection set of the moveUserVehiclePhoto field. */
public final class MoveUserVehiclePhotoMutation {
    public static final MoveUserVehiclePhotoMutation INSTANCE = new MoveUserVehiclePhotoMutation();

    /**
     * Same contents as the userVehicleFields lists in the match queries, but a separate list.
     */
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

    /**
     * Three inputs: newIndex, photoId and userVehicleId, the last taken from MutationSchema's
     * alternate entry. The result is a UserVehicle, read with VehicleQueries root fields and given
     * "userVehicle" through a(...).
     */
    public static final List moveUserVehiclePhotoSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "moveUserVehiclePhoto",
                    UserVehicleType.Companion.getUserVehicle()
            ).alias("userVehicle").arguments(
                    CollectionsKt.listOf(new CompiledArgument[]{
                            new CompiledArgument.Builder(MutationSchema.Companion.getNewIndexField()).value(new CompiledVariable("newIndex")).build(),
                            new CompiledArgument.Builder(MutationSchema.Companion.getPhotoIdField()).value(new CompiledVariable("photoId")).build(),
                            new CompiledArgument.Builder(MutationSchema.Companion.getUserVehicleIdAltField()).value(new CompiledVariable("userVehicleId")).build()
                    })
            ).selections(
                    userVehicleFields
            ).build()
    );

    public final List getMoveUserVehiclePhotoSelections() {
        return moveUserVehiclePhotoSelections;
    }
}
