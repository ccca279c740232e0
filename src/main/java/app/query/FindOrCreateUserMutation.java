package app.query;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.FindOrCreateResultType;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class FindOrCreateUserMutation {
    public static final FindOrCreateUserMutation INSTANCE = new FindOrCreateUserMutation();

    public static final List<K1.r_2> mutation;
    /**
     * These are the fields read back from the result. created and identified are booleans, while
     * email and id are strings.
     */
    public static final List<K1.r_2> userArgumentFields = r_2.p(new K1.r_2[] {
            (K1.r_2)((new K1.r_2.a_2("created", BooleanScalarType.Companion.getBooleanScalarType())).c()),
            (K1.r_2)((new K1.r_2.a_2("email", StringType.companion.getStringType())).c()),
            (K1.r_2)((new K1.r_2.a_2("id", StringType.companion.getStringType())).c()),
            (K1.r_2)((new K1.r_2.a_2("identified", BooleanScalarType.Companion.getBooleanScalarType())).c())
    });

    public final List<K1.r_2> getMutation() { return mutation; }

    static {
        // email is the only argument, bound under the same name as its MutationSchema getter.
        mutation =
            q_2.e((K1.r_2)((new K1.r_2.a_2("findOrCreateIdentifiedUser", FindOrCreateResultType.Companion.getFindOrCreateResultType()))
            .b(q_2.e((K1.n_2)(new K1.n_2.a_2(MutationSchema.companion.getEmail()))
                    .b(new K1.z_2("email")).a())).e(userArgumentFields).c()));
    }
}
