package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;

import app.graphql.input.MutationSchema;
import app.graphql.input.UUIDType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Selection for the submitListing mutation. Its arguments come from the auxiliaryData and
 * userVehicleId variables.
 */
public final class SubmitListingQuery {
    public static final SubmitListingQuery INSTANCE = new SubmitListingQuery();
    public static final List selections;

    static {
        List selectionList;
        // The result is a UUID scalar, so no sub-selections are given.
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("submitListing", UUIDType.Companion.getUuid())
                .arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder(MutationSchema.Companion.getAuxiliaryDataField())
                        .value(new CompiledVariable("auxiliaryData"))
                        .build(), new CompiledArgument.Builder(MutationSchema.Companion.getUserVehicleIdAlt2Field())
                        .value(new CompiledVariable("userVehicleId"))
                        .build()}))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
