/*
 * Shows gallery items from the navigation arguments in a Compose grid with two inline ad slots,
 * and opens a lightbox when an item is tapped. onCreate copies the arguments into the fragment's
 * public fields, and onCreateView builds a ComposeView whose private extension composables (theme,
 * scaffold, app bar, grid, ads) read those fields, so onCreate has to run before composition
 * starts. Both ad composables share the adViews map, and onDestroyView destroys and empties it
 * when the view goes away. Going back and opening the lightbox both run as coroutines on the
 * fragment's lifecycleScope through the injected Navigator.
 */
package com.torsavex.android.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.torsavex.android.AppResources
import com.torsavex.android.ad.model.AdSize
import com.torsavex.android.ad.model.AdSizeLayout
import com.torsavex.android.ad.model.AdUnitModule
import com.torsavex.android.ad.view.AdUnitModuleView
import com.torsavex.android.navigation.NavDir
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.theme.AppTheme
import com.torsavex.fuse.FuseAppBar
import com.torsavex.fuse.FuseAppBarNavButtonBack
import com.torsavex.fuse.FuseGalleryGrid
import com.torsavex.fuse.models.GalleryType
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

// Grid positions after which the ad slots are shown.
private const val GALLERY_AD_AFTER_INDEX_TOP = 2
/**
 * The two positions become keys of one map in galleryContent, so they have to differ; with equal
 * keys only one ad slot would remain.
 */
private const val GALLERY_AD_AFTER_INDEX_BOTTOM = 6

@Composable
private fun FuseGalleryFragment.themedContent() {
    AppTheme {
        scaffoldContent()
    }
}

@Composable
private fun FuseGalleryFragment.scaffoldContent() {
    Scaffold(
        topBar = { appBarContent() },
    ) { paddingValues ->
        galleryContent(paddingValues)
    }
}

@Composable
private fun FuseGalleryFragment.appBarContent() {
    FuseAppBar(
        title = stringResource(id = AppResources.string.gallery_title),
        navigationIcon = { appBarActions() },
    )
}

@Composable
private fun FuseGalleryFragment.appBarActions() {
    FuseAppBarNavButtonBack({ navigateUp() })
}

/**
 * The back click only launches a coroutine on lifecycleScope, so navigateBack runs tied to the
 * fragment lifecycle rather than inside the click callback.
 */
private fun FuseGalleryFragment.navigateUp() {
    lifecycleScope.launch {
        navigator.navigateBack()
    }
}

@Composable
private fun FuseGalleryFragment.galleryContent(paddingValues: PaddingValues) {
    // The composable body runs again on each recomposition, so items.toImmutableList() is rebuilt
    // each time. The tapped index goes straight to navigateToLightBox.
    FuseGalleryGrid(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        initialIndex = initialIndex,
        items = items.toImmutableList(),
        inlineItems = persistentMapOf(
            GALLERY_AD_AFTER_INDEX_TOP to @Composable { topAdContent() },
            GALLERY_AD_AFTER_INDEX_BOTTOM to @Composable { bottomAdContent() },
        ),
        onItemClick = { index -> navigateToLightBox(index) },
    )
}

@Composable
private fun FuseGalleryFragment.topAdContent() {
    // The top slot passes module number 1 and the bottom slot passes 2, which createAdModule turns
    // into path suffixes "gallery.01" and "gallery.02". Both slots pass the same adViews map.
    AdUnitModuleView(
        adUnitModule = createAdModule(adType, 1),
        adTargetingParameters = adTargetingParameters,
        adViewsMap = adViews,
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
    )
}

@Composable
private fun FuseGalleryFragment.bottomAdContent() {
    AdUnitModuleView(
        adUnitModule = createAdModule(adType, 2),
        adTargetingParameters = adTargetingParameters,
        adViewsMap = adViews,
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
    )
}

class FuseGalleryFragment : Fragment() {
    private val navigatorLazy = inject<Navigator>()
    val navigator: Navigator get() = navigatorLazy.value

    /**
     * The index is zero-padded to two digits with Locale.ROOT, so the digits stay ASCII whatever
     * the device locale is. For example, adType "suv" and index 2 give a path ending in
     * "suv.vdp/gallery.02", while 100 would give three digits. The path's hashCode string is the
     * third argument, so equal paths produce equal values.
     */
    fun createAdModule(adType: String, indexNumber: Int): AdUnitModule {
        val adUnitPath = "/6427/droid.shop/$adType.vdp/gallery." + String.format(Locale.ROOT, "%02d", indexNumber)
        return AdUnitModule(
            AdSizeLayout(listOf(AdSize(50, 320)), true),
            adUnitPath,
            adUnitPath.hashCode().toString(),
        )
    }

    private val argsLazy = navArgs<FuseGalleryFragmentArgs>()
    val args: FuseGalleryFragmentArgs get() = argsLazy.value

    /**
     * These lateinit fields are assigned only in onCreate, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<GalleryType>
    lateinit var adType: String
    lateinit var adTargetingParameters: ImmutableMap<String, String?>
    var initialIndex: Int = 0
    /**
     * The map is a field of the fragment rather than of the view, so it outlives a single view and
     * is emptied in onDestroyView.
     */
    val adViews = ConcurrentHashMap<String, AdManagerAdView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The args are read lazily from the fragment arguments on first access here. The items are
        // copied into a List, and the targeting map is copied into an immutable map.
        items = args.galleryItems.toList()
        initialIndex = args.galleryIndex
        adType = args.galleryAdType
        adTargetingParameters = args.galleryAdTargetingParams.map.toImmutableMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(inflater.context).apply {
            // Disposing the composition when the view tree lifecycle is destroyed lines up with
            // the ad cleanup in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                themedContent()
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clean up the ad views created by the ad composables.
        adViews.values.forEach { it.destroy() }
        // Clearing after destroying means a view recreated from the back stack cannot reuse
        // already-destroyed ad views.
        adViews.clear()
    }

    fun navigateToLightBox(index: Int) {
        lifecycleScope.launch {
            // The four animations cover entering and leaving the lightbox and the reverse
            // transitions when it is popped.
            val options = navOptions {
                anim {
                    enter = AppResources.anim.lightbox_enter
                    exit = AppResources.anim.lightbox_exit
                    popEnter = AppResources.anim.lightbox_pop_enter
                    popExit = AppResources.anim.lightbox_pop_exit
                }
            }
            // The bundle keys match the names this fragment reads from its own arguments. The
            // index passed is the tapped position, not initialIndex.
            navigator.navigateToDirections(
                NavDir(
                    destinationId = AppResources.id.lightbox_fragment,
                    args =
                        bundleOf(
                            "galleryItems" to items.toTypedArray(),
                            "galleryIndex" to index,
                        ),
                ),
                navOptions = options,
            )
        }
    }
}
