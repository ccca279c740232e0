/*
 * Gathers the user-facing titles of the search refinements as string constants in one object.
 * Refinement labels and label lookups such as getRefinementFromLabel take plain strings. Being
 * const, each value is inlined wherever it is used.
 */
package com.torsavex.android.ui.refinements

object RefinementsLabels {
  /**
   * The ALL_ texts are separate strings from the singular MAKES, MODELS and TRIMS labels.
   */
  const val ALL_MAKES = "All makes"
  const val ALL_MODELS = "All models"
  const val ALL_TRIMS = "All trims"
  const val BODYSTYLE = "Body style"
  const val CABS = "Cab type"
  const val CONVENIENCE_FEATURES = "Convenience"
  const val CYLINDERS = "Cylinders"
  const val DEAL_RATINGS = "Deal ratings"
  const val DISTANCE = "Search within"
  const val DOORCOUNT = "Door count"
  const val DRIVETRAIN = "Drivetrain"
  const val ENTERTAINMENT_FEATURES = "Entertainment"
  const val EXTERIOR_COLOR = "Exterior color"
  const val EXTERIOR_FEATURES = "Exterior"
  const val FUELTYPE = "Fuel type"
  const val INTERIOR_COLOR = "Interior color"
  const val MAKES = "Make"
  const val MILEAGE = "Mileage"
  const val MODELS = "Model"
  const val PRICE = "Price"
  /**
   * The min and max labels sit alongside the plain PRICE label, as YEAR_MIN and YEAR_MAX do for
   * YEAR.
   */
  const val PRICE_MAX = "Max price"
  const val PRICE_MIN = "Min price"
  const val SAFETY_FEATURES = "Safety"
  const val SEATING_FEATURES = "Seating"
  const val SELLER_TYPE = "Seller type"
  const val STOCK_TYPE = "Condition"
  const val TRANSMISSION = "Transmission"
  const val TRIMS = "Trim"
  const val YEAR = "Year"
  const val YEAR_MAX = "Newest year"
  const val YEAR_MIN = "Oldest year"
}
