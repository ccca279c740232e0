/*
 * Defines three authentication modes as enum constants with no attached behavior.
 */
package com.torsavex.android.auth.models

enum class AuthenticationMode {
    AUTHENTICATION,
    COMPLETE_ACCOUNT,
    CREATE_IDENTIFIED_USER
}
