package app.graphql.operations

import K1.a0_2
import K1.d
import app.graphql.adapter.UserInfoWrapperAdapter
import app.graphql.input.QuerySchema
import app.query.UserInfoQuery

class FetchUserInfoQuery : a0_2<FetchUserInfoQuery.Data> {

    override fun b(): String = operationId

    override fun f(): String = "FetchUserInfo"

    override fun c(): String = document()

    override fun a(): K1.a_2<Data> = UserInfoWrapperAdapter.d()

    // The operation has no variables to write
    override fun e(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        withDefaultValues: Boolean,
    ) {}

    override fun d(): K1.r_2 {
        return K1.r_2.a_2(
            "data",
            QuerySchema.rootQueryType,
        ).e(UserInfoQuery.query).c()
    }

    /**
     * The class holds no state, so any two instances are equal; only the runtime class is
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    /**
     * Hashes the class alone, so equal instances always share a hash code.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    data class Data(
        val userInfo: UserInfo?,
    ) : a0_2.a_2

    data class UserInfo(
        val user: User?,
    )

    /**
     * profileUserId mirrors the alias `profileUserId: id` in the document. Every field here, and
     * userInfo and user above it, may be null.
     */
    data class User(
        val profileUserId: String?,
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val phoneNumber: String?,
        val emailVerified: Boolean?,
    )

    companion object {

        fun document(): String =
            "query FetchUserInfo { userInfo { user { profileUserId: id email firstName lastName phoneNumber emailVerified } } }"

        const val operationId: String = "f14b859105ef8270ddebccdb6d9f1849a23cb3fc8dd8f5ae4ff4bbaeb234a8a8"
    }
}
