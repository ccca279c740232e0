/*
 * Events for the second step: API errors, missing required features carried as an untyped list,
 * and dialog outcomes.
 */
package com.torsavex.android.ui.sell.wizard.step2

sealed class Step2Event {
    data class ApiError(val message: String) : Step2Event()
    data class MissingRequiredFeature(val missingFields: List<Any>) : Step2Event()
    object Retry : Step2Event()
    object Dismiss : Step2Event()
    object Confirm : Step2Event()
    object Cancel : Step2Event()
}
