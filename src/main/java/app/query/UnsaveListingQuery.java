package app.query;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.MutationSchema;
import app.graphql.schema.Argument;
import app.graphql.schema.Field;
import app.graphql.schema.Variable;

import java.util.List;

import kotlin.collections.q_2;

/**
 * Selection for unsaveListing. It takes the listingId variable and returns a boolean scalar, so
 * there are no sub-selections.
 */
public final class UnsaveListingQuery {
    public static final UnsaveListingQuery INSTANCE = new UnsaveListingQuery();
    public static final List selections;

    static {
        List selectionList;
        selectionList = q_2.e(new Field.Builder("unsaveListing", BooleanScalarType.Companion.getBooleanScalarType())
                .arguments(q_2.e(new Argument.Builder(MutationSchema.companion.getListingIdAlt())
                        .value(new Variable("listingId"))
                        .build()))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
