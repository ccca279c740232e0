package com.torsavex.android.ui.validators

import com.torsavex.android.auth.utils.AuthValidationUtils

object EmailValidator {
    /** True for a non-empty address of the form name@domain. */
    @JvmStatic
    fun isValidEmail(email: String?): Boolean = email != null && AuthValidationUtils.isValidEmail(email)
}
