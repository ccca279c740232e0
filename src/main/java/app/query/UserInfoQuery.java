/*
 * Builds an argument-free query that reads a user through userInfo and then user, selecting six
 * nullable fields. Both inner lists are initialized where they are declared, and the static block
 * only wraps them in the root field, so it needs no variables to run.
 */
package app.query;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.StringType;
import app.graphql.input.UserInfoType;
import app.graphql.input.UserType;

import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;


public final class UserInfoQuery {
    public static final UserInfoQuery INSTANCE = new UserInfoQuery();

    public static final List<CompiledField> query;
    /**
     * id is aliased to profileUserId, so the response carries the user id under that key rather
     * than id. The other five fields keep their names, and emailVerified is the only boolean.
     */
    public static final List<CompiledField> userFields = CollectionsKt.listOf(
            new CompiledField[] {
                    (new CompiledField.Builder("id", StringType.Companion.getStringType()))
                            .alias("profileUserId").build(),
                    (new CompiledField.Builder("email", StringType.Companion.getStringType()))
                            .build(),
                    (new CompiledField.Builder("firstName", StringType.Companion.getStringType()))
                            .build(),
                    (new CompiledField.Builder("lastName", StringType.Companion.getStringType()))
                            .build(),
                    (new CompiledField.Builder("phoneNumber", StringType.Companion.getStringType()))
                            .build(),
                    (new CompiledField.Builder("emailVerified", BooleanScalarType.Companion.getBooleanScalarType()))
                            .build()
            }
    );
    /**
     * A one-element list that places user under userInfo, with userFields as its sub-selection.
     */
    public static final List<CompiledField> userSelectionFields = CollectionsKt.listOf(
            (CompiledField)(
                new CompiledField.Builder("user", UserType.Companion.getUser())
            ).selections(userFields).build()
    );

    public final List<CompiledField> getQuery() { return query; }

    static {
        // No alias is set, so the root key is userInfo, and the user data sits at userInfo.user.
        query = CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("userInfo", UserInfoType.Companion.getUserInfo()))
                .selections(userSelectionFields).build())
        );
    }
}
