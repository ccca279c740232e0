/*
 * Describes a location filter: an enabled flag, a radius chosen through a single-select criterion,
 * and an optional zip code with its title and validation message. isEnabled reports the enabled
 * field.
 */
package listingsearch.filters.selection

import com.torsavex.android.listingsearch.filters.model.SingleSelectCriterion

data class LocationCriterion(
    override val id: String,
    override val title: String,
    val enabled: Boolean,
    val radiusCriterion: SingleSelectCriterion,
    val zipCode: String?,
    val zipCodeTitle: String,
    val zipValidationErrorMessage: String?
): CriteriaAction{
    override val isEnabled: Boolean
        get() = enabled

    // First selected option across all option groups of the radius criterion
    fun findSelectedOption(): CriterionOptions?{
        val options = mutableListOf<CriterionOptions>()
        radiusCriterion.optionGroups.forEach {
            options.addAll(it.options)
        }
        // Returns null when no group holds a selected option.
        return options.find { it.isSelected }
    }
}
