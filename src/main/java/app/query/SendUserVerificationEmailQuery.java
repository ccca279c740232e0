package app.query;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.MutationSchema;
import app.graphql.schema.Argument;
import app.graphql.schema.Field;
import app.graphql.schema.Variable;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * Selection for sendUserVerificationEmail. It takes the redirectPath and resendIfActive variables
 * and returns a boolean scalar.
 */
public final class SendUserVerificationEmailQuery {
    public static final SendUserVerificationEmailQuery INSTANCE = new SendUserVerificationEmailQuery();
    public static final List selections;

    static {
        List selectionList;
        // Because of the alias, the response key is "boolean", not "sendUserVerificationEmail".
        selectionList = q_2.e(new Field.Builder("sendUserVerificationEmail", BooleanScalarType.Companion.getBooleanScalarType())
                .alias("boolean")
                .arguments(r_2.p(new Argument[]{new Argument.Builder(MutationSchema.companion.getRedirectPath())
                        .value(new Variable("redirectPath"))
                        .build(), new Argument.Builder(MutationSchema.companion.getResendIfActive())
                        .value(new Variable("resendIfActive"))
                        .build()}))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
