package app.query;

import app.graphql.input.MutationSchema;
import app.graphql.input.UUIDType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Compiled selection set of the saveListing field. */
public final class SaveListingMutation {
    public static final SaveListingMutation INSTANCE = new SaveListingMutation();

    /**
     * The result is a bare UUID scalar, so no nested selection follows. The only input is
     * listingId from MutationSchema.
     */
    public static final List saveListingSelections = CollectionsKt.listOf(new K1.r_2.a_2(
            "saveListing",
            UUIDType.Companion.getUuid()
        ).b(
            CollectionsKt.listOf(new K1.n_2.a_2(MutationSchema.Companion.getListingId()).b(new K1.z_2("listingId")).a())
        ).c()
    );

    public final List getSaveListingSelections() {
        return saveListingSelections;
    }
}
