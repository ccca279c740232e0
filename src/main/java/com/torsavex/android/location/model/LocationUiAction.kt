/*
 * Closed set of outcomes for the location UI: nothing to do, a permission request, or a notice
 * about disabled, timed-out or pending location.
 */
package com.torsavex.android.location.model

sealed class LocationUiAction {
    data object NoActionNeeded : LocationUiAction()

    sealed class Request : LocationUiAction() {
        data object LocationPermission : Request()
    }

    sealed class Notify : LocationUiAction() {
        data object LocationDisabled : Notify()
        data object LocationTimedOut : Notify()
        data object WaitingForLocation : Notify()
    }
}
