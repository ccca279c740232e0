package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.MutationSchema;

import java.util.List;
import kotlin.collections.CollectionsKt;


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
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("sendUserVerificationEmail", BooleanScalarType.Companion.getBooleanScalarType())
                .alias("boolean")
                .arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder(MutationSchema.Companion.getRedirectPathField())
                        .value(new CompiledVariable("redirectPath"))
                        .build(), new CompiledArgument.Builder(MutationSchema.Companion.getResendIfActiveField())
                        .value(new CompiledVariable("resendIfActive"))
                        .build()}))
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
