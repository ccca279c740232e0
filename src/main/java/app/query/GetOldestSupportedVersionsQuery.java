package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import app.graphql.input.OldestSupportedVersionsType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;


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
        versionList = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("applicationVersion", StringType.Companion.getStringType()).build(), new CompiledField.Builder("operatingSystemVersion", StringType.Companion.getStringType())
                .build()});
        versionSelections = versionList;
        // operatingSystem is passed as the literal "ANDROID" rather than a variable, so the caller
        // supplies no variables.
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("getOldestSupportedVersions", new CompiledNotNullType(OldestSupportedVersionsType.Companion.getOldestSupportedVersions()))
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(QuerySchema.Companion.getOperatingSystemField())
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
