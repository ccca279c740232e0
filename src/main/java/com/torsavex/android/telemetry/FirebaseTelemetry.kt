/*
 * Implements Telemetry by creating a new, unstarted FirebaseTrace for each requested name.
 */
package com.torsavex.android.telemetry

class FirebaseTelemetry: Telemetry {
    override fun newTrace(name: String): Trace {
        return FirebaseTrace(name)
    }
}
