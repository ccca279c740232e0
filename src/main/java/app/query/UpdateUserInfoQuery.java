package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;
import app.graphql.input.UserType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Selection for updateUserInfo. It sends the userInfoInput variable and reads back the user's id,
 * email, names and phone number.
 */
public final class UpdateUserInfoQuery {
    public static final UpdateUserInfoQuery INSTANCE = new UpdateUserInfoQuery();
    public static final List selections;
    public static final List userFieldSelections;
    static {
        List userFieldList;
        List selectionList;
        // emailVerified is the only boolean here; every other user field is read as a string.
        userFieldList = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", StringType.Companion.getStringType()).build(), new CompiledField.Builder("email", StringType.Companion.getStringType())
                .build(), new CompiledField.Builder("emailVerified", BooleanScalarType.Companion.getBooleanScalarType())
                .build(), new CompiledField.Builder("firstName", StringType.Companion.getStringType())
                .build(), new CompiledField.Builder("lastName", StringType.Companion.getStringType())
                .build(), new CompiledField.Builder("phoneNumber", StringType.Companion.getStringType())
                .build()});
        userFieldSelections = userFieldList;
        // Because of the alias, the response key is "user", not "updateUserInfo".
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("updateUserInfo", UserType.Companion.getUser())
                .alias("user")
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(MutationSchema.Companion.getUserInfoField())
                        .value(new CompiledVariable("userInfoInput"))
                        .build()))
                .selections(userFieldList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
