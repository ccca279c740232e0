package app.gql.selections;

import app.graphql.input.IdScalarType;
import app.graphql.input.StringType;

import java.util.List;

public final class IdNameFields {

    public static final IdNameFields INSTANCE = new IdNameFields();

    /**
     * Unlike NameIdFields, name here may be null; id stays non-null.
     */
    public static final List fields = kotlin.collections.r_2.p(new Schema.Field[]{
            new Schema.Field.Builder("name", StringType.companion.getStringType()).build(),
            new Schema.Field.Builder("id", Schema.Type.nonNull(IdScalarType.Companion.getIdScalarType())).build()});

    public final List getFields() {
        return fields;
    }
}
