package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;

import app.graphql.input.AdvertisingBaseType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import app.graphql.input.SuggestedSearchType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Selection for suggestedSearch, driven by the platform variable. The result carries expiration,
 * two URLs, make, model, stock type and year.
 */
public final class SuggestedSearchQuery {
    public static final SuggestedSearchQuery INSTANCE = new SuggestedSearchQuery();
    public static final List selections;
    public static final List selections2;
    public static final List slugNameSelections;
    public static final List slugNameSelections2;

    static {
        List makeList;
        List modelList;
        List adList;
        List selectionList;

        // make and model each get their own slug/name list, even though the two lists are
        // identical.
        makeList = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("slug", StringType.Companion.getStringType()).build(), new CompiledField.Builder("name", StringType.Companion.getStringType())
                .build()});
        slugNameSelections = makeList;
        modelList = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("slug", StringType.Companion.getStringType()).build(), new CompiledField.Builder("name", StringType.Companion.getStringType())
                .build()});
        slugNameSelections2 = modelList;
        // Every field is a plain string except make and model, which need sub-selections.
        adList = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("expiration", StringType.Companion.getStringType()).build(), new CompiledField.Builder("impressionUrl", StringType.Companion.getStringType())
                .build(), new CompiledField.Builder("trackingUrl", StringType.Companion.getStringType())
                .build(), new CompiledField.Builder("make", AdvertisingBaseType.AdvertisingBaseTypeCompanion.getType())
                .selections(makeList)
                .build(), new CompiledField.Builder("model", AdvertisingBaseType.AdvertisingBaseTypeCompanion.getType())
                .selections(modelList)
                .build(), new CompiledField.Builder("stockType", StringType.Companion.getStringType())
                .build(), new CompiledField.Builder("year", StringType.Companion.getStringType())
                .build()});
        // The field named selections holds the inner fields. The root field list is kept in
        // selections2.
        selections = adList;
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("suggestedSearch", SuggestedSearchType.Companion.getSuggestedSearchType())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(QuerySchema.Companion.getPlatformField())
                        .value(new CompiledVariable("platform"))
                        .build()))
                .selections(adList)
                .build());
        selections2 = selectionList;
    }

    /**
     * Returns the root list, selections2, not the field named selections.
     */
    public final List getSelections() {
        return selections2;
    }
}
