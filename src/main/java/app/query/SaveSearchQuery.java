package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;

import app.graphql.input.MutationSchema;
import app.graphql.input.UUIDType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Selection for the saveSearch mutation. It returns a UUID, so there are no sub-selections. Its
 * filters argument comes from the "filter" variable.
 */
public final class SaveSearchQuery {
    public static final SaveSearchQuery INSTANCE = new SaveSearchQuery();
    public static final List selections;

    static {
        List selectionList;
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("saveSearch", UUIDType.Companion.getUuid())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(MutationSchema.Companion.getFiltersField())
                        .value(new CompiledVariable("filter"))
                        .build()))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
