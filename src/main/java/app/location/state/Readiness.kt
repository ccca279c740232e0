/*
 * Closed hierarchy of readiness outcomes: one no-action case, a permission group and a location
 * group, so a `when` over them can be exhaustive.
 */
package app.location.state

sealed class Readiness {
    data object NoActionNeeded : Readiness()

    sealed class PermissionState : Readiness() {
        data object LocationPermission : PermissionState()
    }

    sealed class LocationState : Readiness() {
        data object LocationDisabled : LocationState()
        data object LocationTimedOut : LocationState()
        data object WaitingForLocation : LocationState()
    }
}
