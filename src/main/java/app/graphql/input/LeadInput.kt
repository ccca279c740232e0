package app.graphql.input

import com.apollographql.apollo.api.Optional


/**
 * Every field defaults to Optional.Absent, so LeadInput() compiles bare and callers name only the fields
 * they set. Generated equals and copy span all eighteen fields.
 */
public data class LeadInput(
    public val address: Optional<*> = Optional.Absent,
    public val auxiliaryData: Optional<*> = Optional.Absent,
    public val comments: Optional<*> = Optional.Absent,
    public val dealerId: Optional<*> = Optional.Absent,
    public val email: Optional<*> = Optional.Absent,
    public val firstName: Optional<*> = Optional.Absent,
    public val ipAddress: Optional<*> = Optional.Absent,
    public val lastName: Optional<*> = Optional.Absent,
    public val listingId: Optional<*> = Optional.Absent,
    public val phone: Optional<*> = Optional.Absent,
    public val platform: Optional<*> = Optional.Absent,
    public val postalCode: Optional<*> = Optional.Absent,
    public val sellerId: Optional<*> = Optional.Absent,
    public val source: Optional<*> = Optional.Absent,
    public val subject: Optional<*> = Optional.Absent,
    public val tradeIn: Optional<*> = Optional.Absent,
    public val tripId: Optional<*> = Optional.Absent,
    public val vehicleDetails: Optional<*> = Optional.Absent,
)
