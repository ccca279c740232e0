package com.torsavex.android.view

/**
 * An empty interface to indicate that an object will be used to handle communication with the host
 * App.
 */
interface HostCommunication
