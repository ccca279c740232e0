/*
 * Connectivity states that ConnectedCallback publishes on the event bus.
 */
package com.torsavex.android.network

enum class NetworkConnectionEvent {
    CONNECTED,
    DISCONNECTED
}
