package com.torsavex.fuse

import androidx.compose.ui.graphics.Color
import com.torsavex.fuse.theme.FuseColor

/** The kinds of [FuseNotificationCard]: the circle colour behind the icon, the icon and its tint. */
enum class FuseNotificationType(val backgroundColor: Color, val fuseIconName: String, val fuseIconColor: Color) {
    ERROR(FuseColor.criticalBackgroundLight, FuseIconName.ALERT_CIRCLE_OUTLINE, FuseColor.color04),
    WARNING(FuseColor.attentionBackgroundLight, FuseIconName.ALERT_OUTLINE, FuseColor.color40),
}
