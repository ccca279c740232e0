package app.query;

import app.gql.selections.VehicleQueries;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;
import app.graphql.input.UserVehicleType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class DeleteUserVehiclePhotosMutation {
    public static final DeleteUserVehiclePhotosMutation INSTANCE = new DeleteUserVehiclePhotosMutation();

    /**
     * This is the same vehicle selection as UserVehicleQuery, through VehicleQueries root fields.
     * A change there alters both results.
     */
    public static final List<K1.x_2> userVehicleFields = r_2.p((new K1.x_2[] {
            (K1.x_2)(new K1.r_2.a_2("__typename", K1.t_2.b(StringType.companion.getStringType()))).c(),
            (K1.x_2)(new K1.s_2.a_2("UserVehicle", q_2.e("UserVehicle")))
                    .b(VehicleQueries.INSTANCE.getRootFields()).a()
    }));
    public static final List<K1.r_2> mutation;

    public final List<K1.r_2> getMutation() {
        return mutation;
    }

    static {
        // There are two arguments, photoIds and userVehicleId, each under the same name as its
        // schema getter. The list keeps that order.
        mutation = q_2.e((K1.r_2)((new K1.r_2.a_2("deleteUserVehiclePhotos", UserVehicleType.companion.getUserVehicle()))
                .a("userVehicle")
                .b(r_2.p((new K1.n_2[] {
                        new K1.n_2.a_2(MutationSchema.companion.getPhotoIds())
                            .b(new K1.z_2("photoIds")).a(),
                        (new K1.n_2.a_2(MutationSchema.companion.getUserVehicleId()))
                            .b(new K1.z_2("userVehicleId")).a()})))
                .e(userVehicleFields)
                .c()));
    }
}
