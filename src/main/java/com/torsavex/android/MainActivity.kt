/*
 * Hosts the app's single navigation graph behind a splash screen and bottom navigation, wiring
 * navigation, analytics, surveys and deep links together. onCreate holds the splash until the
 * startup state leaves Initializing, then waits for the first Completed state before initialize()
 * builds the graph and bottom nav, sets the initialized flag and handles the launching intent.
 * Intents that arrive earlier are only stored, so the lateinit navController is read only after
 * setupNavGraph has assigned it. handleIntent merges the intent's data with an Iterable push
 * payload and hands the result to handleDeepLink, which resolves it asynchronously and navigates.
 * A single destination-changed listener drives bottom nav visibility, action bar elevation and up
 * arrow, tab-change and screen-view analytics, and starts the home title collector once.
 */
package com.torsavex.android

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.NavigationUI
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.torsavex.android.analytics.CampaignParams
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.location.ZIPCodeEntryViewModel
import com.torsavex.android.navigation.Calculator
import com.torsavex.android.navigation.DeepLinkHandler
import com.torsavex.android.navigation.MessagesDirection
import com.torsavex.android.navigation.Saved
import com.torsavex.android.navigation.SearchResultsDirection
import com.torsavex.android.navigation.SellCarLookupRoute
import com.torsavex.android.navigation.SellStep1Direction
import com.torsavex.android.startup.StartupState
import com.torsavex.android.startup.StartupViewModel
import com.torsavex.android.startup.SupportedVersionsStartupItem
import com.torsavex.android.ui.onboarding.OnboardingViewModel
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.HomeTitleResult
import com.iterable.iterableapi.IterableApi
import com.qualtrics.digital.Qualtrics
import config.AppConfig
import app.ui.binding.NavHostBinding
import analytics.event.DeepLinkEvent
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.logging.Logger
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Most members are injected lazily through Koin, so each dependency is resolved on first access
 * rather than at construction.
 */
class MainActivity : AppCompatActivity() {

  lateinit var binding: NavHostBinding
  lateinit var navController: NavController

  private val featureFlags: FeatureFlagManager by inject()
  /**
   * A CampaignParams instance under this name; handleDeepLink passes every incoming uri to its
   * parse before the link is resolved.
   */
  val deepLinkHandler: CampaignParams by inject()
  val onboardingViewModel: OnboardingViewModel by viewModel()
  val supportedVersions: SupportedVersionsStartupItem by inject()
  val zipCodeViewModel: ZIPCodeEntryViewModel by viewModel()
  private val analyticsApi: AnalyticsListener by inject()
  private val screenAnalytics: FirebaseAnalytics by inject()
  val qualtrics: Qualtrics by inject()
  /**
   * Intercept ID excluded by evaluateTargeting, resolved from the Koin qualifier
   * "feedbackInterceptId".
   */
  val feedbackInterceptId: String by inject(qualifier = named("feedbackInterceptId"))
  val deepLinkResolver: DeepLinkHandler by inject()
  val homeTitleRepository: HomeScreenTitleRepository by inject()

  // Applies the latest home title to the home destination and, when home is selected, to the action bar
  val homeScreenTitleFlow = homeTitleRepository.title.onEach { title ->
    navController.graph.findNode(OptionRefinement.home)?.label = title
    // The flow is cold, so this only runs once setupBottomNav launches it; by then binding and
    // navController are both initialized.
    if (binding.bottomNav.selectedItemId == OptionRefinement.home) {
      supportActionBar?.title = title
    }
  }
  val startupViewModel: StartupViewModel by viewModel()

  /**
   * Collector of homeScreenTitleFlow; stays null until home is first shown, so only one collector
   * is ever launched from the listener.
   */
  var titleJob: Job? = null
  /**
   * Set by initialize(); onNewIntent reads it to decide whether navigation exists yet.
   */
  var initialized = false

  override fun onCreate(savedInstanceState: Bundle?) {
    // Start fetching the home title feature flag immediately
    startHomeTitleJob()

    // Keep the splash screen while startup is still loading
    val splashScreen = installSplashScreen()
    // The condition is polled while the splash is drawn, so the splash stays up for exactly as
    // long as the state is Initializing.
    splashScreen.setKeepOnScreenCondition { startupViewModel.startupState.value is StartupState.Initializing }

    // Fade the splash screen and its icon out
    splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
      val animationDuration =
        splashScreenViewProvider.iconAnimationDurationMillis -
          (System.currentTimeMillis() - splashScreenViewProvider.iconAnimationStartMillis)

      val splashScreenView = splashScreenViewProvider.view
      splashScreenView.animate().apply {
        if (animationDuration > 0L) {
          startDelay = animationDuration
        }
        duration = 300L
        alpha(0.0f)
        // The splash view is removed only after its 300 ms fade ends, so the content behind
        // appears gradually.
        withEndAction { splashScreenViewProvider.remove() }
        start()
      }

      // Reading iconView may throw; the exception is logged and the splash view's own fade above
      // still runs.
      try {
        val iconView = splashScreenViewProvider.iconView
        iconView.animate().apply {
          if (animationDuration > 0L) {
            startDelay = animationDuration
          }
          alpha(0.0f)
          duration = 300L
          start()
        }
      } catch (e: Exception) {
        Logger.info("Crash trying to use splashScreen.iconView: ${e.message}")
      }
    }
    // installSplashScreen has to run before super.onCreate, which is why the splash setup comes
    // first.
    super.onCreate(savedInstanceState)

    binding = NavHostBinding.inflate(layoutInflater)
    setContentView(binding.root)

    actionBar?.hide()
    // The coroutine is tied to the activity lifecycle; if startup never reaches Completed,
    // initialize() is never called and navigation stays unbuilt.
    lifecycleScope.launch {
      // Wait until startup is ready
      startupViewModel.startupState
        .filterIsInstance<StartupState.Completed>()
        .first()
      analyticsApi.track(ScreenEvent(Screen.startup()))
      initialize()
    }
  }

  override fun onNewIntent(newIntent: Intent) {
    super.onNewIntent(newIntent)
    // Only handle the intent here once initialization has completed;
    // otherwise initialize() handles it after the NavController is ready.
    newIntent.let {
      // Storing the intent lets initialize() pick it up through the intent property when this
      // arrives before startup completes.
      setIntent(it)
      if (initialized) handleIntent(it)
    }
  }

  override fun onResume() {
    // Runs on every resume, so a blocking dialog reappears each time the user returns while an
    // update or newer system is still required.
    checkSupportedVersion()
    super.onResume()
  }

  override fun onSupportNavigateUp(): Boolean {
    navController.navigateUp()
    return super.onSupportNavigateUp()
  }

  fun checkSupportedVersion() {
    // An app update takes precedence; the system-version dialog is shown only when no update is
    // required.
    if (supportedVersions.requiresAppUpdate) {
      showRatingDialog()
    } else if (supportedVersions.systemTooOld) {
      showSettingsDialog()
    }
  }

  fun handleDeepLink(uri: Uri, referrer: Uri?) {
    Logger.debug("Deep link received. uri = $uri, referrer = $referrer")
    // Campaign parameters are parsed from the raw link before resolution, so they are recorded
    // even if the link cannot be converted.
    deepLinkHandler.parse(uri)
    analyticsApi.track(DeepLinkEvent(deepLink = uri.toString(), referrer = referrer?.toString()))
    lifecycleScope.launch {
      // Resolution happens in a coroutine, so navigation follows after this method has returned.
      deepLinkResolver.handleDeepLink(uri)
        .onSuccess { destination ->
          Logger.debug("Deep link converted to destination: $destination")
          if (destination is SearchResultsDirection) {
            // Preserve maximum distance
            get<SearchLocationRepository>().setRadius(uri.getQueryParameter("maximum_distance")?.toIntOrNull() ?: 0)
            // A missing zip becomes an empty input, and ZIP entry is still requested.
            val zip = uri.getQueryParameter("zip") ?: ""
            zipCodeViewModel.zipInput.value = SpannableStringBuilder(zip)
            zipCodeViewModel.requestZipEntry()
            zipCodeViewModel.isZipEntryActive = true
          } else if (destination is SellCarLookupRoute || destination is SellStep1Direction) {
            // Selecting the owning tab first means the destination's actions are navigated on top
            // of that tab's root.
            selectMenuItem(OptionRefinement.sell)
          } else if (destination is Saved) {
            selectMenuItem(OptionRefinement.saved)
          } else if (destination is Calculator) {
            selectMenuItem(OptionRefinement.calculator)
          } else if (destination is MessagesDirection) {
            selectMenuItem(OptionRefinement.more)
          }
          // Actions are navigated in list order, so later ones stack above earlier ones.
          destination.actions.forEach { navController.navigate(it) }
        }
        .onFailure { error ->
          Logger.error("Unable to convert deep link: $uri", error)
        }
    }
  }

  fun evaluateTargeting() {
    // Evaluate Qualtrics targeting and display any passing intercept other than the feedback one
    qualtrics.evaluateProject {
      // Entries with a null result, the feedback intercept or a failing evaluation are skipped;
      // each other passing intercept is displayed.
      for (intercept in it) {
        val result = intercept.value
        if (result != null && result.interceptID != feedbackInterceptId && result.passed()) {
          qualtrics.displayIntercept(this, result.interceptID)
        }
      }
    }
  }

  fun initialize() {
    setupNavGraph()
    setupBottomNav()
    initialized = true
    // Handle the intent that started the activity
    intent?.let { handleIntent(it) }
  }

  fun isGhostPush(iterablePayload: Bundle): Boolean {
    // This returns false when "itbl" is absent, and also for malformed JSON or a missing
    // "isGhostPush" key.
    return try {
      // Example: an "itbl" string of {"isGhostPush":true} gives true; a missing "itbl" gives null
      // and so false, and getBoolean throws JSONException on a missing or non-boolean key, which
      // the catch turns into false.
      iterablePayload.getString("itbl")?.let { JSONObject(it) }?.getBoolean("isGhostPush") == true
    } catch (e: JSONException) {
      false
    }
  }

  fun trackScreenView(destination: NavDestination) {
    // Only fragment and dialog destinations are logged; for a class name such as
    // com.example.HomeFragment the screen class is HomeFragment.
    val simpleClassName = when (destination) {
      is FragmentNavigator.Destination -> destination.className.substringAfterLast('.')
      is DialogFragmentNavigator.Destination -> destination.className.substringAfterLast('.')
      else -> return
    }
    val bundle = Bundle()
    bundle.putString("screen_class", simpleClassName)
    // The template turns a null label into the text "null".
    bundle.putString("screen_name", "${destination.label}")
    screenAnalytics.logEvent("screen_view", bundle)
  }

  fun trackScreenChange(destinationId: Int, currentLocationId: Int, element: Element) {
    // Called with the last bottom-nav destination, so going home, then to a detail screen, then
    // back home logs nothing because the stored location is still home.
    if (destinationId != currentLocationId) analyticsApi.track(ScreenActionEvent(Screen.bottomNavigation(), listOf(element)))
  }

  @Throws(JSONException::class)
  fun getCampaignId(iterablePayload: Bundle): String? {
    // Throws JSONException for malformed JSON or a missing "campaignId"; a missing "itbl" returns
    // null instead.
    return iterablePayload.getString("itbl")?.let { JSONObject(it) }?.getString("campaignId")
  }

  fun selectMenuItem(menuId: Int) {
    val item = binding.bottomNav.menu.findItem(menuId)
    // Navigates to the tab's destination, then pops the back stack down to it without removing it,
    // leaving the tab root on top.
    NavigationUI.onNavDestinationSelected(item, navController)
    navController.popBackStack(item.itemId, false)
  }

  fun updateActionBarElevation(supportActionBar: ActionBar?, id: Int) {
    // Flat action bar for these destinations
    if (id == OptionRefinement.calculator ||
      id == OptionRefinement.saved ||
      id == OptionRefinement.flatTitledScreen ||
      id == OptionRefinement.sell ||
      id == OptionRefinement.firstFlatScreen ||
      id == OptionRefinement.secondFlatScreen ||
      id == OptionRefinement.thirdFlatScreen ||
      id == OptionRefinement.fourthFlatScreen ||
      id == OptionRefinement.fifthFlatScreen ||
      id == OptionRefinement.sixthFlatScreen ||
      id == OptionRefinement.hiddenNavScreen
    ) {
      // Every listed destination gets a flat action bar; any other ID gets elevation 11.
      supportActionBar?.elevation = 0.0f
    } else {
      supportActionBar?.elevation = 11.0f
    }
  }

  fun setupNavGraph() {
    // Get a reference to the NavHostFragment
    val navHostFragment =
      supportFragmentManager.findFragmentById(OptionRefinement.navHostFragment) as NavHostFragment
    // The container fragment must exist in the inflated layout, since the cast fails on null.
    navController = navHostFragment.navController
    val navInflater = navController.navInflater
    // The graph is inflated by hand so its start destination can be chosen before it is attached.
    val graph = navInflater.inflate(Refinement.mainGraph)
    // Pick the start destination depending on the onboarding state
    val destinationId: Int = if (!onboardingViewModel.isOnboardingNeeded()) {
      supportActionBar?.hide()
      onboardingViewModel.setOnboardingNeeded()
      OptionRefinement.onboarding
    } else {
      supportActionBar?.show()
      OptionRefinement.home
    }
    // Must be set before assigning the graph, because assigning it navigates to the start
    // destination.
    graph.setStartDestination(destinationId)
    navController.graph = graph
  }

  fun setupBottomNav() {
    val bottomNav = binding.bottomNav
    // Hold the current location to only track actual bottom nav item changes
    var currentBottomLocationId = bottomNav.selectedItemId
    // Make sure the buttons are checkable
    bottomNav.menu.setGroupCheckable(0, true, true)
    // The item listener set next replaces the one installed here, adding a pop back to the tab
    // root so reselecting a tab returns to its first screen.
    NavigationUI.setupWithNavController(bottomNav, navController)
    bottomNav.setOnItemSelectedListener { item: MenuItem ->
      NavigationUI.onNavDestinationSelected(item, navController)
      navController.popBackStack(item.itemId, false)
      true
    }
    // Labels are read once here from the freshly attached graph, before the listener can overwrite
    // them.
    NavigationUI.setupActionBarWithNavController(this, navController)
    // Labels from the navigation graph, restored on these destinations when they are shown
    val replacementLabels = mapOf(
      Pair(
        OptionRefinement.flatTitledScreen,
        navController.graph.findNode(OptionRefinement.flatTitledScreen)?.label
      ),
      Pair(
        OptionRefinement.titledScreen,
        navController.graph.findNode(OptionRefinement.titledScreen)?.label
      )
    )
    // Listen for navigation changes which include bottom nav selections
    navController.addOnDestinationChangedListener { navController, destination, _ ->
      if (replacementLabels.containsKey(destination.id)) {
        // Restores the graph label each time the destination is shown, undoing any title copied
        // into it earlier.
        destination.label = replacementLabels[destination.id]
      }
      val previousDestinationId = navController.previousBackStackEntry?.destination?.id
      if (previousDestinationId != null) {
        replacementLabels.forEach {
          // Keep the action bar title on that destination
          if (it.key == previousDestinationId) {
            // When leaving one of those destinations, its node label is overwritten with the
            // action bar's current title text.
            navController.graph.findNode(previousDestinationId)?.label = supportActionBar?.title?.toString()
          }
        }
      }
      updateActionBarElevation(supportActionBar, destination.id)
      when (destination.id) {
        OptionRefinement.home -> {
          trackScreenChange(destination.id, currentBottomLocationId, Element.HOME)
          supportActionBar?.show()
          bottomNav.setVisibility(View.VISIBLE)
          supportActionBar?.setDisplayHomeAsUpEnabled(false)
          // Launches the title collector only the first time home is shown; it runs in
          // lifecycleScope and stops with the activity.
          titleJob ?: let {
            titleJob = homeScreenTitleFlow.launchIn(lifecycleScope)
          }
        }

        OptionRefinement.saved, OptionRefinement.more -> {
          val element =
            if (destination.id == OptionRefinement.saved) Element.SAVED else Element.MORE
          trackScreenChange(destination.id, currentBottomLocationId, element)
          bottomNav.setVisibility(View.VISIBLE)
          supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        OptionRefinement.calculator -> {
          trackScreenChange(destination.id, currentBottomLocationId, Element.CALCULATOR)
          bottomNav.setVisibility(View.VISIBLE)
          supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        OptionRefinement.sell -> {
          trackScreenChange(destination.id, currentBottomLocationId, Element.SELL)
          bottomNav.setVisibility(View.VISIBLE)
          supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        // Overlay destinations fall through with no changes, so whatever the previous screen set
        // stays in place.
        OptionRefinement.firstOverlay,
        OptionRefinement.secondOverlay,
        OptionRefinement.thirdOverlay,
        OptionRefinement.fourthOverlay,
        OptionRefinement.fifthOverlay,
        OptionRefinement.sixthOverlay -> {
          // These destinations keep the current bottom nav and action bar state
        }

        OptionRefinement.hiddenNavScreen -> {
          bottomNav.setVisibility(View.GONE)
          supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        else -> {
          // Any destination not listed hides the bottom nav and shows the up arrow.
          bottomNav.setVisibility(View.GONE)
          supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
      }

      trackScreenView(destination)
      // Evaluate Qualtrics targeting outside of tests
      if (!get<Boolean>(named("isTest"))) {
        evaluateTargeting()
      }
      // Runs last so trackScreenChange above compared against the previous tab, not the one just
      // shown.
      if (bottomNav.menu.findItem(destination.id) != null) currentBottomLocationId = destination.id
    }
  }

  fun showRatingDialog() {
    // Not cancelable, so the only way out is the button that opens the store listing.
    MaterialAlertDialogBuilder(this)
      .setCancelable(false)
      .setTitle(ResourceIdsPrimary.updateDialogTitle)
      .setMessage(ResourceIdsPrimary.updateDialogMessage)
      .setPositiveButton(ResourceIdsPrimary.updateDialogButton) { dialog: DialogInterface, _: Int ->
        try {
          // The market scheme opens the store app; if no activity handles it, the web listing is
          // opened instead.
          startActivity(
            Intent(
              Intent.ACTION_VIEW,
              Uri.parse("market://details?id=$packageName")
            )
          )
        } catch (anfe: ActivityNotFoundException) {
          startActivity(
            Intent(
              Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
          )
        }
        // Dismiss this dialog
        dialog.cancel()
      }.create().show()
  }

  fun showSettingsDialog() {
    // Not cancelable; the button opens the system settings screen.
    MaterialAlertDialogBuilder(this)
      .setCancelable(false)
      .setTitle(ResourceIdsPrimary.settingsDialogTitle)
      .setMessage(ResourceIdsPrimary.settingsDialogMessage)
      .setPositiveButton(ResourceIdsPrimary.settingsDialogButton) { _: DialogInterface?, _: Int ->
        startActivity(
          Intent(
            Settings.ACTION_SETTINGS
          )
        )
      }.create().show()
  }

  fun startHomeTitleJob() {
    // Runs in lifecycleScope from the start of onCreate, so the flag can arrive before or after
    // the home screen is shown.
    lifecycleScope.launch {
      // Only a HomeTitleResult adds a title, at MED priority; any other flag value leaves the
      // repository unchanged.
      when (val homeTitle = featureFlags.fetchFlag(FeatureFlag.TITLE_HOME_HEADER)) {
        is HomeTitleResult -> {
          homeTitleRepository.addTitle(
            title = homeTitle.title,
            priority = HomeScreenTitleRepository.TitlePriority.MED,
          )
        }
        else -> Unit
      }
    }
  }

  private fun handleIntent(intent: Intent) {
    // A ghost push is treated as no payload, so it neither reaches the campaign check nor supplies
    // a link.
    val payloadIfValid = get<IterableApi>().payloadData?.let { if (isGhostPush(it)) null else it }
    payloadIfValid?.let {
      try {
        val campaignId = getCampaignId(it)
        // p() is called when the payload has no campaign ID or a blank one; parse errors are
        // logged and the link handling below continues.
        if (campaignId.isNullOrBlank()) {
          IterableApi.getInstance().p()
        }
      } catch (exception: Exception) {
        Logger.error("Error parsing Iterable payload", exception)
      }
    }
    // Prefer the intent's own data; otherwise build a link from the payload's relative "uri"
    var androidDeepLinkUri: Uri? = intent.data
    // The intent's own data wins; the payload's "uri" is used only when the intent carries none.
    if (androidDeepLinkUri == null) {
      // Only relative paths are accepted: "/cars/123" becomes the configured base URL followed by
      // "/cars/123", while a value not starting with "/" is ignored.
      payloadIfValid?.getString("uri")?.takeIf { it.startsWith("/") }?.let {
        val fullUri = "${get<AppConfig>().baseUrl}$it"
        androidDeepLinkUri = Uri.parse(fullUri)
      }
    }
    // referrer is the activity's referrer, which may be null and is then logged and tracked as
    // null.
    androidDeepLinkUri?.let { handleDeepLink(it, referrer) }
  }
}
