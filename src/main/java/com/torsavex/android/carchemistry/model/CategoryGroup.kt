/*
 * Pairs a group name with its categories; constructible only within the module.
 */
package com.torsavex.android.carchemistry.model

class CategoryGroup internal constructor(val name: String?, val categories: List<Category>?)
