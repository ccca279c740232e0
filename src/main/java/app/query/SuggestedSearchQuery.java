package app.query;

import app.graphql.input.AdvertisingBaseType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import app.graphql.input.SuggestedSearchType;
import app.graphql.schema.Argument;
import app.graphql.schema.Field;
import app.graphql.schema.Variable;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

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
        makeList = r_2.p(new Field[]{new Field.Builder("slug", StringType.INSTANCE.getStringType()).build(), new Field.Builder("name", StringType.INSTANCE.getStringType())
                .build()});
        slugNameSelections = makeList;
        modelList = r_2.p(new Field[]{new Field.Builder("slug", StringType.INSTANCE.getStringType()).build(), new Field.Builder("name", StringType.INSTANCE.getStringType())
                .build()});
        slugNameSelections2 = modelList;
        // Every field is a plain string except make and model, which need sub-selections.
        adList = r_2.p(new Field[]{new Field.Builder("expiration", StringType.INSTANCE.getStringType()).build(), new Field.Builder("impressionUrl", StringType.INSTANCE.getStringType())
                .build(), new Field.Builder("trackingUrl", StringType.INSTANCE.getStringType())
                .build(), new Field.Builder("make", AdvertisingBaseType.companion.getType())
                .selections(makeList)
                .build(), new Field.Builder("model", AdvertisingBaseType.companion.getType())
                .selections(modelList)
                .build(), new Field.Builder("stockType", StringType.INSTANCE.getStringType())
                .build(), new Field.Builder("year", StringType.INSTANCE.getStringType())
                .build()});
        // The field named selections holds the inner fields. The root field list is kept in
        // selections2.
        selections = adList;
        selectionList = q_2.e(new Field.Builder("suggestedSearch", SuggestedSearchType.Companion.getSuggestedSearchType())
                .arguments(q_2.e(new Argument.Builder(QuerySchema.companion.getPlatform())
                        .value(new Variable("platform"))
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
