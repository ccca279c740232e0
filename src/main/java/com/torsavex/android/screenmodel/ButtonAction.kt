/*
 * Models the kinds of button a screen can show. Each kind carries a label and optional
 * accessibility and analytics text, and only some add their own data, such as a Uri, input
 * elements, icons or ids.
 */
package com.torsavex.android.screenmodel

import android.net.Uri
import com.torsavex.android.apollo.type.InputElement

/**
 * Sealed, so a when over the kinds can be exhaustive without an else branch.
 */
sealed class ButtonAction {
    abstract val label: String
    abstract val accessibilityLabel: String?
    abstract val analyticsName: String?

    data class Authenticate(
        override val label: String,
        override val accessibilityLabel: String? = null,
        override val analyticsName: String? = null,
    ) : ButtonAction()

    data class EditProfile(
        override val label: String,
        override val accessibilityLabel: String? = null,
        override val analyticsName: String? = null,
    ) : ButtonAction()

    data class Retry(
        override val label: String,
        override val accessibilityLabel: String? = null,
        override val analyticsName: String? = null,
    ) : ButtonAction()

    /**
     * Unlike Authenticate, EditProfile and Retry, the accessibility and analytics labels have no
     * default here and must be passed, even as null.
     */
    data class Navigate(
        override val label: String,
        override val accessibilityLabel: String?,
        override val analyticsName: String?,
        val prefixIcon: String? = null,
        val suffixIcon: String? = null,
        val uri: Uri,
    ) : ButtonAction()

    /**
     * Dismiss and Submit hold the same fields and differ only by type, so a when can tell them
     * apart.
     */
    data class Dismiss(
        override val label: String,
        override val accessibilityLabel: String?,
        override val analyticsName: String?,
        val inputs: List<InputElement>,
    ) : ButtonAction()

    data class Disabled(
        override val label: String,
        override val accessibilityLabel: String?,
        val prefixIcon: String? = null,
        val suffixIcon: String? = null,
    ) : ButtonAction() {
        // Fixed to null whatever the caller passes. A property with a getter stays out of the
        // primary constructor, so equals, hashCode and copy ignore it.
        override val analyticsName: String? get() = null
    }

    data class Submit(
        override val label: String,
        override val accessibilityLabel: String?,
        override val analyticsName: String?,
        val inputs: List<InputElement>,
    ) : ButtonAction()

    data class OpenLeadForm(
        override val label: String,
        val adRef: String?,
        override val analyticsName: String?,
    ) : ButtonAction() {
        /**
         * Same pattern as Disabled: the accessibility label is always null and is not a
         * constructor parameter.
         */
        override val accessibilityLabel: String? get() = null
    }

    data class ReportUser(
        override val label: String,
        override val accessibilityLabel: String?,
        override val analyticsName: String?,
    ) : ButtonAction()

    /**
     * All three ids are non-null, so each one is required to build this action.
     */
    data class DNI(
        override val label: String,
        override val accessibilityLabel: String?,
        override val analyticsName: String?,
        val customerId: String,
        val partyId: String,
        val phoneNumber: String,
    ) : ButtonAction()
}
