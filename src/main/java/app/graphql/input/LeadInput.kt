package app.graphql.input

import K1.Y_2

/**
 * Every field defaults to Y_2.a_2.b, so LeadInput() compiles bare and callers name only the fields
 * they set. Generated equals and copy span all eighteen fields.
 */
public data class LeadInput(
    public val address: Y_2<*> = Y_2.a_2.b,
    public val auxiliaryData: Y_2<*> = Y_2.a_2.b,
    public val comments: Y_2<*> = Y_2.a_2.b,
    public val dealerId: Y_2<*> = Y_2.a_2.b,
    public val email: Y_2<*> = Y_2.a_2.b,
    public val firstName: Y_2<*> = Y_2.a_2.b,
    public val ipAddress: Y_2<*> = Y_2.a_2.b,
    public val lastName: Y_2<*> = Y_2.a_2.b,
    public val listingId: Y_2<*> = Y_2.a_2.b,
    public val phone: Y_2<*> = Y_2.a_2.b,
    public val platform: Y_2<*> = Y_2.a_2.b,
    public val postalCode: Y_2<*> = Y_2.a_2.b,
    public val sellerId: Y_2<*> = Y_2.a_2.b,
    public val source: Y_2<*> = Y_2.a_2.b,
    public val subject: Y_2<*> = Y_2.a_2.b,
    public val tradeIn: Y_2<*> = Y_2.a_2.b,
    public val tripId: Y_2<*> = Y_2.a_2.b,
    public val vehicleDetails: Y_2<*> = Y_2.a_2.b,
)
