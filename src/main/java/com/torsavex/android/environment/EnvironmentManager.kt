/*
 * Holds a mutable environment name and declares no other state or behavior.
 */
package com.torsavex.android.environment

class EnvironmentManager(var environmentName: EnvironmentName) {


}
