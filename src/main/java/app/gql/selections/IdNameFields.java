package app.gql.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import app.graphql.input.IdScalarType;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class IdNameFields {

    public static final IdNameFields INSTANCE = new IdNameFields();

    /**
     * Unlike NameIdFields, name here may be null; id stays non-null.
     */
    public static final List fields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("name", StringType.Companion.getStringType()).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build()});

    public final List getFields() {
        return fields;
    }
}
