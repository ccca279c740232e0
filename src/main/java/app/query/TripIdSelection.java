package app.query;

import com.apollographql.apollo.api.CompiledField;

import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Shared selection of a single string field, tripId, with no arguments.
 */
public final class TripIdSelection {
    public static final TripIdSelection INSTANCE = new TripIdSelection();
    public static final List selections;

    static {
        List selectionList;
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("tripId", StringType.Companion.getStringType()).build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
