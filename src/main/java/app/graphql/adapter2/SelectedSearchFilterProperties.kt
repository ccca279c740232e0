/*
 * Immutable holder for one selected search filter, exposed as Apollo fragment data through
 * Fragment.Data. filter is its only non-null field, matching what SearchFilterAdapter requires.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class SelectedSearchFilterProperties(
    val enabled: Boolean?,
    val filter: String,
    val radiusMiles: Int?,
    val value: String?,
    val values: List<String>?,
    val zipCode: String?
) : Fragment.Data {
    /**
     * Lists the six fields in constructor order, and null values print as "null".
     */
    override fun toString(): String =
        "SelectedSearchFilterProperties(enabled=" + enabled + ", filter=" + filter + ", radiusMiles=" + radiusMiles +
            ", value=" + value + ", values=" + values + ", zipCode=" + zipCode + ")"
}
