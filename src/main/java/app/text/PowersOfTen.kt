package app.text

/**
 * Ten to the power of each index, for the scales DecimalFraction rescales between.
 */
object PowersOfTen {
    val table: IntArray = intArrayOf(1, 10, 100, 1_000, 10_000, 100_000, 1_000_000, 10_000_000, 100_000_000, 1_000_000_000)
}
