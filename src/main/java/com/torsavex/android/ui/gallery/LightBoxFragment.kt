/*
 * Shows a full-screen Compose lightbox over the gallery items passed in through navigation, under
 * an app bar titled "n of total" with a back arrow. onCreate copies the items and starting index
 * from the navigation arguments into fields. onCreateView then builds a ComposeView whose content
 * reads those fields, so onCreate must have run first. A remembered int state holds the visible
 * page: the lightbox writes page changes into it and the app bar title reads it, so the title
 * recomposes as the user swipes. Back navigation goes through a Navigator injected with Koin and
 * resolved on first use.
 */
package com.torsavex.android.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.theme.AppTheme
import com.torsavex.fuse.FuseLightBox
import com.torsavex.fuse.FuseAppBar
import com.torsavex.fuse.models.GalleryType
import com.torsavex.fuse.NavigateBackArrow
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class LightBoxFragment : Fragment() {
  /**
   * The arguments bundle is parsed with LightBoxFragmentArgs.fromBundle on first access, which
   * throws if either argument is missing.
   */
  val navArgs by navArgs<LightBoxFragmentArgs>()

  private val navigatorLazy: Lazy<Navigator> = inject()

  /**
   * Reading this before onCreate has run throws UninitializedPropertyAccessException.
   */
  lateinit var items: List<GalleryType>
  var galleryIndex = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    items = navArgs.galleryItems.toList()
    galleryIndex = navArgs.galleryIndex
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = ComposeView(inflater.context).apply {
    // The composition is tied to the fragment's view lifecycle rather than to the fragment itself,
    // so it is disposed when the view is destroyed and rebuilt in the next onCreateView.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { composeRoot(this@LightBoxFragment) }
  }

  @Composable
  private fun composeRoot(fragment: LightBoxFragment) {
    // remember keeps the page across recompositions only. galleryIndex itself is never updated, so
    // a rebuilt view starts again at the navigation index.
    val state = remember { mutableIntStateOf(fragment.galleryIndex) }

    AppTheme { composeScaffold(state, fragment) }
  }

  @Composable
  private fun composeScaffold(
    state: MutableIntState,
    fragment: LightBoxFragment
  ) {
    Scaffold(
      topBar = { composeAppBar(state, fragment) },
      content = { composeContent(fragment, state, it) },
    )
  }

  /**
   * The title is 1-based: with state 0 and 5 items it reads "1 of 5".
   */
  @Composable
  private fun composeAppBar(
    state: MutableIntState,
    fragment: LightBoxFragment
  ) = FuseAppBar(
    title = "${state.intValue + 1} of ${fragment.items.size}",
    navigationIcon = { composeBackButton(fragment) },
  )

  /**
   * navigateBack runs in a coroutine on the fragment's lifecycleScope, which is cancelled when the
   * fragment is destroyed.
   */
  @Composable
  private fun composeBackButton(fragment: LightBoxFragment) =
    NavigateBackArrow(onBack = {
      fragment.lifecycleScope.launch {
        fragment.injectedNavigator.navigateBack()
      }
    })

  /**
   * initialPage comes from the field, not from state, so it sets only the starting page. Later
   * page changes flow out through onItemVisibleChanged into state, which drives the app bar title.
   */
  @Composable
  private fun composeContent(
    fragment: LightBoxFragment,
    state: MutableIntState,
    paddingValues: PaddingValues,
  ) = FuseLightBox(
    items = fragment.items.toImmutableList(),
    modifier = Modifier
      .fillMaxSize()
      .padding(paddingValues),
    initialPage = fragment.galleryIndex,
    onItemVisibleChanged = { state.intValue = it }
  )

  /**
   * Going through the Lazy defers the Koin lookup until the first back press.
   */
  private val injectedNavigator: Navigator
    get() = navigatorLazy.value
}
