package app.query;

import app.gql.selections.VehicleQueries;

import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;
import app.graphql.input.UserVehicleType;
import app.graphql.schema.Argument;
import app.graphql.schema.Field;
import app.graphql.schema.InlineFragment;
import app.graphql.schema.Selection;
import app.graphql.schema.Type;
import app.graphql.schema.Variable;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * Selection for updateUserVehicle. The returned vehicle is read through VehicleQueries root fields
 * when __typename is UserVehicle.
 */
public final class UpdateUserVehicleQuery {
    public static final UpdateUserVehicleQuery INSTANCE = new UpdateUserVehicleQuery();
    public static final List selections;
    public static final List typeSelections;
    static {
        List typeList;
        List selectionList;
        typeList = r_2.p(new Selection[]{new Field.Builder("__typename", Type.notNull(StringType.INSTANCE.getStringType()))
                .build(), new InlineFragment.Builder("UserVehicle", q_2.e("UserVehicle"))
                .selections(VehicleQueries.INSTANCE.getRootFields())
                .build()});
        typeSelections = typeList;
        // The alias makes the response key "userVehicle". The argument comes from the
        // userVehicleIntake variable.
        selectionList = q_2.e(new Field.Builder("updateUserVehicle", UserVehicleType.companion.getUserVehicle())
                .alias("userVehicle")
                .arguments(q_2.e(new Argument.Builder(MutationSchema.companion.getUserVehicleIntake())
                        .value(new Variable("userVehicleIntake"))
                        .build()))
                .selections(typeList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
