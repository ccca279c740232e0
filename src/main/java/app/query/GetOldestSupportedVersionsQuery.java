package app.query;

import app.graphql.input.OldestSupportedVersionsType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import app.graphql.schema.Argument;
import app.graphql.schema.Field;
import app.graphql.schema.Type;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * Reads the oldest supported application and operating system versions. The result is non-null.
 */
public final class GetOldestSupportedVersionsQuery {
    public static final GetOldestSupportedVersionsQuery INSTANCE = new GetOldestSupportedVersionsQuery();
    public static final List selections;
    public static final List versionSelections;
    static {
        List versionList;
        List selectionList;
        versionList = r_2.p(new Field[]{new Field.Builder("applicationVersion", StringType.INSTANCE.getStringType()).build(), new Field.Builder("operatingSystemVersion", StringType.INSTANCE.getStringType())
                .build()});
        versionSelections = versionList;
        // operatingSystem is passed as the literal "ANDROID" rather than a variable, so the caller
        // supplies no variables.
        selectionList = q_2.e(new Field.Builder("getOldestSupportedVersions", Type.notNull(OldestSupportedVersionsType.companion.getOldestSupportedVersions()))
                .arguments(q_2.e(new Argument.Builder(QuerySchema.companion.getOperatingSystem())
                        .value("ANDROID")
                        .build()))
                .selections(versionList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
