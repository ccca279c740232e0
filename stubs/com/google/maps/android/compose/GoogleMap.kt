// Stand-in for com.google.maps.android:maps-compose (its POMs import androidx compose-bom, which the registry does not serve, so Maven cannot resolve it): the map composable and its camera state.
package com.google.maps.android.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)

    /** Without a map to move, the camera keeps its position. */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) = Unit
}

@Composable
fun rememberCameraPositionState(): CameraPositionState = remember { CameraPositionState() }

/** An empty area of the map's size; a tap reports the camera's target. */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    onMapClick: (LatLng) -> Unit = {},
) {
    Box(modifier.clickable { onMapClick(cameraPositionState.position.target) })
}
