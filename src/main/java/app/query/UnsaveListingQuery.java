package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.MutationSchema;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Selection for unsaveListing. It takes the listingId variable and returns a boolean scalar, so
 * there are no sub-selections.
 */
public final class UnsaveListingQuery {
    public static final UnsaveListingQuery INSTANCE = new UnsaveListingQuery();
    public static final List selections;

    static {
        List selectionList;
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("unsaveListing", BooleanScalarType.Companion.getBooleanScalarType())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(MutationSchema.Companion.getListingIdAltField())
                        .value(new CompiledVariable("listingId"))
                        .build()))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
