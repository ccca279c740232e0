package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.MutationSchema;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Selection for unsaveListings. It takes the listingIds variable and returns a boolean scalar, so
 * there are no sub-selections.
 */
public final class UnsaveListingsQuery {
    public static final UnsaveListingsQuery INSTANCE = new UnsaveListingsQuery();
    public static final List selections;

    static {
        List selectionList;
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("unsaveListings", BooleanScalarType.Companion.getBooleanScalarType())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(MutationSchema.Companion.getListingIdsField())
                        .value(new CompiledVariable("listingIds"))
                        .build()))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
