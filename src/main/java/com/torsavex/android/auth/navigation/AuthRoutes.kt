package com.torsavex.android.auth.navigation

/**
 * Routes of AuthNavHost's email-keyed destinations, "signin/{email_key}" and "signup/{email_key}".
 */
object AuthRoutes {
    fun signIn(email: String?) = "signin/$email"

    fun signUp(email: String?) = "signup/$email"

    /** Completing an account is its sign-up form, opened on the user's email. */
    fun routeWithEmail(email: String?) = signUp(email)
}
