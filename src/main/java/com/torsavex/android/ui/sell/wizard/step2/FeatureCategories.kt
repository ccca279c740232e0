/*
 * Feature categories, each holding a GraphQL string identical to its constant name.
 */
package com.torsavex.android.ui.sell.wizard.step2

enum class FeatureCategories(val graphQl: String) {
    Convenience("Convenience"),
    Entertainment("Entertainment"),
    Exterior("Exterior"),
    Safety("Safety"),
    Seating("Seating")
}
