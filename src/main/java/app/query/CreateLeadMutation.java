/*
 * Builds the createLead mutation: the lead variable is passed as its one argument, and selected
 * fields of the created lead are read back. The static block reads leadInputFields, so it must
 * stay after that initializer.
 */
package app.query;

import app.graphql.input.IdScalarType;
import app.graphql.input.LeadType;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.CollectionsKt;


public final class CreateLeadMutation {
    public static final CreateLeadMutation INSTANCE = new CreateLeadMutation();

    public static final List<CompiledField> mutation;
    /**
     * All eight fields are nullable, so any of them may be missing from a response. id uses the ID
     * scalar and the other seven are strings.
     */
    public static final List<CompiledField> leadInputFields = CollectionsKt.listOf((new CompiledField[] {
            new CompiledField.Builder("email", StringType.Companion.getStringType()).build(),
            new CompiledField.Builder("phone", StringType.Companion.getStringType()).build(),
            new CompiledField.Builder("comments", StringType.Companion.getStringType()).build(),
            new CompiledField.Builder("dealerId", StringType.Companion.getStringType()).build(),
            new CompiledField.Builder("listingId", StringType.Companion.getStringType()).build(),
            new CompiledField.Builder("id", IdScalarType.Companion.getIdScalarType()).build(),
            new CompiledField.Builder("auxiliaryData", StringType.Companion.getStringType()).build(),
            new CompiledField.Builder("tripId", StringType.Companion.getStringType()).build()
    }));

    public final List<CompiledField> getMutation() { return mutation; }

    static {
        // Aliased to lead, so the result arrives under the key lead. That key shares its name with
        // the input variable, but they are separate things: one is where the result is read, the
        // other supplies the argument value.
        mutation = CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("createLead", LeadType.LeadTypeCompanion.getType()))
                .alias("lead")
                .arguments(CollectionsKt.listOf((CompiledArgument)(new CompiledArgument.Builder(MutationSchema.Companion.getLeadField())
                        .value(new CompiledVariable("lead")).build()))).selections(leadInputFields).build()));
    }
}
