package app.gql.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Selection of two non-null strings, key and value, reused by the ActionInput fragments in
 * ActionFields.
 */
public final class KeyValueFields {

    public static final KeyValueFields INSTANCE = new KeyValueFields();

    public static final List fields;

    static {
        fields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("key", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("value", new CompiledNotNullType(StringType.Companion.getStringType())).build()});
    }

    public final List getFields() {
        return fields;
    }
}
