/*
 * Outcomes the car features step reports to its screen: missing required features, success, a
 * save-and-exit prompt and its result, loaded, or an API error message.
 */
package com.torsavex.android.ui.sell.wizard.step2

sealed class SellCarFeaturesStep2Events {
    data class MissingRequiredFeature(val missingFields: List<Features>): SellCarFeaturesStep2Events()
    object Success : SellCarFeaturesStep2Events()
    object ShowSaveAndExit: SellCarFeaturesStep2Events()
    object SaveAndExitSuccess: SellCarFeaturesStep2Events()
    object Loaded: SellCarFeaturesStep2Events()
    data class ApiError(val message: String): SellCarFeaturesStep2Events()
}
