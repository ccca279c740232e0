package app.query;

import app.gql.selections.VehicleQueries;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import app.graphql.input.UserVehicleType;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.CollectionsKt;


public final class UserVehicleQuery {
    public static final UserVehicleQuery INSTANCE = new UserVehicleQuery();

    public static final List<CompiledField> query;
    /**
     * This shares VehicleQueries root fields with DeleteUserVehiclePhotosMutation, so both return
     * the same vehicle shape.
     */
    public static final List<CompiledSelection> userVehicleFields = CollectionsKt.listOf(
        new CompiledSelection[]{
            (CompiledSelection)(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
            (CompiledSelection)(new CompiledFragment.Builder("UserVehicle", CollectionsKt.listOf("UserVehicle")))
                    .selections(VehicleQueries.INSTANCE.getRootFields()).build(),
        }
    );

    public final List<CompiledField> getQuery() { return query; }

    static {
        // userVehicleId is the only argument.
        query = CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("getUserVehicle", UserVehicleType.Companion.getUserVehicle()))
                .arguments(CollectionsKt.listOf((CompiledArgument)(new CompiledArgument.Builder(QuerySchema.Companion.getUserVehicleIdField())
                        .value(new CompiledVariable("userVehicleId")).build()))).selections(userVehicleFields).build()));
    }
}
