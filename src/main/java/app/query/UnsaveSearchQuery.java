package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.MutationSchema;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Selection for unsaveSearch. It takes the searchId variable and returns a boolean scalar, so
 * there are no sub-selections.
 */
public final class UnsaveSearchQuery {
    public static final UnsaveSearchQuery INSTANCE = new UnsaveSearchQuery();
    public static final List selections;

    static {
        List selectionList;
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("unsaveSearch", BooleanScalarType.Companion.getBooleanScalarType())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(MutationSchema.Companion.getSearchIdField())
                        .value(new CompiledVariable("searchId"))
                        .build()))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
