package app.query;

import app.graphql.input.IdScalarType;
import app.graphql.input.LeadType;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class CreateLeadMutation {
    public static final CreateLeadMutation INSTANCE = new CreateLeadMutation();

    public static final List<K1.r_2> mutation;
    /**
     * Despite the name, these are the fields read back from the created lead, not its input. id is
     * the only field that is not a string.
     */
    public static final List<K1.r_2> leadInputFields = r_2.p((new K1.r_2[] {
            new K1.r_2.a_2("email", StringType.companion.getStringType()).c(),
            new K1.r_2.a_2("phone", StringType.companion.getStringType()).c(),
            new K1.r_2.a_2("comments", StringType.companion.getStringType()).c(),
            new K1.r_2.a_2("dealerId", StringType.companion.getStringType()).c(),
            new K1.r_2.a_2("listingId", StringType.companion.getStringType()).c(),
            new K1.r_2.a_2("id", IdScalarType.Companion.getIdScalarType()).c(),
            new K1.r_2.a_2("auxiliaryData", StringType.companion.getStringType()).c(),
            new K1.r_2.a_2("tripId", StringType.companion.getStringType()).c()
    }));

    public final List<K1.r_2> getMutation() { return mutation; }

    static {
        // The whole lead is passed as a single argument named lead, and the result entry is also
        // paired with the string lead.
        mutation = q_2.e((K1.r_2)((new K1.r_2.a_2("createLead", LeadType.companion.getType()))
                .a("lead")
                .b(q_2.e((K1.n_2)(new K1.n_2.a_2(MutationSchema.companion.getLead())
                        .b(new K1.z_2("lead")).a()))).e(leadInputFields).c()));
    }
}
