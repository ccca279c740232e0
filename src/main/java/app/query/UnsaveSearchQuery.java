package app.query;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.MutationSchema;
import app.graphql.schema.Argument;
import app.graphql.schema.Field;
import app.graphql.schema.Variable;

import java.util.List;

import kotlin.collections.q_2;

/**
 * Selection for unsaveSearch. It takes the searchId variable and returns a boolean scalar, so
 * there are no sub-selections.
 */
public final class UnsaveSearchQuery {
    public static final UnsaveSearchQuery INSTANCE = new UnsaveSearchQuery();
    public static final List selections;

    static {
        List selectionList;
        selectionList = q_2.e(new Field.Builder("unsaveSearch", BooleanScalarType.Companion.getBooleanScalarType())
                .arguments(q_2.e(new Argument.Builder(MutationSchema.companion.getSearchId())
                        .value(new Variable("searchId"))
                        .build()))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
