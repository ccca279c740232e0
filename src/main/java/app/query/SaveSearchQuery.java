package app.query;

import app.graphql.input.MutationSchema;
import app.graphql.input.UUIDType;
import app.graphql.schema.Argument;
import app.graphql.schema.Field;
import app.graphql.schema.Variable;

import java.util.List;

import kotlin.collections.q_2;

/**
 * Selection for the saveSearch mutation. It returns a UUID, so there are no sub-selections. Its
 * filters argument comes from the "filter" variable.
 */
public final class SaveSearchQuery {
    public static final SaveSearchQuery INSTANCE = new SaveSearchQuery();
    public static final List selections;

    static {
        List selectionList;
        selectionList = q_2.e(new Field.Builder("saveSearch", UUIDType.companion.getUuid())
                .arguments(q_2.e(new Argument.Builder(MutationSchema.companion.getFilters())
                        .value(new Variable("filter"))
                        .build()))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
