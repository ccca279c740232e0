/*
 * Stacks two Preview annotations so one marker renders both a light and a night-mode preview, each
 * with background and system UI.
 */
package com.torsavex.fuse

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Light",
    showBackground = true,
    showSystemUi = true,
)
@Preview(
    name = "Dark",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
annotation class LightAndDarkPreviewAnnotation
