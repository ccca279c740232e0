package app.query;

import app.graphql.input.MutationSchema;
import app.graphql.input.UUIDType;
import kotlin.collections.CollectionsKt;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;

/** Compiled selection set of the saveListing field. */
public final class SaveListingMutation {
    public static final SaveListingMutation INSTANCE = new SaveListingMutation();

    /**
     * The result is a bare UUID scalar, so no nested selection follows. The only input is
     * listingId from MutationSchema.
     */
    public static final List saveListingSelections = CollectionsKt.listOf(new CompiledField.Builder(
            "saveListing",
            UUIDType.Companion.getUuid()
        ).arguments(
            CollectionsKt.listOf(new CompiledArgument.Builder(MutationSchema.Companion.getListingIdField()).value(new CompiledVariable("listingId")).build())
        ).build()
    );

    public final List getSaveListingSelections() {
        return saveListingSelections;
    }
}
