/*
 * Renders a card of ad units taken from a ShopperResourceModule and tracks which ads have finished
 * loading. Each AdUnitModule is drawn by AdUnitModuleView, and its onAdLoaded callback adds the
 * ad's list index to a saveable state list. That list controls the rest of the card: the border
 * and the "Ad" badge with the title appear once any index is in it. isAdLoaded uses the same list
 * to decide which ads get a divider above them. Native ad entries draw nothing and only log.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsavex.android.ad.model.AdUnitModule
import com.torsavex.android.ad.model.NativeAdUnitModule
import com.torsavex.android.ad.view.AdUnitModuleView
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.vehicledetails.model.ShopperResourceModule
import com.torsavex.fuse.FuseBadge
import com.torsavex.fuse.FuseDividers
import com.torsavex.fuse.models.createFuseBadgeModel
import com.torsavex.fuse.theme.fuseColors
import com.torsavex.fuse.theme.FuseTypography

import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.concurrent.ConcurrentHashMap

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ShopperResourceView(
    module: ShopperResourceModule,
    adTargetingParameters: ImmutableMap<String, String>,
    adsCache: ConcurrentHashMap<String, AdManagerAdView>,
    modifier: Modifier = Modifier,
) {
    // With no ads the function logs an error and returns before remembering any state, so the card
    // is not drawn at all.
    if (module.ads.isEmpty()) {
        CarsLogger.e("Empty list of Ads")
        return
    }

    // Use listSaver to save only the keys of adsLoaded
    val listSaver = listSaver<SnapshotStateList<Int>, Int>(
        save = { it.toList() }, // Save the list of ad keys
        restore = { it.toMutableStateList() } // Restore the list of ad keys
    )

    // Holds the positions in module.ads whose ads reported a load. The saver keeps them as a plain
    // Int list, so the state survives a saved-state restore. An index that reports twice is stored
    // twice, but that does not change any check made on the list.
    val adsLoadedKeys = rememberSaveable(saver = listSaver) {
        mutableStateListOf<Int>()
    }
    val cardColors = CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.surface
    )
    // Reading the list here means adding the first index recomposes the card. A card whose ads
    // have not loaded yet has no border.
    val border = if (adsLoadedKeys.isNotEmpty()) BorderStroke(1.dp, MaterialTheme.fuseColors.neutral20) else null

    Card(
        modifier = modifier.padding(horizontal = 16.dp),
        colors = cardColors,
        border = border,
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Add "Ad" Badge only if adsLoadedKeys is not empty
            if (adsLoadedKeys.isNotEmpty()) {
                // The header with the badge and title appears only after the first ad loads,
                // together with the border.
                Row(
                    modifier = Modifier.padding(bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    FuseBadge(
                        createFuseBadgeModel("Ad"),
                        modifier = Modifier.padding(end = 8.dp)
                    )
                    Text(
                        text = module.title,
                        style = FuseTypography.h3Title
                    )
                }
            }

            // The loop index is the ad's position in module.ads, and it serves as the key stored
            // in adsLoadedKeys.
            module.ads.forEachIndexed { index, adUnitModel ->
                when (adUnitModel) {
                    is NativeAdUnitModule -> {
                        // Native ad units only log here and take up no space in the card.
                        CarsLogger.e("Not yet implemented")
                    }

                    is AdUnitModule -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The divider separates this ad from a loaded ad above it, so the
                            // first loaded ad never gets one. With loaded indices [0, 2], index 0
                            // has no divider and index 2 has one.
                            if (isAdLoaded(index, adsLoadedKeys.toImmutableList())) {
                                FuseDividers(modifier = Modifier.padding(top = 8.dp, bottom = 16.dp))
                            }

                            AdUnitModuleView(
                                module = adUnitModel,
                                adTargetingParameters = adTargetingParameters,
                                adsCache = adsCache,
                                modifier = Modifier.fillMaxWidth(),
                                onAdLoaded = remember(index, adsLoadedKeys) {
                                    {
                                        CarsLogger.i("Ad loaded Index: $index")
                                        // Adding to the state list triggers the recomposition that
                                        // shows the border, the header and the dividers.
                                        adsLoadedKeys.add(index)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

// True when the ad at the index is loaded and an ad with a lower index was loaded as well
private fun isAdLoaded(index: Int, adsLoaded: ImmutableList<Int>): Boolean {
    // With adsLoaded = [1, 3]: index 3 gives true, because 1 < 3 and 3 is present. Index 1 gives
    // false, because no lower index is present. Index 2 gives false, because it is not present.
    return adsLoaded.any { it < index } && adsLoaded.contains(index)
}
