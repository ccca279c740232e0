package app.gql.selections;

import app.graphql.input.StringType;

import java.util.List;

/**
 * Selection of two non-null strings, key and value, reused by the ActionInput fragments in
 * ActionFields.
 */
public final class KeyValueFields {

    public static final KeyValueFields INSTANCE = new KeyValueFields();

    public static final List fields;

    static {
        fields = kotlin.collections.r_2.p(new Schema.Field[]{
                new Schema.Field.Builder("key", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("value", Schema.Type.nonNull(StringType.companion.getStringType())).build()});
    }

    public final List getFields() {
        return fields;
    }
}
