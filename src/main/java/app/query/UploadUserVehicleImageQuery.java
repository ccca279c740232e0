package app.query;

import app.gql.selections.VehicleQueries;

import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;
import app.graphql.input.UUIDType;
import app.graphql.input.UserVehiclePhotoUploadResultType;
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
 * Selection for uploadUserVehicleImage. It sends the fileData, fileKey and userVehicleId variables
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
        typeList = r_2.p(new Selection[]{new Field.Builder("__typename", Type.notNull(StringType.INSTANCE.getStringType()))
                .build(), new InlineFragment.Builder("UserVehicle", q_2.e("UserVehicle"))
                .selections(VehicleQueries.INSTANCE.getRootFields())
                .build()});
        typeSelections = typeList;
        fieldList = r_2.p(new Field[]{new Field.Builder("photoId", UUIDType.companion.getUuid())
                .build(), new Field.Builder("photoUrl", StringType.INSTANCE.getStringType())
                .build(), new Field.Builder("userVehicle", UserVehicleType.companion.getUserVehicle())
                .selections(typeList)
                .build()});
        fieldSelections = fieldList;
        // Because of the alias, the response key is "uploadUserVehicleImageResult" rather than the
        // field name.
        selectionList = q_2.e(new Field.Builder("uploadUserVehicleImage", UserVehiclePhotoUploadResultType.Companion.getUserVehiclePhotoUploadResultType())
                .alias("uploadUserVehicleImageResult")
                .arguments(r_2.p(new Argument[]{new Argument.Builder(MutationSchema.companion.getFileData())
                        .value(new Variable("fileData"))
                        .build(), new Argument.Builder(MutationSchema.companion.getFileKey())
                        .value(new Variable("fileKey"))
                        .build(), new Argument.Builder(MutationSchema.companion.getUserVehicleIdAlt3())
                        .value(new Variable("userVehicleId"))
                        .build()}))
                .selections(fieldList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
