/*
 * Records a login or account-creation outcome as the "loginType" and "authenticationResult"
 * entries, stored as the enums' string codes rather than their names. Both the enum constructor
 * and the Parcel constructor build an AnalyticsContext and hand it to the copy constructor.
 * Reading and writing therefore share the parent's parcel layout.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable

class LoginContext(source: AnalyticsContext) : AnalyticsContext(source) {
    companion object CREATOR : Parcelable.Creator<LoginContext> {
        override fun createFromParcel(parcel: Parcel): LoginContext = LoginContext(parcel)

        override fun newArray(size: Int): Array<LoginContext?> = arrayOfNulls(size)
    }

    enum class LoginType(
        val type: String,
    ) {
        GOOGLE("google"),
        FACEBOOK("facebook"),
        EMAIL("email"),
    }

    enum class AuthenticationResult(
        val action: String,
    ) {
        SUCCESS_LOGIN("successLogin"),
        FAILURE_LOGIN("failureLogin"),
        SUCCESS_CREATION("successCreation"),
        ABANDON_CREATION("abandonCreation"),
        ABANDON_LOGIN("abandonLogin"),
    }

    constructor(
        loginType: LoginType?,
        authenticationResult: AuthenticationResult,
    ) : this(
        AnalyticsContext().apply {
            // A null loginType leaves out the key entirely, so LoginContext(null, ABANDON_LOGIN)
            // holds only authenticationResult = "abandonLogin".
            maybePut("loginType", loginType?.type)
            maybePut("authenticationResult", authenticationResult.action)
        },
    )

    /**
     * The parent decodes the entries, and they are then copied into this instance.
     */
    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        super.writeToParcel(parcel, flags)
    }
}
