package app.query;

import app.gql.selections.VehicleQueries;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;
import app.graphql.input.UserVehicleType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Compiled selection set of the moveUserVehiclePhoto field. */
public final class MoveUserVehiclePhotoMutation {
    public static final MoveUserVehiclePhotoMutation INSTANCE = new MoveUserVehiclePhotoMutation();

    /**
     * Same contents as the userVehicleFields lists in the match queries, but a separate list.
     */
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

    /**
     * Three inputs: newIndex, photoId and userVehicleId, the last taken from MutationSchema's
     * alternate entry. The result is a UserVehicle, read with VehicleQueries root fields and given
     * "userVehicle" through a(...).
     */
    public static final List moveUserVehiclePhotoSelections = CollectionsKt.listOf(
            new K1.r_2.a_2(
                    "moveUserVehiclePhoto",
                    UserVehicleType.Companion.getUserVehicle()
            ).a("userVehicle").b(
                    CollectionsKt.listOf(new K1.n_2[]{
                            new K1.n_2.a_2(MutationSchema.Companion.getNewIndex()).b(new K1.z_2("newIndex")).a(),
                            new K1.n_2.a_2(MutationSchema.Companion.getPhotoId()).b(new K1.z_2("photoId")).a(),
                            new K1.n_2.a_2(MutationSchema.Companion.getUserVehicleIdAlt()).b(new K1.z_2("userVehicleId")).a()
                    })
            ).e(
                    userVehicleFields
            ).c()
    );

    public final List getMoveUserVehiclePhotoSelections() {
        return moveUserVehiclePhotoSelections;
    }
}
