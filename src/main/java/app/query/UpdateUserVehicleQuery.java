package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import app.gql.selections.VehicleQueries;

import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;
import app.graphql.input.UserVehicleType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * CompiledSelection for updateUserVehicle. The returned vehicle is read through VehicleQueries root fields
 * when __typename is UserVehicle.
 */
public final class UpdateUserVehicleQuery {
    public static final UpdateUserVehicleQuery INSTANCE = new UpdateUserVehicleQuery();
    public static final List selections;
    public static final List typeSelections;
    static {
        List typeList;
        List selectionList;
        typeList = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))
                .build(), new CompiledFragment.Builder("UserVehicle", CollectionsKt.listOf("UserVehicle"))
                .selections(VehicleQueries.INSTANCE.getRootFields())
                .build()});
        typeSelections = typeList;
        // The alias makes the response key "userVehicle". The argument comes from the
        // userVehicleIntake variable.
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("updateUserVehicle", UserVehicleType.Companion.getUserVehicle())
                .alias("userVehicle")
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(MutationSchema.Companion.getUserVehicleIntakeField())
                        .value(new CompiledVariable("userVehicleIntake"))
                        .build()))
                .selections(typeList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
