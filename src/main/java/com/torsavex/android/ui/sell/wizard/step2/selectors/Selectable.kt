/*
 * An option with a display name and an id, either possibly null.
 */
package com.torsavex.android.ui.sell.wizard.step2.selectors

data class Selectable(val name: String?, val id: String?)
