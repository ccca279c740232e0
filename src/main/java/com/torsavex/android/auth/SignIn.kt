/*
 * A user event that carries the user fetched by the query.
 */
package com.torsavex.android.auth

import com.torsavex.android.apollo.FetchUserInfoQuery

class SignIn(val user: FetchUserInfoQuery.User) : UserEvent()
