package app.query;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;
import app.graphql.input.UserType;
import app.graphql.schema.Argument;
import app.graphql.schema.Field;
import app.graphql.schema.Variable;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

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
        userFieldList = r_2.p(new Field[]{new Field.Builder("id", StringType.INSTANCE.getStringType()).build(), new Field.Builder("email", StringType.INSTANCE.getStringType())
                .build(), new Field.Builder("emailVerified", BooleanScalarType.Companion.getBooleanScalarType())
                .build(), new Field.Builder("firstName", StringType.INSTANCE.getStringType())
                .build(), new Field.Builder("lastName", StringType.INSTANCE.getStringType())
                .build(), new Field.Builder("phoneNumber", StringType.INSTANCE.getStringType())
                .build()});
        userFieldSelections = userFieldList;
        // Because of the alias, the response key is "user", not "updateUserInfo".
        selectionList = q_2.e(new Field.Builder("updateUserInfo", UserType.companion.getUser())
                .alias("user")
                .arguments(q_2.e(new Argument.Builder(MutationSchema.companion.getUserInfo())
                        .value(new Variable("userInfoInput"))
                        .build()))
                .selections(userFieldList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
