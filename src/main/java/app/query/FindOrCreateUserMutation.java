/*
 * Builds the findOrCreateIdentifiedUser mutation, which takes the email variable and reads back
 * whether a user was created, the user's email and id, and whether the user is identified. The
 * static block builds the root field from userArgumentFields, declared above it.
 */
package app.query;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.FindOrCreateResultType;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.CollectionsKt;


public final class FindOrCreateUserMutation {
    public static final FindOrCreateUserMutation INSTANCE = new FindOrCreateUserMutation();

    public static final List<CompiledField> mutation;
    /**
     * All four fields are nullable, so a caller must handle each one being missing. created and
     * identified are booleans; email and id are strings.
     */
    public static final List<CompiledField> userArgumentFields = CollectionsKt.listOf(new CompiledField[] {
            (CompiledField)((new CompiledField.Builder("created", BooleanScalarType.Companion.getBooleanScalarType())).build()),
            (CompiledField)((new CompiledField.Builder("email", StringType.Companion.getStringType())).build()),
            (CompiledField)((new CompiledField.Builder("id", StringType.Companion.getStringType())).build()),
            (CompiledField)((new CompiledField.Builder("identified", BooleanScalarType.Companion.getBooleanScalarType())).build())
    });

    public final List<CompiledField> getMutation() { return mutation; }

    static {
        // No alias is set, so the result is keyed findOrCreateIdentifiedUser.
        mutation =
            CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("findOrCreateIdentifiedUser", FindOrCreateResultType.Companion.getFindOrCreateResultType()))
            .arguments(CollectionsKt.listOf((CompiledArgument)(new CompiledArgument.Builder(MutationSchema.Companion.getEmailField()))
                    .value(new CompiledVariable("email")).build())).selections(userArgumentFields).build()));
    }
}
