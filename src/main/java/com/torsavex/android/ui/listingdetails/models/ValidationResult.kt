/*
 * Reports whether validation passed, with a mutable map of error strings keyed by strings.
 */
package com.torsavex.android.ui.listingdetails.models

data class ValidationResult(var isValid: Boolean, var errors: MutableMap<String, String>)
