package app.query;

import app.gql.selections.VehicleQueries;
import app.graphql.input.MutationSchema;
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


public final class DeleteUserVehiclePhotosMutation {
    public static final DeleteUserVehiclePhotosMutation INSTANCE = new DeleteUserVehiclePhotosMutation();

    /**
     * This is the same vehicle selection as UserVehicleQuery, through VehicleQueries root fields.
     * A change there alters both results.
     */
    public static final List<CompiledSelection> userVehicleFields = CollectionsKt.listOf((new CompiledSelection[] {
            (CompiledSelection)(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
            (CompiledSelection)(new CompiledFragment.Builder("UserVehicle", CollectionsKt.listOf("UserVehicle")))
                    .selections(VehicleQueries.INSTANCE.getRootFields()).build()
    }));
    public static final List<CompiledField> mutation;

    public final List<CompiledField> getMutation() {
        return mutation;
    }

    static {
        // There are two arguments, photoIds and userVehicleId, each under the same name as its
        // schema getter. The list keeps that order.
        mutation = CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("deleteUserVehiclePhotos", UserVehicleType.Companion.getUserVehicle()))
                .alias("userVehicle")
                .arguments(CollectionsKt.listOf((new CompiledArgument[] {
                        new CompiledArgument.Builder(MutationSchema.Companion.getPhotoIdsField())
                            .value(new CompiledVariable("photoIds")).build(),
                        (new CompiledArgument.Builder(MutationSchema.Companion.getUserVehicleIdField()))
                            .value(new CompiledVariable("userVehicleId")).build()})))
                .selections(userVehicleFields)
                .build()));
    }
}
