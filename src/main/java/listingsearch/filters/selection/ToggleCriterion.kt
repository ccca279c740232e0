/*
 * Describes a toggle criterion with an id and title; isEnabled returns the enabled field, not
 * toggleState.
 */
package listingsearch.filters.selection

data class ToggleCriterion(
    override val id: String,
    override val title: String,
    val enabled: Boolean,
    val toggleState: Boolean,
): CriteriaAction{
    override val isEnabled: Boolean
        get() = enabled

}
