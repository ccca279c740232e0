/*
 * Shows a module's ad only after it has loaded, reusing an AdManagerAdView stored in the shared
 * adsCache under the module fingerprint. On a cache miss, the module's sizes are rebuilt into an
 * AdSizeLayout and passed to createAdManagerView. Its success callback sets the saved adLoaded
 * flag and calls onAdLoaded.
 */
package com.torsavex.android.ad.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.torsavex.android.ad.model.AdSize
import com.torsavex.android.ad.model.AdSizeLayout
import com.torsavex.android.ad.model.AdUnitModule
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.util.concurrent.ConcurrentHashMap

import kotlinx.collections.immutable.ImmutableMap

@Composable
fun AdUnitModuleView(
    module: AdUnitModule,
    adTargetingParameters: ImmutableMap<String, String>,
    adsCache: ConcurrentHashMap<String, AdManagerAdView>,
    modifier: Modifier = Modifier,
    onAdLoaded: () -> Unit = {},
) {
    val adLoaded = rememberSaveable { mutableStateOf(false) }
    val requestAdView = adsCache[module.fingerprint] ?: run {
        val context = LocalContext.current
        val sizes = module.adSizeLayout.adSizes.map { size ->
            AdSize(size.height, size.width)
        }
        val adSizes = AdSizeLayout(sizes, module.adSizeLayout.fluid)

        createAdManagerView(
            context,
            adSizeLayout = adSizes,
            adUnitPath = module.adUnitPath,
            adTargetingParameters = adTargetingParameters,
            onSuccess = {
                adLoaded.value = true
                onAdLoaded()
            },
        ).also { adView ->
            adsCache[module.fingerprint] = adView
        }
    }

    // Nothing is composed until the listener reports a load, so a view created without valid sizes
    // never appears.
    if (adLoaded.value) {
        AdMobView(requestAdView, modifier)
    }
}
