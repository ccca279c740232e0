package app.query;

import app.gql.selections.VehicleQueries;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import app.graphql.input.UserVehicleType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class UserVehicleQuery {
    public static final UserVehicleQuery INSTANCE = new UserVehicleQuery();

    public static final List<K1.r_2> query;
    /**
     * This shares VehicleQueries root fields with DeleteUserVehiclePhotosMutation, so both return
     * the same vehicle shape.
     */
    public static final List<K1.x_2> userVehicleFields = r_2.p(
        new K1.x_2[]{
            (K1.x_2)(new K1.r_2.a_2("__typename", K1.t_2.b(StringType.companion.getStringType()))).c(),
            (K1.x_2)(new K1.s_2.a_2("UserVehicle", q_2.e("UserVehicle")))
                    .b(VehicleQueries.INSTANCE.getRootFields()).a(),
        }
    );

    public final List<K1.r_2> getQuery() { return query; }

    static {
        // userVehicleId is the only argument.
        query = q_2.e((K1.r_2)((new K1.r_2.a_2("getUserVehicle", UserVehicleType.companion.getUserVehicle()))
                .b(q_2.e((K1.n_2)(new K1.n_2.a_2(QuerySchema.companion.getUserVehicleId())
                        .b(new K1.z_2("userVehicleId")).a()))).e(userVehicleFields).c()));
    }
}
