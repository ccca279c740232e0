package app.query;

import app.graphql.input.StringType;
import app.graphql.schema.Field;

import java.util.List;

import kotlin.collections.q_2;

/**
 * Shared selection of a single string field, tripId, with no arguments.
 */
public final class TripIdSelection {
    public static final TripIdSelection INSTANCE = new TripIdSelection();
    public static final List selections;

    static {
        List selectionList;
        selectionList = q_2.e(new Field.Builder("tripId", StringType.INSTANCE.getStringType()).build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
