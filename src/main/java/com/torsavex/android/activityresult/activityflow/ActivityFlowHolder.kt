/*
 * Shared activity flow; reading it before the initializer assigns it throws.
 */
package com.torsavex.android.activityresult.activityflow

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow

lateinit var activityFlow: Flow<ComponentActivity>
