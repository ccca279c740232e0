package com.torsavex.android.view

/**
 * An empty interface to indicate that an object will be used as a UI state component for a UI
 * that is served by Compose UI.
 */
interface UiState
