/*
 * Exposes one shared Apollo ObjectType for the GraphQL UserInfo type, with no interfaces.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

class UserInfoType private constructor() {
    companion object {
        val userInfo = ObjectType.Builder("UserInfo").build()
    }
}
