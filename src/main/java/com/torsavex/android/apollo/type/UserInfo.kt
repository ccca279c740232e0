package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.n0_2

class UserInfo {
  companion object {
    /**
     * The name is "UserInfo", while UserInfoInput is a separate data class.
     */
    val type: n0_2 = n0_2.a_2("UserInfo").a()
  }
}
