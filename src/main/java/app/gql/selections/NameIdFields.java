package app.gql.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import app.graphql.input.IdScalarType;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NameIdFields {

    public static final NameIdFields INSTANCE = new NameIdFields();

    /**
     * Both name and id are non-null; IdNameFields is the variant where name may be null.
     */
    public static final List fields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
            new CompiledField.Builder("id", new CompiledNotNullType(IdScalarType.Companion.getIdScalarType())).build()});

    public final List getFields() {
        return fields;
    }
}
