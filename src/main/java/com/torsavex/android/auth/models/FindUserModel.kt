/*
 * Screen model pairing an email with an identified flag; both are required.
 */
package com.torsavex.android.auth.models

import com.torsavex.android.screenmodel.ScreenModel

data class FindUserModel(
    val email: String,
    val identified: Boolean
) : ScreenModel
