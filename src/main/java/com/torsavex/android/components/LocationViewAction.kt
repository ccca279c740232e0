/*
 * Sealed hierarchy splitting location view actions into Notify and Request groups, so a when over
 * either stays exhaustive.
 */
package com.torsavex.android.components

sealed class LocationViewAction {
    sealed class Notify : LocationViewAction() {

        data object WaitingForLocation : Notify()
        data object LocationTimedOut : Notify()
    }

    sealed class Request : LocationViewAction() {

        data object LocationEnabled : Request()
        data object LocationPermission : Request()
    }

    /**
     * Belongs to neither group.
     */
    data object NoActionNeeded : LocationViewAction()
}
