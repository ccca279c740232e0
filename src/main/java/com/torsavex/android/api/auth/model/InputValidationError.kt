/*
 * AuthorizeError of the "validation" kind, holding the per-field error lists.
 */
package com.torsavex.android.api.auth.model

data class InputValidationError(val fields: InputValidationFields) : AuthorizeError("validation")
