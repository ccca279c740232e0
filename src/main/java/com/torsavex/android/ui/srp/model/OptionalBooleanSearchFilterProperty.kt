/*
 * Lists the search filters that take an optional true-or-false value.
 */
package com.torsavex.android.ui.srp.model

enum class OptionalBooleanSearchFilterProperty {
    HOME_DELIVERY,
    VIRTUAL_APPOINTMENTS,
    NO_ACCIDENTS,
    CLEAN_TITLE,
    ONE_OWNER,
    PERSONAL_USE;
}
