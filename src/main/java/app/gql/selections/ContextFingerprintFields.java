package app.gql.selections;

import app.graphql.input.StringType;

import java.util.List;

/**
 * Non-null context and fingerprint strings, shared by every AnalyticsContext fragment in
 * PromptFields and ActionFields.
 */
public final class ContextFingerprintFields {

    public static final ContextFingerprintFields INSTANCE = new ContextFingerprintFields();

    public static final List fields;

    static {
        fields = kotlin.collections.r_2.p(new Schema.Field[]{
                new Schema.Field.Builder("context", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("fingerprint", Schema.Type.nonNull(StringType.companion.getStringType())).build()});
    }

    public final List getFields() {
        return fields;
    }
}
