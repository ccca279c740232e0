/*
 * Throwable carrying an AuthorizeError, with one fixed message for every instance.
 */
package com.torsavex.android.api.auth.model

class CarsAccountAuthorizeException(
    val error: AuthorizeError
) : Throwable("Unable to authorize account")
