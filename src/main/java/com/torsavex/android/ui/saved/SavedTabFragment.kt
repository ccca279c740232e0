/*
 * Shows either the user's saved vehicle listings or their saved searches in one RecyclerView,
 * choosing the mode by which argument key the fragment was given ("saved_listings_args" or
 * "saved_searches_args"). onViewCreated starts flows from SavedRepository, and for listings also
 * from LeadsRepository; these are collected only while the view is RESUMED. Each emission builds a
 * new SavedTabAdapter, or an empty or sign-in state, and also sets the item count and the push
 * notification view. Listings are ordered by a sort choice kept in SharedPreferences. While
 * sorting, the expired listing IDs are gathered for the "delete all expired" button. Each
 * SavedTabViewHolder delegates UserRepository, SavedRepository and CoroutineScope to the adapter,
 * which in turn forwards them to the fragment's instances.
 */
package com.torsavex.android.ui.saved

import android.Manifest
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.text.bold
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.action.ScreenAction
import com.torsavex.android.analytics.model.action.ScreenModuleAction
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.action.ViewabilityAction
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.finduser.FindUserApi
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.databinding.ListrowSavedBinding
import com.torsavex.android.databinding.ListrowSearchesBinding
import com.torsavex.android.databinding.SavedTabFragmentBinding
import com.torsavex.android.dialog.ResultDialogBuilder
import com.torsavex.android.ext.scrollingFragmentIsViewableFlow
import com.torsavex.android.ext.asWholeDollars
import com.torsavex.android.ext.formatWholePrice
import com.torsavex.android.ext.getColorFromThemeAttr
import com.torsavex.android.ext.primaryPhoneNumber
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.ext.splitMakeModel
import com.torsavex.android.ext.toDescription
import com.torsavex.android.leads.repository.LeadsRepository
import com.torsavex.android.listingdetails.repository.ListingDetailsRemoteSource
import com.torsavex.android.log.CarsLogger
import app.listing.details.SavedListing
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.permissions.model.PhoneCall
import com.torsavex.android.saved.model.SavedSearch
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.theme.AppTheme
import com.torsavex.android.tracing.TracerHelper
import com.torsavex.android.ui.bindBadges
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import com.torsavex.android.ui.pushnotification.PushNotificationBottomSheetFragment
import com.torsavex.android.user.domain.UserAuthenticator
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.autoCleared
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.viewability.ViewabilityAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One fragment class serves both modes, so every observer first checks its own argument key and
 * ignores emissions meant for the other mode. The listing state (sorted list, expired IDs, scroll
 * position) lives in fields, because it must survive from one emission to the next.
 */
class SavedTabFragment : Fragment() {
    /**
     * These dependencies are resolved lazily through Koin on first access, not when the fragment
     * is constructed.
     */
    private val findUserApi: FindUserApi by inject()
    private val userRepository: UserRepository by inject()
    private val savedRepository: SavedRepository by inject()
    /**
     * In the code here it is read only by observeSavedListings, where its emissions make the
     * latest listings re-render.
     */
    val leadRepository: LeadsRepository by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val analyticsApi: AnalyticsApi by inject()
    private val listingDetailsApi: ListingDetailsRemoteSource by inject()
    private val featureFlagManager: FeatureFlagManager by inject()
    private val userAuthenticator: UserAuthenticator by inject()
    /**
     * Assigned in onViewCreated before any observer starts. Every SavedTabAdapter receives it, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var shouldTrackViewability: StateFlow<Boolean>
    /**
     * First visible row index, written by the scroll listener. Each emission replaces the adapter,
     * which would otherwise jump back to the top, so this value is used to restore the position.
     * Both modes share this field.
     */
    var scrollPosition: Int? = null
    /**
     * Held so the previous listener can be removed before a new one is added. Without that, every
     * emission would stack one more listener on the RecyclerView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Set in onCreateView. Every observer and handler below reads it, so they must only run while
     * the fragment has a view.
     */
    var binding: SavedTabFragmentBinding by autoCleared()

    // Store current listings for sorting
    private var currentListings: List<SavedListing> = emptyList()

    // Track if we have any expired listings
    private var hasExpiredListings: Boolean = false

    // Store expired listing IDs for batch deletion
    private val expiredListingIds = mutableListOf<String>()

    /**
     * Root composable placed in completeAccountBanner by onCreateView. It applies the app theme
     * around the status banner.
     */
    @Composable
    private fun composeScreen() {
        AppTheme {
            composeSavedContent()
        }
    }

    /**
     * Picks a banner from the current user. An identified user whose email is unverified gets the
     * resend banner. An identified, verified user gets the complete-account banner. Anyone else
     * gets nothing. The unverified check comes first, and the second branch needs emailVerified to
     * be true, so at most one banner shows. In listings mode the host view is hidden anyway.
     */
    @Composable
    private fun composeSavedContent() {
        when {
            userRepository.getUser().isIdentified &&
                !userRepository.getUser().emailVerified -> {
                ResendEmailStatusBanner(
                    onClick = ::resendVerificationEmail,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                )
            }

            userRepository.getUser().isIdentified &&
                userRepository.getUser().emailVerified -> {
                CompleteAccountStatusBanner(
                    onClick = ::retryCompleteAccount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                )
            }

            else -> {
            }
        }
    }

    /**
     * Banner callback. The banner path and the empty-state button share the same sign-in flow.
     */
    private fun retryCompleteAccount() {
        handleCompleteAccount()
    }

    /**
     * Launched in the fragment's lifecycleScope rather than the view's, so the request keeps
     * running until the fragment itself is destroyed. The call is made with true as its argument.
     */
    private fun resendVerificationEmail() {
        lifecycleScope.launch {
            findUserApi.sendUserVerificationEmail(true)
        }
    }

    /**
     * From API 33 (TIRAMISU) on, POST_NOTIFICATIONS is a runtime permission, so the system prompt
     * is shown and the answer arrives in onPermissionResult. On older versions there is nothing to
     * ask, so the bottom sheet opens directly.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            showPushNotificationSheet()
        }
    }

    /**
     * Passed to the push notification view as its skip callback. Skipping leads to the same sheet
     * as a denial.
     */
    private fun onNotificationPermissionSkipped() {
        showPushNotificationSheet()
    }

    /**
     * AndroidX requires registerForActivityResult to run before the fragment reaches CREATED,
     * which is why it is a property initializer and not a call inside a lifecycle method.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }

    /**
     * The screen is chosen by whether the listings key is present, matching the other containsKey
     * checks. When access is denied, the view's notification state and its alert switch are both
     * turned off, and then the explanatory sheet is shown.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        val screen =
            if (arguments?.containsKey("saved_listings_args") == true) {
                Screen.savedListingsScreen()
            } else {
                Screen.savedSearchesScreen()
            }

        if (isGranted) {
            binding.pushNotificationView.enableNotifications(screen)
        } else {
            binding.pushNotificationView.disableNotifications(screen)
            binding.pushNotificationView.setAlertEnabledValue(false)
            showPushNotificationSheet()
        }
    }

    /**
     * The tag lookup stops a second sheet from stacking when denial and skip happen close
     * together. The same tag string must be used for both the lookup and show.
     */
    private fun showPushNotificationSheet() {
        val existing = parentFragmentManager.findFragmentByTag("Push Notifications")

        if (existing == null) {
            val screen =
                if (arguments?.containsKey("saved_listings_args") == true) {
                    Screen.savedListingsScreen()
                } else {
                    Screen.savedSearchesScreen()
                }
            PushNotificationBottomSheetFragment
                .newInstance(
                    getString(R.string.push_sheet_title),
                    getString(R.string.push_sheet_message),
                    R.drawable.bell_notification,
                    screen.trackingId,
                ).show(parentFragmentManager, "Push Notifications")
        }
    }

    // Sort by make first and then by model
    private fun sortByListingName(
        listings: List<SavedListing>?,
        descending: Boolean,
    ): List<SavedListing> {
        // compareBy orders by make and then by model, and compareValues treats null as the
        // smallest value. Descending reverses the whole ascending result, so nulls end up last and
        // rows with the same make and model swap their order. For example, makes B, null, A sort
        // ascending to null, A, B and descending to B, A, null.
        return if (descending) {
            listings
                ?.sortedWith(
                    compareBy<SavedListing>({ it.listing?.make }, { it.listing?.model }),
                )
                ?.reversed() ?: emptyList<SavedListing>()
        } else {
            listings
                ?.sortedWith(
                    compareBy<SavedListing>({ it.listing?.make }, { it.listing?.model }),
                ) ?: emptyList<SavedListing>()
        }
    }

    // Sort by mileage ascending/descending
    private fun sortByMileage(
        listings: List<SavedListing>?,
        descending: Boolean,
    ): List<SavedListing> {
        // Mileage is compared as a number, not as text. "5000" comes before "30000", while a
        // string comparison would put "30000" first. Non-numeric or missing mileage becomes a null
        // key. For example, "30000", "abc", "5000" ascending gives abc, 5000, 30000, and
        // descending gives 30000, 5000, abc.
        return if (descending) {
            listings?.sortedByDescending { it.listing?.mileage?.toIntOrNull() } ?: emptyList<SavedListing>()
        } else {
            listings?.sortedBy { it.listing?.mileage?.toIntOrNull() } ?: emptyList<SavedListing>()
        }
    }

    // Sort by price ascending/descending
    private fun sortByPrice(
        listings: List<SavedListing>?,
        descending: Boolean,
    ): List<SavedListing> {
        // Price is parsed as a Double, so "2000" sorts below "19999.5". An unparsable or missing
        // price is null, which comes first when ascending and last when descending.
        return if (descending) {
            listings?.sortedByDescending { it.listing?.listPrice?.toDoubleOrNull() } ?: emptyList<SavedListing>()
        } else {
            listings?.sortedBy { it.listing?.listPrice?.toDoubleOrNull() } ?: emptyList<SavedListing>()
        }
    }

    // Sort by date added
    private fun sortByRecentlyAdded(listings: List<SavedListing>?): List<SavedListing> {
        // Newest first, by when each was saved.
        return listings?.sortedByDescending { it.savedAt } ?: emptyList<SavedListing>()
    }

    /**
     * Only called after setHasOptionsMenu(true). That happens only in listings mode when the list
     * is non-empty and the user is authenticated, so the sort action appears only then.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.menu_saved, menu)
    }

    /**
     * Inflates the layout and mounts the compose banner. All data binding waits for onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SavedTabFragmentBinding.inflate(inflater)

        binding.completeAccountBanner.setContent {
            composeScreen()
        }

        return binding.root
    }

    /**
     * Sends one ScreenModuleAction per listing, with a 1-based position: the third row reports 3.
     * A listing with no vehicle data is sent with a null context. This runs on every rebuild of
     * the list, so the same rows are reported again whenever the flow emits.
     */
    private fun trackListingViews(savedListings: List<SavedListing>) {
        savedListings.forEachIndexed { index, savedListing ->
            analyticsApi.track(
                ScreenModuleAction(
                    Screen.savedListingsScreen(),
                    ScreenModule.SAVED_LISTING,
                    savedListing.listing?.let {
                        ListingContext(it, index + 1)
                    },
                ),
            )
        }
    }

    /**
     * Gathers expired IDs first and then sorts, storing the result in currentListings. The ID list
     * is cleared before each scan, so it always mirrors the latest emission. hasExpiredListings is
     * set to true here only, and goes back to false only after a successful deleteAllExpired.
     */
    private fun sortListings(
        listings: List<SavedListing>?,
        sortChoice: Int,
    ): List<SavedListing> {
        // A null list from the caller is treated as empty, so the sort helpers always get a
        // non-null list.
        var sortedList: List<SavedListing> = listings ?: emptyList()

        // Check if there are any expired listings
        expiredListingIds.clear()
        listings?.forEach { savedListing ->
            if (savedListing.isExpired) {
                hasExpiredListings = true
                expiredListingIds.add(savedListing.listingId)
            }
        }

        // sortChoice is a menu item id from sort_menu, usually the one read from preferences. An
        // id that matches no branch keeps the repository order.
        sortedList =
            when (sortChoice) {
                R.id.menu_item_recently_added -> sortByRecentlyAdded(sortedList)
                R.id.menu_item_price_low_to_high -> sortByPrice(sortedList, false)
                R.id.menu_item_price_high_to_low -> sortByPrice(sortedList, true)
                R.id.menu_item_mileage_low_to_high -> sortByMileage(sortedList, false)
                R.id.menu_item_mileage_high_to_low -> sortByMileage(sortedList, true)
                R.id.menu_item_name_a_to_z -> sortByListingName(sortedList, false)
                R.id.menu_item_name_z_to_a -> sortByListingName(sortedList, true)
                else -> sortedList
            }
        // Store the sorted list
        currentListings = sortedList
        return sortedList
    }

    /**
     * Sends a screen view on every resume, not just the first. No event is sent when the fragment
     * has no arguments. This check uses getString, so a listings key that holds null or a
     * non-string value counts as the searches screen here, while the containsKey checks elsewhere
     * treat it as listings.
     */
    override fun onResume() {
        super.onResume()
        arguments?.let {
            val screen =
                if (it
                        .getString("saved_listings_args") == null
                ) {
                    Screen.savedSearchesScreen()
                } else {
                    Screen.savedListingsScreen()
                }
            analyticsApi.track(
                ScreenAction(screen),
            )
        }
    }

    /**
     * The viewability flow must exist before the observers run, because each adapter they create
     * receives it. stateIn with Eagerly starts it at once in the view scope with the value false.
     * If the extension returns null, a constant false flow is used instead, so viewability events
     * never start.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        shouldTrackViewability =
            scrollingFragmentIsViewableFlow()?.stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, false)
                ?: MutableStateFlow(false)
        observeSavedListings()
        observeSavedSearches()
        observeLoadingState()
        observeErrors()
    }

    /**
     * Runs in the view's scope, so an unfinished sign-in is cancelled when the view is destroyed.
     * The PROFILE_SIGN_IN event is always sent for the saved listings screen, even when the
     * saved-searches banner starts it. Only failure is handled here: it is logged and a toast is
     * shown.
     */
    private fun handleCompleteAccount() {
        viewLifecycleOwner.lifecycleScope.launch {
            analyticsApi.track(
                UserInteraction(
                    Screen.savedListingsScreen(),
                    Element.PROFILE_SIGN_IN,
                ),
            )
            val result = userAuthenticator.signIn()

            result.onFailure {
                CarsLogger.e("OneClick sign-in failed on Saved Tab Fragment")
                Toast.makeText(context, context?.getString(R.string.cars_tech_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the popup with the PopupMenu theme on each tap. If the fragment has no context,
     * nothing happens.
     */
    private fun showSortPopup(anchorView: View) {
        context?.let {
            val contextThemeWrapper = ContextThemeWrapper(it, R.style.Theme_Cars_PopupMenu)
            val popupMenu = PopupMenu(contextThemeWrapper, anchorView)

            popupMenu.inflate(R.menu.sort_menu)

            // Check the currently selected sort option menu item
            val menu = popupMenu.menu
            // Only the item whose id equals the stored sort choice is checked. If the stored id is
            // not in this menu, no item is checked.
            val menuItemCount = menu?.size() ?: 0
            for (i in 0 until menuItemCount) {
                val menuItem: MenuItem = menu.getItem(i)
                if (menuItem.itemId == getSortChoice()) {
                    menuItem.isChecked = true
                }
            }
            // A pick re-sorts, saves the choice and rebuilds the adapter in onSortMenuItemClick.
            popupMenu.setOnMenuItemClickListener { menuItem -> onSortMenuItemClick(menuItem) }
            popupMenu.show()
        }
    }

    /**
     * Sets the visibility of the delete-expired button from hasExpiredListings and wires it to a
     * confirmation dialog. deleteAllExpired runs only on the positive button. It is called after
     * every listings rebuild and as the snackbar retry action.
     */
    private fun setupSortButton() {
        // Show the delete button only while there are expired listings
        if (hasExpiredListings) {
            binding.deleteAllExpired.visibility = View.VISIBLE
        } else {
            binding.deleteAllExpired.visibility = View.GONE
        }

        // Setting the listener again on each call replaces the old one, so one tap opens just one
        // dialog.
        binding.deleteAllExpired.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(getString(R.string.saved_delete_expired_message))
                .setTitle(getString(R.string.saved_delete_expired_title))
                .setNegativeButton(getString(R.string.button_cancel)) { _, _ -> }
                .setPositiveButton(getString(R.string.saved_delete_expired_confirm)) { _, _ ->
                    deleteAllExpired()
                }.show()
        }
    }

    /**
     * Does nothing when no expired IDs were gathered. On success only the flag is cleared. The
     * button's visibility changes the next time setupSortButton runs, for example when the saved
     * listings flow emits again.
     */
    private fun deleteAllExpired() {
        if (expiredListingIds.size > 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                val result = savedRepository.unsaveListings(expiredListingIds)
                if (result.isSuccess) {
                    hasExpiredListings = false
                }
                // Failure shows a snackbar: a connectivity message for
                // InternetNotAvailableException, otherwise a generic delete error. Its Retry
                // action reapplies setupSortButton, so the user confirms through the dialog again
                // instead of the delete repeating on its own.
                result.exceptionOrNull()?.let { exception ->
                    val snackBarText: Int =
                        when (exception) {
                            is InternetNotAvailableException -> R.string.saved_generic_internet_not_available
                            else -> R.string.saved_cant_delete_expired_listings
                        }
                    // show runs only when showSnackbar gives a result and getOrNull turns it into
                    // a non-null value.
                    view
                        ?.showSnackbar(snackBarText, 0, R.string.retry) { setupSortButton() }
                        ?.getOrNull()
                        ?.show()
                }
            }
        }
    }

    /**
     * core-ktx edit applies the change asynchronously by default. The stored value is the menu
     * item id itself, read back by getSortChoice.
     */
    private fun saveSortChoice(sortChoice: Int) {
        sharedPreferences.edit {
            putInt("saved.fragment.last.sort.choice", sortChoice)
        }
    }

    /**
     * Falls back to recently added when no choice has been stored, so the first visit sorts newest
     * first.
     */
    private fun getSortChoice(): Int {
        return sharedPreferences.getInt(
            "saved.fragment.last.sort.choice",
            R.id.menu_item_recently_added,
        )
    }

    /**
     * Resets the three error panels inside the empty container whenever an empty or prompt state
     * is shown.
     */
    private fun hideErrorViews() {
        binding.savedEmptyContainer.networkError.visibility = View.GONE
        binding.savedEmptyContainer.serverError.visibility = View.GONE
        binding.savedEmptyContainer.connectionError.visibility = View.GONE
    }

    /**
     * Two collectors, one per repository flow, each active only while RESUMED. Neither checks the
     * fragment's mode, so a saved-searches failure also shows its snackbar in listings mode.
     * UnauthorizedException is skipped because the empty state already invites sign-in.
     */
    private fun observeErrors() {
        savedRepository.savedSearches.mapNotNull { it.failure?.throwable }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach { e ->
            if (e is UnauthorizedException) {
                // user is not logged in
                return@onEach
            }
            val snackBarText: Int =
                when (e) {
                    is InternetNotAvailableException -> R.string.saved_generic_internet_not_available
                    else -> R.string.saved_generic_server_error
                }
            // The snackbar is attached to the parent fragment's view, so nothing shows when there
            // is no parent or it has no view. Retry asks the repository to reload.
            parentFragment
                ?.view
                ?.showSnackbar(snackBarText, 0, R.string.retry) { savedRepository.retry() }
                ?.getOrNull()
                ?.show()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Same handling for listings, except that server errors use the listings-specific message.
        savedRepository.savedListings.mapNotNull { it.failure?.throwable }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach { e ->
            if (e is UnauthorizedException) {
                // user is not logged in
                return@onEach
            }
            val snackBarText: Int =
                when (e) {
                    is InternetNotAvailableException -> R.string.saved_generic_internet_not_available
                    else -> R.string.saved_listings_generic_server_error
                }
            parentFragment
                ?.view
                ?.showSnackbar(snackBarText, 0, R.string.retry) { savedRepository.retry() }
                ?.getOrNull()
                ?.show()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The progress bar follows the repository's loading flag. Updates stop while the view is below
     * RESUMED and resume with the latest value.
     */
    private fun observeLoadingState() {
        savedRepository.isLoading.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach {
            binding.progressSaved.visibility = if (it) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * combine emits only after both flows have emitted at least once, and then again on each
     * change from either flow. The lead value itself is dropped. A lead update just re-runs this
     * block with the latest listings, so the rows are rebuilt.
     */
    private fun observeSavedListings() {
        combine(
            savedRepository.savedListings.mapNotNull { it.success?.data },
            leadRepository.observeLeads(),
        ) { listings, _ -> listings }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach { listings ->
            if (arguments?.containsKey("saved_listings_args") == true) {
                // In listings mode the compose banner is always hidden. Account prompts use the
                // empty container instead.
                binding.completeAccountBanner.visibility = View.GONE
                // sortListings also refreshes the expired IDs and currentListings, which the sort
                // menu and the delete button rely on.
                val sortedSavedListing = sortListings(listings, getSortChoice())
                // Three outcomes. A non-empty list for an authenticated user shows the list.
                // Otherwise an identified user gets the complete-account prompt. Anyone else gets
                // the sign-in prompt.
                if (sortedSavedListing.isNotEmpty() && userRepository.getUser().isAuthenticated()) {
                    showPushNotificationView(Screen.savedListingsScreen())
                    setHasOptionsMenu(true)
                    binding.savedEmptyContainer.root.visibility = View.GONE
                    // A new adapter on every emission discards the old scroll position, which is
                    // why scrollPosition is restored after this.
                    binding.savedTabContainer.adapter =
                        SavedTabAdapter(
                            sortedSavedListing,
                            null,
                            analyticsApi,
                            listingDetailsApi,
                            userRepository,
                            savedRepository,
                            shouldTrackViewability,
                            viewLifecycleOwner.lifecycleScope,
                        )
                    currentListings = sortedSavedListing
                    trackListingViews(currentListings)
                    // The count is passed twice: once to choose the plural form, once as the
                    // format argument. In English, 1 chooses the "one" form and 3 the "other"
                    // form.
                    binding.numberOfSaves.text =
                        resources.getQuantityString(
                            R.plurals.saved_listings_count,
                            sortedSavedListing.size,
                            sortedSavedListing.size,
                        )
                    binding.numberOfSaves.visibility = View.VISIBLE
                    // Must run after sortListings so that hasExpiredListings and the expired IDs
                    // match the rows just shown.
                    setupSortButton()
                    // Offset 0 puts the remembered row at the top edge, just as it was before the
                    // adapter was swapped.
                    scrollPosition?.let { position ->
                        (binding.savedTabContainer.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(position, 0)
                    }
                    // Remember the scroll position so it can be restored on the next update
                    scrollListener?.let { binding.savedTabContainer.removeOnScrollListener(it) }
                    binding.savedTabContainer.addOnScrollListener(
                        object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(
                                recyclerView: RecyclerView,
                                dx: Int,
                                dy: Int,
                            ) {
                                super.onScrolled(recyclerView, dx, dy)
                                // When no row is visible, findFirstVisibleItemPosition returns
                                // RecyclerView.NO_POSITION, which is -1.
                                scrollPosition =
                                    (recyclerView.layoutManager as? LinearLayoutManager)
                                        ?.findFirstVisibleItemPosition()
                            }
                        }.also { scrollListener = it },
                    )
                } else if (userRepository.getUser().isIdentified) {
                    // Reached when the user is identified but the list is empty or the user is not
                    // authenticated. The menu, the list and the count are removed, and the button
                    // starts the same sign-in flow as the banner.
                    setHasOptionsMenu(false)
                    binding.pushNotificationView.visibility = View.GONE
                    binding.savedTabContainer.adapter = null
                    binding.savedEmptyContainer.savedEmptyTitle.text = getString(R.string.saved_listings_complete_account_title)
                    binding.savedEmptyContainer.savedEmptySubtitle.text = getString(R.string.saved_listings_complete_account_message)
                    binding.savedEmptyContainer.savedEmptyBtn.text = getString(R.string.saved_listings_complete_account_button)
                    binding.savedEmptyContainer.savedEmptyBtn.setOnClickListener { handleCompleteAccount() }
                    binding.savedEmptyContainer.root.visibility = View.VISIBLE
                    binding.numberOfSaves.visibility = View.GONE
                    hideErrorViews()
                } else {
                    // Signed-out fallback. The button goes to the global sign-in destination
                    // through tryNavigate.
                    setHasOptionsMenu(false)
                    binding.pushNotificationView.visibility = View.GONE
                    binding.savedTabContainer.adapter = null
                    binding.savedEmptyContainer.savedEmptyTitle.text = getString(R.string.saved_listings_empty_title)
                    binding.savedEmptyContainer.savedEmptySubtitle.text = getString(R.string.saved_listings_empty_message)
                    binding.savedEmptyContainer.savedEmptyBtn.text = getString(R.string.saved_sign_in_button)
                    binding.savedEmptyContainer.savedEmptyBtn.setOnClickListener {
                        findNavController().tryNavigate(MainGraphDirections.actionGlobalSignIn())
                    }
                    binding.savedEmptyContainer.root.visibility = View.VISIBLE
                    binding.numberOfSaves.visibility = View.GONE
                    hideErrorViews()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Runs only when the searches key is present. This mode always shows the compose banner and
     * never has a sort menu. Unlike listings, an identified user with no searches gets the sign-in
     * empty state and not the complete-account prompt.
     */
    fun observeSavedSearches() {
        savedRepository.savedSearches.mapNotNull { it.success?.data }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach { savedSearches ->
            if (arguments?.containsKey("saved_searches_args") == true) {
                binding.completeAccountBanner.visibility = View.VISIBLE
                setHasOptionsMenu(false)
                if (savedSearches.isNotEmpty() && userRepository.getUser().isAuthenticated()) {
                    showPushNotificationView(Screen.savedSearchesScreen())
                    binding.savedEmptyContainer.root.visibility = View.GONE
                    if (context != null) {
                        // Builds the adapter in searches mode. The listings argument is null, so
                        // rows inflate listrow_searches and bind through bindSearch.
                        binding.savedTabContainer.adapter =
                            SavedTabAdapter(
                                null,
                                savedSearches,
                                analyticsApi,
                                listingDetailsApi,
                                userRepository,
                                savedRepository,
                                shouldTrackViewability,
                                viewLifecycleOwner.lifecycleScope,
                            )
                    }
                    // Same two-argument plurals pattern as listings, with the searches resource.
                    binding.numberOfSaves.text =
                        resources.getQuantityString(
                            R.plurals.saved_searches_count,
                            savedSearches.size,
                            savedSearches.size,
                        )
                    binding.numberOfSaves.visibility = View.VISIBLE
                    // Restores the shared scroll position after the adapter swap, the same way as
                    // in listings mode.
                    scrollPosition?.let { position ->
                        (binding.savedTabContainer.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(position, 0)
                    }
                    // Remember the scroll position so it can be restored on the next update
                    scrollListener?.let { binding.savedTabContainer.removeOnScrollListener(it) }
                    binding.savedTabContainer.addOnScrollListener(
                        object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(
                                recyclerView: RecyclerView,
                                dx: Int,
                                dy: Int,
                            ) {
                                super.onScrolled(recyclerView, dx, dy)
                                scrollPosition =
                                    (recyclerView.layoutManager as? LinearLayoutManager)
                                        ?.findFirstVisibleItemPosition()
                            }
                        }.also { scrollListener = it },
                    )
                } else {
                    // Empty or signed-out state. The list adapter is removed so no stale rows stay
                    // behind the empty container.
                    binding.pushNotificationView.visibility = View.GONE
                    binding.savedTabContainer.adapter = null
                    binding.savedEmptyContainer.savedEmptyTitle.text = getString(R.string.saved_searches_empty_title)
                    binding.savedEmptyContainer.savedEmptySubtitle.text = getString(R.string.saved_searches_empty_message)
                    binding.savedEmptyContainer.savedEmptyBtn.text = getString(R.string.saved_sign_in_button)
                    binding.savedEmptyContainer.savedEmptyBtn.setOnClickListener {
                        findNavController().tryNavigate(MainGraphDirections.actionGlobalSignIn())
                    }
                    binding.savedEmptyContainer.root.visibility = View.VISIBLE
                    binding.numberOfSaves.visibility = View.GONE
                    hideErrorViews()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Shown only when the PUSH_NOTIFICATIONS flag is on and the user is either authenticated or
     * identified with a verified email. The observer is registered on the view scope and given the
     * permission request and the skip handler as callbacks. It is registered again on each
     * emission that reaches here.
     */
    private fun showPushNotificationView(screen: Screen) {
        val pushNotificationView = binding.pushNotificationView
        val shouldShow =
            featureFlagManager.isEnabled(FeatureFlag.PUSH_NOTIFICATIONS) &&
                (
                    userRepository.getUser().isAuthenticated() || (
                        userRepository.getUser().isIdentified &&
                            userRepository.getUser().emailVerified
                    )
                )

        if (shouldShow) {
            binding.pushNotificationView.visibility = View.VISIBLE
            val label = getString(R.string.push_sheet_title)
            pushNotificationView.setPushNotificationLabel(label)

            pushNotificationView.observeNotificationChanges(
                screen,
                viewLifecycleOwner.lifecycleScope,
                ::requestNotificationPermission,
                ::onNotificationPermissionSkipped,
            )
        } else {
            binding.pushNotificationView.visibility = View.GONE
        }
    }

    /**
     * Re-sorts currentListings, which already holds the last sorted order. The sorts are stable,
     * so rows that tie keep their previous order: after price low to high, two rows with equal
     * mileage stay in price order under a mileage sort. An unknown id gives an empty list. The
     * result is always true, so the click counts as handled.
     */
    private fun onSortMenuItemClick(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_item_recently_added -> {
                sortByRecentlyAdded(currentListings)
            }

            R.id.menu_item_price_low_to_high -> {
                sortByPrice(currentListings, false)
            }

            R.id.menu_item_price_high_to_low -> {
                sortByPrice(currentListings, true)
            }

            R.id.menu_item_mileage_low_to_high -> {
                sortByMileage(currentListings, false)
            }

            R.id.menu_item_mileage_high_to_low -> {
                sortByMileage(currentListings, true)
            }

            R.id.menu_item_name_a_to_z -> {
                sortByListingName(currentListings, false)
            }

            R.id.menu_item_name_z_to_a -> {
                sortByListingName(currentListings, true)
            }

            else -> {
                emptyList()
            }
        }.also {
            currentListings = it
            saveSortChoice(item.itemId)
            // A new listings adapter is installed each time. It is null when the fragment has lost
            // its context, which leaves the list empty.
            binding.savedTabContainer.adapter =
                context?.let {
                    SavedTabAdapter(
                        currentListings,
                        null,
                        analyticsApi,
                        listingDetailsApi,
                        userRepository,
                        savedRepository,
                        shouldTrackViewability,
                        viewLifecycleOwner.lifecycleScope,
                    )
                }
        }.let { true }

    /**
     * Ignores selections before the view lifecycle reaches STARTED and returns false. The sort
     * action anchors its popup to the toolbar view with the same id. Any other item pops the back
     * stack. The return value comes from super in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            CarsLogger.i("onOptionItemSelected with lifecycle state not yet STARTED")
            return false
        }
        // Handle all action items
        if (item.itemId == R.id.sort_button) {
            val anchorView: View? = (activity as AppCompatActivity).findViewById(R.id.sort_button)
            showSortPopup(anchorView as View)
            item.isChecked = true
        } else {
            findNavController().popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Exactly one of listings or searches is expected to be non-null. That one decides the row
     * layout, the binding and the item count. Delegating the three interfaces lets the adapter
     * pass itself as the repository and scope arguments of each holder. Its scope is the fragment
     * view's scope.
     */
    class SavedTabAdapter(
        val listings: List<SavedListing>?,
        val searches: List<SavedSearch>?,
        private val analyticsApi: AnalyticsApi,
        private val listingDetailsApi: ListingDetailsRemoteSource,
        userRepository: UserRepository,
        savedRepository: SavedRepository,
        visibilityFlow: StateFlow<Boolean>,
        coroutineScope: CoroutineScope,
    ) : ViewabilityAdapter(visibilityFlow, coroutineScope),
        UserRepository by userRepository,
        SavedRepository by savedRepository,
        CoroutineScope by coroutineScope {
        /**
         * Only listings mode reports viewability. With searches, listings is null and nothing is
         * tracked. Each visible index becomes a 1-based position, so indices {0, 2} report
         * positions 1 and 3. Expired rows use the EXPIRED_SAVED_LISTING module.
         */
        override fun onVisibilityChanged(indices: Set<Int>) {
            indices
                .mapNotNull { position -> listings?.get(position)?.let { position to it } }
                .forEach { (index, savedListing) ->
                    analyticsApi.track(
                        ViewabilityAction(
                            Screen.savedListingsScreen(),
                            if (savedListing.isExpired) {
                                ScreenModule.EXPIRED_SAVED_LISTING
                            } else {
                                ScreenModule.SAVED_LISTING
                            },
                            savedListing.listing?.let {
                                ListingContext(it, index + 1)
                            },
                        ),
                    )
                }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): SavedTabViewHolder {
            // The row layout is chosen per adapter, not per position, so one adapter never mixes
            // the two row types.
            val view =
                LayoutInflater
                    .from(parent.context)
                    .inflate(
                        if (listings != null) {R.layout.listrow_saved} else {R.layout.listrow_searches},
                        parent,
                        false,
                    )

            // The adapter is passed three times: as UserRepository, as SavedRepository and as
            // CoroutineScope.
            return SavedTabViewHolder(
                view,
                analyticsApi,
                listingDetailsApi,
                this,
                this,
                this,
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            // The cast holds because onCreateViewHolder only creates SavedTabViewHolder. Only the
            // non-null list is bound.
            holder as SavedTabViewHolder
            listings?.let {
                val savedListing = it[position]
                holder.bindListing(savedListing, position)
            }
            searches?.let {
                val search = it[position]
                holder.bindSearch(search)
            }
        }

        /**
         * Listings are checked before searches. With both null the list is empty.
         */
        override fun getItemCount(): Int =
            when {
                listings != null -> {
                    listings.size
                }

                searches != null -> {
                    searches.size
                }

                else -> 0
            }
    }

    /**
     * Binds one listing or search row. Koin supplies the VDP resolver and the tracer. The
     * delegated interfaces let the holder call getUser, unsaveListing, unsaveSearch and launch
     * directly. Launched work runs in the scope it was given, which is cancelled along with the
     * fragment's view.
     */
    class SavedTabViewHolder(
        private val view: View,
        val analyticsApi: AnalyticsApi,
        val listingDetailsApi: ListingDetailsRemoteSource,
        private val userRepository: UserRepository,
        val savedRepository: SavedRepository,
        private val coroutineScope: CoroutineScope,
    ) : RecyclerView.ViewHolder(view),
        KoinComponent,
        UserRepository by userRepository,
        SavedRepository by savedRepository,
        CoroutineScope by coroutineScope {
        private val vdpResolver: VDPResolver by inject()
        private val tracerHelper: TracerHelper by inject()
        /**
         * A 1-based text form of the last bound position, so binding index 4 stores "5". The row
         * tap and the unsave tracking read it back with toIntOrNull.
         */
        var positionLabel: String = ""
            private set

        /**
         * Holders are recycled between expired and active rows, so each path must set every view
         * it shows or hides. The expired path returns early after its own visibility set. The
         * active path resets the layout through showActiveListingState before applying the
         * seller-specific buttons.
         */
        fun bindListing(
            savedListing: SavedListing,
            position: Int,
        ) {
            val itemBinding = ListrowSavedBinding.bind(itemView)

            savedListing.listing?.let {
                itemBinding.bindBadges(it)
            }

            positionLabel = (position + 1).toString()

            // The stock photo marker is shown for private sellers and for the NORMAL and CPO lead
            // contexts. The expired path hides it again later.
            if (savedListing.listing?.sellerType == VehicleSellerType.PRIVATE ||
                savedListing.listing?.leadFormContext == VDPLeadFormContext.NORMAL ||
                savedListing
                    .listing
                    ?.leadFormContext == VDPLeadFormContext.CPO
            ) {
                itemBinding.stockPhoto.visibility = View.VISIBLE
            } else {
                itemBinding.stockPhoto.visibility = View.GONE
            }

            itemBinding.stockType.text =
                savedListing.listing
                    ?.stockType
                    ?.toString()

            // joinToString uses ", " by default, so year 2020 with make "M", model "N" and trim
            // "T" becomes "2020, M, N, T".
            itemBinding.vehicleTitle.text =
                listOf(
                    savedListing.listing?.modelYear,
                    savedListing.listing?.make,
                    savedListing.listing?.model,
                    savedListing.listing?.trim,
                ).joinToString()

            // A missing or unreadable price shows the fallback text.
            itemBinding.price.text =
                savedListing.listing
                    ?.listPrice
                    ?.toDoubleOrNull()
                    .formatWholePrice() ?: "Not Priced"

            itemBinding.milesOrMsrp.text =
                savedListing.listing?.stockType.toString().toDescription(
                    savedListing.listing?.mileage,
                    savedListing.listing?.exteriorColor,
                )

            // For private sellers, this is the label followed by the seller's first name and city,
            // with blank parts dropped. For example, first name "Pat" and a blank city give
            // "<label>, Pat".
            itemBinding.dealerName.text =
                if (savedListing.listing?.sellerType == VehicleSellerType.PRIVATE &&
                    savedListing.listing
                        ?.seller
                        ?.privateSeller != null
                ) {
                    val seller = savedListing.listing?.seller
                    val privateSeller = seller?.privateSeller
                    val privateSellerLabel =
                        itemBinding.dealerName.context
                            .getString(R.string.buyer_private_seller_info_label)

                    listOf(
                        privateSellerLabel,
                        privateSeller
                            ?.firstName,
                        privateSeller
                            ?.location
                            ?.city,
                    ).filter { !it.isNullOrBlank() }.joinToString(", ")
                } else {
                    savedListing.listing?.dealer?.name ?: ""
                }

            // Distance comes from the private seller's location for private listings that have
            // seller data, and from the dealer's address otherwise. Each ?: run fires only when
            // the distance chain is null, because the let block returns Unit.
            if (savedListing.listing?.sellerType == VehicleSellerType.PRIVATE &&
                savedListing.listing
                    ?.seller
                    ?.privateSeller != null
            ) {
                savedListing.listing
                    ?.seller
                    ?.privateSeller
                    ?.location
                    ?.distanceInMiles
                    ?.let {
                        // One decimal place using the default locale, so 12 becomes "12.0 mi", or
                        // "12,0 mi" in locales that use a decimal comma.
                        itemBinding.distance.text = String.format(Locale.getDefault(), "%.1f mi", it.toDouble())
                        itemBinding.distance.visibility = View.VISIBLE
                    }
                    ?: run {
                        itemBinding.distance.visibility = View.GONE
                    }
            } else {
                savedListing.listing
                    ?.dealer
                    ?.address
                    ?.distanceInMiles
                    ?.let {
                        itemBinding.distance.text = String.format(Locale.getDefault(), "%.1f mi", it.toDouble())
                        itemBinding.distance.visibility = View.VISIBLE
                    }
                    ?: run {
                        itemBinding.distance.visibility = View.GONE
                    }
            }

            // Handle price drop label
            savedListing.listing?.priceDropInCents?.let { priceDrop ->
                itemBinding.priceDropSrp.visibility = View.VISIBLE
                // The value is in cents, so 150000 becomes 1500.0 before asWholeDollars formats
                // it. The label is hidden only when priceDropInCents is null.
                itemBinding.priceDropSrp.text = priceDrop.div(100.0).asWholeDollars()?.let { "$it price drop" }
            } ?: run {
                itemBinding.priceDropSrp.visibility = View.GONE
            }

            // Takes the first non-empty URL. This is null when there are no URLs or all of them
            // are empty.
            val primaryPhoto =
                savedListing.listing?.photoUrls?.firstOrNull {
                    it.isNotEmpty()
                }

            // isNullOrBlank also sends a whitespace-only URL to the no-image drawable instead of a
            // network load.
            if (primaryPhoto.isNullOrBlank()) {
                Glide
                    .with(itemBinding.image)
                    .load(R.drawable.cars_no_image)
                    .into(itemBinding.image)
            } else {
                // The same drawable serves as the placeholder during loading and as the image on
                // failure, so a broken photo looks like a missing one.
                Glide
                    .with(itemBinding.image)
                    .load(primaryPhoto)
                    .apply(RequestOptions())
                    .placeholder(R.drawable.cars_no_image)
                    .error(R.drawable.cars_no_image)
                    .into(itemBinding.image)
            }

            // Every row here is already saved, so the heart slot always shows the remove icon.
            itemBinding.favorite.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.remove_icon,
                ),
            )

            // Does nothing for rows without vehicle data. The interaction event gets the adapter
            // position as bound, while the VDP resolver gets positionLabel converted back to an
            // Int.
            itemBinding.vehicleSrpConstraintLayout.setOnClickListener {
                savedListing.listing?.let { listing ->
                    analyticsApi.track(
                        UserInteraction(
                            Screen.savedListingsScreen(),
                            ScreenModule.SAVED_LISTING,
                            ListingContext(listing, position),
                        ),
                    )
                    tracerHelper.startSpan("mobileapps.savedView.tapSavedListing", mapOf("tap" to "save"), null)
                    itemView.findNavController().tryNavigate(
                        vdpResolver.resolve(listing.listingId, positionLabel.toIntOrNull()),
                    )
                }
            }

            // Goes through the confirmation dialog in the private unsaveListing, not straight to
            // the repository.
            itemBinding.favoriteLayout.setOnClickListener {
                unsaveListing(savedListing)
            }

            // Sets the initial state of the call button. For active dealer listings the
            // seller-type branch below sets it again, and expired rows hide the whole button
            // container.
            if (!savedListing.listing
                    ?.dealer
                    ?.phones
                    .isNullOrEmpty()
            ) {
                itemBinding.srpRowButtonPhone.visibility = View.VISIBLE
            } else {
                itemBinding.srpRowButtonPhone.visibility = View.GONE
            }
            // bindListingAction runs in the holder's scope, so the work is cancelled if the
            // fragment's view is destroyed.
            itemBinding.srpRowButtonCheck.setOnClickListener {
                savedListing.listing?.let { listing ->
                    coroutineScope.launch {
                        bindListingAction(listing, position)
                    }
                }
            }

            itemBinding.srpRowButtonPhone.setOnClickListener {
                savedListing.listing?.let { listing ->
                    analyticsApi.track(
                        UserInteraction(
                            Screen.savedListingsScreen(),
                            listOf(ScreenModule.SAVED_LISTING, Element.CALL),
                            ListingContext(listing, position),
                        ),
                    )
                    // The PhoneCall gets the dealer name and then the second and first parts of
                    // the pair returned by primaryPhoneNumber, in that order.
                    val phoneNumber = listing.dealer?.phones?.primaryPhoneNumber()
                    itemView.findNavController().tryNavigate(
                        MainGraphDirections.actionGlobalPhoneCall(
                            PhoneCall(
                                listing.dealer?.name.toString(),
                                phoneNumber?.second.toString(),
                                phoneNumber?.first.toString(),
                            ),
                            LeadSource.SAVED,
                            ListingContext(listing, position),
                        ),
                    )
                }
            }

            when {
                // Expired listing: apply expired UI and text
                savedListing.isExpired -> {
                    // Expired rows may lack vehicle data, so they are drawn only from the saved
                    // description. An empty description hides both stock texts. Otherwise the
                    // check button's text becomes the unavailable label and the description is
                    // split into make and model. Both branches return before the non-null listing
                    // is required.
                    showSavedListingState(itemBinding)
                    val listingTitle = savedListing.description
                    if (listingTitle.isEmpty()) {
                        hideExpiredListingText(itemBinding)
                        return
                    } else {
                        showExpiredListingText(itemBinding)
                        itemBinding.srpRowButtonCheck.text =
                            itemView.context.getString(
                                R.string.vdp_button_unavailable,
                            )

                        val (make, model) = listingTitle.splitMakeModel()
                        itemBinding.stockTypeExpired.text = make
                        itemBinding.stockType.text = ""
                        itemBinding.vehicleTitle.text = model
                        return
                    }
                }
            }

            // From here on, a listing must exist (expired listings are handled above)
            val listing = savedListing.listing ?: throw IllegalStateException("listing cannot not be null if the saved listing is not expired")

            // Baseline UI for active listings
            showActiveListingState(itemBinding)

            // Decides which row buttons an active listing shows, after showActiveListingState has
            // made them all visible.
            when (listing.sellerType) {
                // Private sellers never get the call button, even if the listing has dealer phone
                // numbers.
                VehicleSellerType.PRIVATE -> {
                    itemBinding.srpRowButtonContainer.visibility = View.VISIBLE
                    itemBinding.srpRowButtonPhone.visibility = View.GONE
                    itemBinding.srpRowButtonCheck.visibility = View.VISIBLE
                }

                VehicleSellerType.DEALERSHIP,
                VehicleSellerType.ONLINE_VENDOR,
                -> {
                    // With dealers and online vendors, the lead form context decides. NORMAL keeps
                    // the check button and shows the call button only when phones exist. NVI and
                    // UNKNOWN hide the button container.
                    when (listing.leadFormContext) {
                        // Call button only when the dealer has phone numbers
                        VDPLeadFormContext.NORMAL -> {
                            itemBinding.srpRowButtonContainer.visibility = View.VISIBLE
                            if (!listing.dealer
                                    ?.phones
                                    .isNullOrEmpty()
                            ) {
                                itemBinding.srpRowButtonPhone.visibility = View.VISIBLE
                            } else {
                                itemBinding.srpRowButtonPhone.visibility = View.GONE
                            }
                        }

                        VDPLeadFormContext.NVI -> {
                            itemBinding.srpRowButtonContainer.visibility = View.GONE
                        }

                        // CPO also hides the primary action
                        VDPLeadFormContext.CPO -> {
                            // CPO also hides the check button itself, not only the container.
                            itemBinding.srpRowButtonContainer.visibility = View.GONE
                            itemBinding.srpRowButtonCheck.visibility = View.GONE
                        }

                        VDPLeadFormContext.UNKNOWN -> {
                            itemBinding.srpRowButtonContainer.visibility = View.GONE
                        }
                    }
                }

                // An unknown seller type shows no action buttons.
                VehicleSellerType.UNKNOWN -> {
                    itemBinding.srpRowButtonContainer.visibility = View.GONE
                }
            }
        }

        /**
         * The filter line shows a bold label followed by the criteria. A null or empty subtitle
         * shows the no-filters text. Rows are recycled, so both the greyed and the normal colour
         * states are always set.
         */
        fun bindSearch(search: SavedSearch) {
            val itemBinding = ListrowSearchesBinding.bind(itemView)
            itemBinding.savedSearchName.text = search.title
            val noFiltersText = itemView.context.resources.getString(R.string.saved_search_no_filters)
            val criteria = search.subtitle?.takeIf { it.isNotEmpty() } ?: noFiltersText
            val criteriaLabel = itemView.context.resources.getString(R.string.saved_search_criteria_label)
            itemBinding.appliedFilters.text =
                SpannableStringBuilder()
                    .bold { append(criteriaLabel) }
                    .append(criteria)

            // Searches are greyed out until the user's email is verified
            if (getUser().isIdentified && !getUser().emailVerified) {
                itemBinding.appliedFilters.setBackgroundColor(Color.LTGRAY)
                itemBinding.savedDate.setBackgroundColor(Color.LTGRAY)
                itemBinding.appliedFilters.setTextColor(Color.LTGRAY)
                itemBinding.savedDate.setTextColor(Color.LTGRAY)
            } else {
                itemBinding.appliedFilters.background = null
                itemBinding.savedDate.background = null
                itemBinding.appliedFilters.setTextColor(view.getColorFromThemeAttr(R.attr.primaryTextColor))
                itemBinding.savedDate.setTextColor(view.getColorFromThemeAttr(R.attr.secondaryTextColor))
            }

            // Turns a stored date in MM/dd/yyyy form into the MMM dd, yyyy form with the default
            // locale. The elvis keeps the raw date when parse yields null.
            val inputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            val date = inputFormat.parse(search.date.toString())
            val savedDate = date?.let { outputFormat.format(it) } ?: search.date
            itemBinding.savedDate.text =
                itemView.context.resources.getString(R.string.saved_search_saved_on, savedDate)

            // The tap is ignored while the email is unverified, matching the greyed look.
            // Otherwise the event is tracked, a trace span starts, and navigation to results with
            // the saved filters runs in the holder's scope.
            itemBinding.savedSearchContainer.setOnClickListener {
                if (getUser().isIdentified && !getUser().emailVerified) {
                    return@setOnClickListener
                }
                analyticsApi.track(
                    UserInteraction(
                        Screen.savedSearchesScreen(),
                        ScreenModule.SAVED_SEARCH,
                    ),
                )
                tracerHelper.startSpan("mobileapps.savedView.tapSavedSearch", mapOf("tap" to "save"), null)
                coroutineScope.launch {
                    itemView.findNavController().tryNavigate(
                        MainGraphDirections.actionGlobalSearchResults(search.searchFilterParcel, SearchSource.savedSearchSearchSource()),
                    )
                }
            }
            itemBinding.savedDelete.setOnClickListener {
                deleteSearch(search.searchId)
            }
        }

        /**
         * The UNSAVE event is sent before the dialog appears, so a cancelled delete is tracked
         * too. The dialog is awaited in the row view's view-tree lifecycle scope. If the view has
         * no such owner, the coroutine never starts and the search stays saved. unsaveSearch runs
         * only for the positive button.
         */
        fun deleteSearch(searchId: String) {
            analyticsApi.track(
                UserInteraction(
                    Screen.savedSearchesScreen(),
                    listOf(ScreenModule.SAVED_SEARCH, Element.UNSAVE),
                ),
            )
            val dialogBuilder =
                ResultDialogBuilder(itemView.context)
                    .setTitle(R.string.saved_search_delete_take_off_list_title)
                    .setMessage(R.string.saved_search_delete_take_off_list_body)
                    .setNegativeButtonText(R.string.button_cancel)
                    .setPositiveButtonText(R.string.delete)
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                if (dialogBuilder.getUserInput().getOrNull() == DialogInterface.BUTTON_POSITIVE) {
                    unsaveSearch(searchId)
                }
            }
        }

        /**
         * Tracks the unsave, attaching a listing context only when vehicle data exists, then waits
         * for the dialog in the holder's scope. The inner call passes a String id, so it reaches
         * SavedRepository's unsaveListing through delegation and not this private overload.
         */
        private fun unsaveListing(savedListing: SavedListing) {
            if (savedListing.listing != null) {
                savedListing.listing?.let { listing ->
                    analyticsApi.track(
                        UserInteraction(
                            Screen.savedListingsScreen(),
                            listOf(ScreenModule.SAVED_LISTING, Element.UNSAVE),
                            ListingContext(listing, positionLabel.toIntOrNull()),
                        ),
                    )
                }
            } else {
                analyticsApi.track(
                    UserInteraction(
                        Screen.savedListingsScreen(),
                        listOf(ScreenModule.SAVED_LISTING, Element.UNSAVE),
                    ),
                )
            }
            val dialogBuilder =
                ResultDialogBuilder(itemView.context)
                    .setTitle(R.string.saved_listing_remove_from_list_title)
                    .setMessage(R.string.saved_listing_remove_from_list_body)
                    .setNegativeButtonText(R.string.button_cancel)
                    .setPositiveButtonText(R.string.delete)
            launch {
                if (dialogBuilder.getUserInput().getOrNull() == DialogInterface.BUTTON_POSITIVE) {
                    unsaveListing(savedListing.listingId)
                }
            }
        }

        /**
         * Expired look: hides the image, price, stock marker, buttons and dealer line, and shows
         * the no-longer-available message.
         */
        private fun showSavedListingState(itemBinding: ListrowSavedBinding) {
            itemBinding.image.visibility = View.GONE
            itemBinding.price.visibility = View.GONE
            itemBinding.stockPhoto.visibility = View.GONE
            itemBinding.thisCarNoLonger.visibility = View.VISIBLE
            itemBinding.srpRowButtonContainer.visibility = View.GONE
            itemBinding.dealerNameAndDistance.visibility = View.GONE
        }

        /**
         * Used when an expired listing has no description to fill the stock texts.
         */
        private fun hideExpiredListingText(itemBinding: ListrowSavedBinding) {
            itemBinding.stockType.visibility = View.GONE
            itemBinding.stockTypeExpired.visibility = View.GONE
        }

        private fun showExpiredListingText(itemBinding: ListrowSavedBinding) {
            itemBinding.stockType.visibility = View.VISIBLE
            itemBinding.stockTypeExpired.visibility = View.VISIBLE
        }

        /**
         * Reverses every change made by showSavedListingState and the expired text helpers, since
         * a recycled holder may last have shown an expired row. The stock photo marker is set
         * earlier in bindListing, so it is not touched here.
         */
        private fun showActiveListingState(itemBinding: ListrowSavedBinding) {
            itemBinding.image.visibility = View.VISIBLE
            itemBinding.price.visibility = View.VISIBLE
            itemBinding.dealerNameAndDistance.visibility = View.VISIBLE
            itemBinding.srpRowButtonCheck.visibility = View.VISIBLE
            itemBinding.thisCarNoLonger.visibility = View.GONE
            itemBinding.stockType.visibility = View.VISIBLE
            itemBinding.srpRowButtonContainer.visibility = View.VISIBLE
            itemBinding.stockTypeExpired.visibility = View.GONE
        }
    }
}
