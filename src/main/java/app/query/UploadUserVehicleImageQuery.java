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
import app.graphql.input.UUIDType;
import app.graphql.input.UserVehiclePhotoUploadResultType;
import app.graphql.input.UserVehicleType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * CompiledSelection for uploadUserVehicleImage. It sends the fileData, fileKey and userVehicleId variables
 * and reads back the photo id, photo URL and updated vehicle.
 */
public final class UploadUserVehicleImageQuery {
    public static final UploadUserVehicleImageQuery INSTANCE = new UploadUserVehicleImageQuery();
    public static final List fieldSelections;
    public static final List selections;
    public static final List typeSelections;
    static {
        List typeList;
        List fieldList;
        List selectionList;
        // The vehicle fragment list is built first because fieldList nests it under userVehicle.
        typeList = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))
                .build(), new CompiledFragment.Builder("UserVehicle", CollectionsKt.listOf("UserVehicle"))
                .selections(VehicleQueries.INSTANCE.getRootFields())
                .build()});
        typeSelections = typeList;
        fieldList = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("photoId", UUIDType.Companion.getUuid())
                .build(), new CompiledField.Builder("photoUrl", StringType.Companion.getStringType())
                .build(), new CompiledField.Builder("userVehicle", UserVehicleType.Companion.getUserVehicle())
                .selections(typeList)
                .build()});
        fieldSelections = fieldList;
        // Because of the alias, the response key is "uploadUserVehicleImageResult" rather than the
        // field name.
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("uploadUserVehicleImage", UserVehiclePhotoUploadResultType.Companion.getUserVehiclePhotoUploadResultType())
                .alias("uploadUserVehicleImageResult")
                .arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder(MutationSchema.Companion.getFileDataField())
                        .value(new CompiledVariable("fileData"))
                        .build(), new CompiledArgument.Builder(MutationSchema.Companion.getFileKeyField())
                        .value(new CompiledVariable("fileKey"))
                        .build(), new CompiledArgument.Builder(MutationSchema.Companion.getUserVehicleIdAlt3Field())
                        .value(new CompiledVariable("userVehicleId"))
                        .build()}))
                .selections(fieldList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
