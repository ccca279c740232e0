/*
 * Filter criterion that carries an on/off toggleState beside the shared id, title and enabled
 * fields.
 */
package com.torsavex.android.listingsearch.filters.model

data class ToggleCriterion(
    override val id: String,
    override val title: String,
    override val enabled: Boolean,
    val toggleState: Boolean,
) : Criterion
