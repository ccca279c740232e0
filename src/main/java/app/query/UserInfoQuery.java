package app.query;

import app.graphql.input.BooleanScalarType;
import app.graphql.input.StringType;
import app.graphql.input.UserInfoType;
import app.graphql.input.UserType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class UserInfoQuery {
    public static final UserInfoQuery INSTANCE = new UserInfoQuery();

    public static final List<K1.r_2> query;
    /**
     * The id entry is paired with profileUserId. The other five fields go out under their own
     * names, and emailVerified is the only boolean.
     */
    public static final List<K1.r_2> userFields = r_2.p(
            new K1.r_2[] {
                    (new K1.r_2.a_2("id", StringType.companion.getStringType()))
                            .a("profileUserId").c(),
                    (new K1.r_2.a_2("email", StringType.companion.getStringType()))
                            .c(),
                    (new K1.r_2.a_2("firstName", StringType.companion.getStringType()))
                            .c(),
                    (new K1.r_2.a_2("lastName", StringType.companion.getStringType()))
                            .c(),
                    (new K1.r_2.a_2("phoneNumber", StringType.companion.getStringType()))
                            .c(),
                    (new K1.r_2.a_2("emailVerified", BooleanScalarType.Companion.getBooleanScalarType()))
                            .c()
            }
    );
    public static final List<K1.r_2> userSelectionFields = q_2.e(
            (K1.r_2)(
                new K1.r_2.a_2("user", UserType.companion.getUser())
            ).e(userFields).c()
    );

    public final List<K1.r_2> getQuery() { return query; }

    static {
        // There are no arguments, and userInfo wraps a single user object. userSelectionFields is
        // declared above this block, which Java needs because statics initialize in textual order.
        query = q_2.e((K1.r_2)((new K1.r_2.a_2("userInfo", UserInfoType.companion.getUserInfo()))
                .e(userSelectionFields).c())
        );
    }
}
