package mapper

/**
 * Maps the seller-offer A/B flag to the experiment variant the listing query sends: "on" when the
 * flag is on, null (variant left out, the server's default) otherwise.
 */
class FeatureFlagTreatmentMapper {
    fun map(enabled: Any?): String? = if (enabled == true) "on" else null
}
