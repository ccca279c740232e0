/*
 * Non-null category code with subcategory names; as a plain class, its equality compares
 * references.
 */
package com.torsavex.android.carchemistry.model

class SelectedCategory constructor(val categoryCode: String, val subCategories: List<String>)
