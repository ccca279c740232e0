package app.graphql.input

/**
 * Only filter is required; omitted fields keep the K1.Y_2.a_2 default.
 */
data class SelectedSearchFilterInput(
    val enabled: K1.Y_2<*> = K1.Y_2.a_2,
    val filter: String,
    val point: K1.Y_2<*> = K1.Y_2.a_2,
    val radiusMiles: K1.Y_2<*> = K1.Y_2.a_2,
    val value: K1.Y_2<*> = K1.Y_2.a_2,
    val values: K1.Y_2<*> = K1.Y_2.a_2,
    val zipCode: K1.Y_2<*> = K1.Y_2.a_2
)
