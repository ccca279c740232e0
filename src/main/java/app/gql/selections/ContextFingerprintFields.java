package app.gql.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Non-null context and fingerprint strings, shared by every AnalyticsContext fragment in
 * PromptFields and ActionFields.
 */
public final class ContextFingerprintFields {

    public static final ContextFingerprintFields INSTANCE = new ContextFingerprintFields();

    public static final List fields;

    static {
        fields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("context", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("fingerprint", new CompiledNotNullType(StringType.Companion.getStringType())).build()});
    }

    public final List getFields() {
        return fields;
    }
}
