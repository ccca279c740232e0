/*
 * Lists the social providers that SocialAuthorizer can sign in with.
 */
package com.torsavex.android.auth.domain

enum class SocialLoginType {
    GOOGLE,
    FACEBOOK
}
