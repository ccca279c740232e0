/*
 * Two-value enum telling whether the user is authenticated or not.
 */
package com.torsavex.android.auth

enum class UserState {
    AUTHENTICATED,
    NOT_AUTHENTICATED
}
