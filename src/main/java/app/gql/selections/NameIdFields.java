package app.gql.selections;

import app.graphql.input.IdScalarType;
import app.graphql.input.StringType;

import java.util.List;

public final class NameIdFields {

    public static final NameIdFields INSTANCE = new NameIdFields();

    /**
     * Both name and id are non-null; IdNameFields is the variant where name may be null.
     */
    public static final List fields = kotlin.collections.r_2.p(new Schema.Field[]{
            new Schema.Field.Builder("name", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
            new Schema.Field.Builder("id", Schema.Type.nonNull(IdScalarType.Companion.getIdScalarType())).build()});

    public final List getFields() {
        return fields;
    }
}
