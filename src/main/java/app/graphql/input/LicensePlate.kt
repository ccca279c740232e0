package app.graphql.input

/**
 * Constructed with no arguments, both fields hold the K1.Y_2.a_2 default.
 */
data class LicensePlate(
    val number: K1.Y_2<*> = K1.Y_2.a_2,
    val state: K1.Y_2<*> = K1.Y_2.a_2
)
