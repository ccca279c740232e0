/*
 * Shows one vehicle listing by handing the navigation arguments to an activity-scoped view model
 * and reacting to the listing and error LiveData it exposes. When a listing arrives, the fragment
 * sends a screen event, reveals the scroll view, passes the listing to its child detail fragments
 * and picks which lead-form hosts to show from the seller type and lead-form context. The menu
 * offers save/unsave, which runs as a coroutine through SaveVehicleHelper after a tracking event,
 * and share. onCreateView applies the arguments and inflates the binding, then onViewCreated
 * starts every view-lifecycle observer and the scroll listener that feeds the viewability tracker.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.event.ModalScreenEvent
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import app.graphql.operations.ListingDetailsQuery.Disclaimers
import app.listing.details.Listing
import app.ui.binding.FragmentContainerBinding
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Modal
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.ext.setMenuIconForTheme
import com.torsavex.android.ext.share
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.environment.Environment
import com.torsavex.android.listingdetails.domain.ListingIdArgumentException
import com.torsavex.android.listingdetails.domain.ListingNotAvailableException
import com.torsavex.android.saved.domain.TooManySavedItemsException
import com.torsavex.android.saved.domain.savedvehiclehelper.SaveVehicleHelper
import com.torsavex.android.ui.leads.CPOFragment
import com.torsavex.android.ui.leads.NVIFragment
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.DialogHelper
import com.torsavex.android.util.autoCleared
import com.torsavex.android.viewability.ScrollViewabilityTracker
import com.torsavex.android.viewability.ViewabilityFlowSource
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class ListingDetailsFragment : Fragment(), MenuProvider, ViewabilityFlowSource {

    /**
     * Assigned in onCreateView; every binding access below runs from view-lifecycle observers or
     * callbacks, so a view exists when it is read.
     */
    private var binding: FragmentContainerBinding by autoCleared()
    private val navArgs: ListingDetailsFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view; onResume and
     * the menu handlers read the last loaded listing from it.
     */
    private val viewModel: ListingDetailsViewModel by activityViewModel()
    /**
     * Empty until onListingLoaded stores the listing's ymm, which setTitleOnActivity then puts on
     * the action bar.
     */
    private var listingTitle: String = ""
    /**
     * With updateSaveIcon, an unsaved listing shows ic_save_black in dark mode and ic_save_white
     * otherwise.
     */
    private var lightIcon = R.drawable.ic_save_white
    private var darkIcon = R.drawable.ic_save_black
    /**
     * Set in onCreateMenu; until then the null-safe updates from the saved and saving flows do
     * nothing.
     */
    private var saveMenuItem: MenuItem? = null
    /**
     * Holds the share item, which gets theme-dependent compare-arrows icons in onCreateMenu.
     */
    private var compareMenuItem: MenuItem? = null
    private val savedVehicleHelper: SaveVehicleHelper by inject()
    /**
     * At most one dialog is tracked; dismissAlertDialog must run before a new one is assigned so
     * the old one cannot stay on screen unreferenced.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * params() passes the fragment's lifecycle scope, so the tracker outlives view recreation;
     * setupScrollListener in onViewCreated is the first access.
     */
    private val viewabilityTracker: ScrollViewabilityTracker by inject { params() }
    /**
     * Created once per fragment instance and cached, bound to the fragment's lifecycle scope.
     */
    private val coroutineScope by lazy {
        createViewabilityScope()
    }
    private val urlBuilder: UrlViewer by inject()

    private fun params() = parametersOf(lifecycleScope)

    /**
     * The view model is told about the share whenever a context exists, even if no listing has
     * loaded and nothing is actually shared.
     */
    private fun shareCurrentListing() {
        context?.let { ctx ->
            viewModel.shareListing()
            viewModel.listingLiveData.value?.first?.let { it.share(ctx, get<Environment>().baseUrl) }
        }
    }

    /**
     * The position argument is a string: "3" becomes 3, while a non-numeric value or a missing
     * argument becomes a null position in the context.
     */
    fun sendListingAnalytics(listing: Listing) {
        viewModel.trackEvent(
            ScreenEvent(
                Screen.listingDetailScreen(),
                ListingContext(
                    listing,
                    navArgs.listingPosition?.toIntOrNull()
                )
            )
        )
    }

    private fun createViewabilityScope() = viewabilityTracker.getViewabilityFlow()

    /**
     * The reference is cleared whether or not the dialog was showing, so the next dialog starts
     * clean.
     */
    private fun dismissAlertDialog() {
        alertDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        alertDialog = null
    }

    /**
     * The error LiveData can carry null, which means no error and leaves the layout alone. For a
     * real error, layoutRelative becomes INVISIBLE, so it keeps its space but is not drawn.
     */
    private fun handleListingError(error: Throwable?) {
        if (error == null) return

        binding.layoutRelative.visibility = View.INVISIBLE
        when (error) {
            is IllegalArgumentException, is ListingNotAvailableException, is ListingIdArgumentException -> {
                viewModel.trackEvent(ModalScreenEvent(Screen.listingDetailScreen(), Modal.LISTING_NOT_AVAILABLE))
                dismissAlertDialog()
                alertDialog =
                    DialogHelper.createActionDialog(
                        requireContext(),
                        getString(R.string.listing_details_listing_not_found_dialog_title),
                        getString(R.string.listing_details_listing_not_found_dialog_explanation)
                    ) { onSearchMoreCarsClicked() }
                alertDialog?.show()
            }

            is InternetNotAvailableException ->
                this.showErrorSnackbar(
                    R.string.no_internet,
                    R.string.retry
                ) { retryLoading() }

            else ->
                this.showErrorSnackbar(
                    R.string.default_error,
                    R.string.back
                ) { navigateBack() }
        }
    }

    /**
     * The action event carries the modal and element as a path, and it is sent before navigating
     * so it is tracked even if navigation does nothing.
     */
    private fun onSearchMoreCarsClicked() {
        viewModel.trackEvent(
            ScreenActionEvent(
                Screen.listingDetailScreen(),
                listOf(
                    Modal.LISTING_NOT_AVAILABLE,
                    Element.SEARCH_MORE_CARS
                )
            )
        )
        findNavController().tryNavigate(R.id.search_more_cars)
    }

    /**
     * Re-applies the same arguments; a new result reaches the screen through the listing and error
     * observers already registered.
     */
    private fun retryLoading() {
        viewModel.applyArgs(navArgs)
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * A null pair means nothing has loaded and is ignored. The title is stored before
     * updateForListing so that setTitleOnActivity has it.
     */
    private fun onListingLoaded(disclaimerPair: Pair<Listing, Disclaimers?>?) {
        if (disclaimerPair == null) return
        val listing = disclaimerPair.first

        sendListingAnalytics(listing)
        listingTitle = listing.ymm
        setHasOptionsMenu(true)

        // Host seven is made visible here but may be hidden again by updateForListing for some
        // seller types.
        binding.layoutRelative.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.fragmentHostSeven.visibility = View.VISIBLE
        binding.toolbarSection.bindAwards(listing, urlBuilder)

        updateForListing(disclaimerPair)
    }

    private fun setTitleOnActivity() {
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.title = listingTitle
        }
    }

    /**
     * With null data only the title is refreshed. Child fragments that are not
     * AbstractListingDetailsFragment are skipped, and the two extra arguments are always passed as
     * null here.
     */
    fun updateForListing(data: Pair<Listing, Disclaimers?>?) {
        setTitleOnActivity()
        for (f in childFragmentManager.fragments) {
            if (f is AbstractListingDetailsFragment && data != null) {
                f.showListing(data.first, data.second, null, null)
            }
        }

        data?.first?.apply {
            // Picks the visible lead host. For example, DEALERSHIP with NVI leaves only host four
            // visible among hosts seven, fourteen, four and three. Only the PRIVATE branch also
            // hides host fifteen.
            when (this.sellerType) {
                VehicleSellerType.PRIVATE -> {
                    binding.fragmentHostSeven.visibility = View.VISIBLE
                    binding.fragmentHostFourteen.visibility =
                        if (buyerMessageThreadId != null) View.GONE else View.VISIBLE
                    binding.fragmentHostFour.visibility = View.GONE
                    binding.fragmentHostThree.visibility = View.GONE
                    binding.fragmentHostFifteen.visibility = View.GONE
                }
                VehicleSellerType.DEALERSHIP, VehicleSellerType.ONLINE_VENDOR ->
                    when (this.leadFormContext) {
                        VDPLeadFormContext.NORMAL -> {
                            binding.fragmentHostSeven.visibility = View.VISIBLE
                            binding.fragmentHostFourteen.visibility =
                                if (buyerMessageThreadId != null) View.GONE else View.VISIBLE
                            binding.fragmentHostFour.visibility = View.GONE
                            binding.fragmentHostThree.visibility = View.GONE
                        }
                        VDPLeadFormContext.NVI -> {
                            binding.fragmentHostSeven.visibility = View.GONE
                            binding.fragmentHostFourteen.visibility = View.GONE
                            binding.fragmentHostThree.visibility = View.GONE
                            binding.fragmentHostFour.visibility = View.VISIBLE
                            // The postal code is set before trackScreenView so the view event can
                            // use it; both calls assume host four contains an NVIFragment.
                            binding.fragmentHostFour.getFragment<NVIFragment>().postalCode = navArgs.searchZipCode
                            binding.fragmentHostFour.getFragment<NVIFragment>().trackScreenView()
                        }
                        VDPLeadFormContext.CPO -> {
                            binding.fragmentHostSeven.visibility = View.GONE
                            binding.fragmentHostFourteen.visibility = View.GONE
                            binding.fragmentHostFour.visibility = View.GONE
                            binding.fragmentHostThree.visibility = View.VISIBLE
                            binding.fragmentHostThree.getFragment<CPOFragment>().sendPageView()
                        }
                        VDPLeadFormContext.UNKNOWN -> {
                            binding.fragmentHostSeven.visibility = View.GONE
                            binding.fragmentHostFourteen.visibility = View.GONE
                            binding.fragmentHostFour.visibility = View.GONE
                            binding.fragmentHostThree.visibility = View.GONE
                        }
                    }
                else -> {
                    binding.fragmentHostSeven.visibility = View.GONE
                    binding.fragmentHostFourteen.visibility = View.GONE
                    binding.fragmentHostFour.visibility = View.GONE
                    binding.fragmentHostThree.visibility = View.GONE
                }
            }

            // Host nine is only ever hidden here, never made visible again, when a later listing
            // has features.
            if (!hasFeatures) {
                binding.fragmentHostNine.visibility = View.GONE
            }

            // Runs after the seller-type branch, so it overrides host fourteen. The comparisons
            // with true treat null flags as false.
            if (p2pMessagingEnabled == true && userIsSeller == true) {
                binding.fragmentHostFourteen.visibility = View.GONE
            }
        }
    }

    private fun setupScrollListener() {
        // Scroll changes go straight to the tracker, which computes what is visible for the
        // viewability flow.
        binding.scrollView.setOnScrollChangeListener(viewabilityTracker.scrollListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applying the arguments here means the view model reloads each time the view is
        // recreated, before any observer is attached in onViewCreated.
        viewModel.applyArgs(navArgs)
        binding = FragmentContainerBinding.inflate(inflater)
        return binding.root
    }

    private fun observeListing() {
        viewModel.listingLiveData.observe(
            viewLifecycleOwner,
            Observer(::onListingLoaded)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps a dialog from outliving the view it was shown over.
        dismissAlertDialog()
    }

    private fun subscribeToListingIsSavedStatus() {
        // launchIn on the view lifecycle scope collects until the view is destroyed, not only
        // while the fragment is started.
        viewModel.listingSavedFlow
            .onEach { updateSaveIcon(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun subscribeToSavingListingStatus() {
        viewModel.isSaving
            .onEach { saveMenuItem?.isEnabled = !it }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Reads the current saved state and does the opposite. A save needs a context; an unsave does
     * not. Each path sends its tracking event first, but only if a listing has loaded.
     */
    private suspend fun toggleSavedListing(saveListingId: String) {
        val isListingSaved = viewModel.listingIsSaved(saveListingId)

        if (!isListingSaved) {
            viewModel.run {
                listingLiveData.value?.first?.let { listing ->
                    trackEvent(
                        ScreenActionEvent(
                            Screen.listingDetailScreen(),
                            Element.SAVE,
                            ListingContext(listing, navArgs.listingPosition?.toIntOrNull())
                        )
                    )
                }
            }
            context?.let { ctx ->
                val saveResult = savedVehicleHelper.save(
                    context = ctx,
                    listingId = saveListingId,
                    userRepository = viewModel,
                    savedRepository = viewModel,
                    screen = Screen.listingDetailScreen()
                )
                // Failures the helper classes as ignorable produce no snackbar; the others show
                // one whose action may retry the toggle.
                saveResult.exceptionOrNull()?.let {
                    if (!savedVehicleHelper.isIgnorable(it)) {
                        savedVehicleHelper.showSaveError(
                            snackbarHolderView = view,
                            throwable = it
                        ) { clickedView -> retryToggleSavedAfterError(it, saveListingId, clickedView) }
                    }
                }
            }
        } else {
            viewModel.run {
                listingLiveData.value?.first?.let { listing ->
                    trackEvent(
                        ScreenActionEvent(
                            Screen.listingDetailScreen(),
                            Element.UNSAVE,
                            ListingContext(listing, navArgs.listingPosition?.toIntOrNull())
                        )
                    )
                }
            }
            val unSaveResult = savedVehicleHelper.unsave(
                listingId = saveListingId,
                savedRepository = viewModel
            )
            // Every unsave failure gets an error snackbar whose action retries the toggle.
            unSaveResult.exceptionOrNull()?.let {
                savedVehicleHelper.showUnsaveError(
                    snackbarHolderView = view,
                    throwable = it
                ) { clickedView -> retryToggleSaved(saveListingId, clickedView) }
            }
        }
    }

    /**
     * The retry calls toggleSavedListing again, which rereads the saved state, so it acts on the
     * state at the moment of the click.
     */
    private fun retryToggleSaved(listingId: String, view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            toggleSavedListing(listingId)
        }
    }

    private fun retryToggleSavedAfterError(throwable: Throwable, listingId: String, view: View) {
        // After TooManySavedItemsException the snackbar action does nothing, since saving again
        // would hit the same limit.
        if (throwable !is TooManySavedItemsException) {
            viewLifecycleOwner.lifecycleScope.launch {
                toggleSavedListing(listingId)
            }
        }
    }

    /**
     * A null state counts as unsaved. Without a context or before the menu exists, nothing
     * changes.
     */
    private fun updateSaveIcon(listingIsSaved: Boolean?) {
        context?.apply {
            saveMenuItem?.setIcon(
                ContextCompat.getDrawable(
                    this,
                    if (listingIsSaved == true) {
                        R.drawable.ic_saved
                    } else {
                        if (this.isDarkMode()) darkIcon else lightIcon
                    }
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // When a listing is already loaded, for example on returning to this screen, the screen
        // event is sent again; the listing observer also sends it when it delivers a value.
        viewModel.listingLiveData.value?.first?.let { listing -> sendListingAnalytics(listing) }
    }

    override fun getViewabilityFlow() = coroutineScope

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing viewLifecycleOwner removes the menu provider when the view is destroyed, so menu
        // callbacks never outlive the binding.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        observeListing()
        observeListingError()
        subscribeToListingIsSavedStatus()
        subscribeToSavingListingStatus()
        setupScrollListener()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.saveItem -> {
                // A missing listingId throws from error(), and runCatching turns that into false,
                // meaning the item was not handled. The inner runCatching swallows failures thrown
                // while toggling.
                runCatching {
                    val listingId = navArgs.listingId ?: error("Required value was null.")
                    viewLifecycleOwner.lifecycleScope.launch {
                        runCatching {
                            toggleSavedListing(listingId)
                        }
                    }
                    true
                }.getOrDefault(false)
            }
            R.id.shareItem -> {
                shareCurrentListing()
                true
            }
            else -> {
                false
            }
        }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.links, menu)
        saveMenuItem = menu.findItem(R.id.saveItem)
        compareMenuItem = menu.findItem(R.id.shareItem)
        // Sets the first icon right away from the stored saved state; with no listingId the icon
        // shows as unsaved until the saved flow emits.
        updateSaveIcon(navArgs.listingId?.let { viewModel.listingIsSaved(it) } ?: false)
        context?.let { ctx ->
            ctx.setMenuIconForTheme(
                compareMenuItem,
                R.drawable.ic_baseline_compare_arrows_24,
                R.drawable.ic_baseline_compare_arrows_24_white
            )
        }
    }

    private fun observeListingError() {
        // Each error value, including null, goes to handleListingError, which ignores null.
        viewModel.errorsLiveData.observe(
            viewLifecycleOwner,
            Observer { handleListingError(it) }
        )
    }

    /**
     * Does nothing without a view. If showSnackbar yields no snackbar, getOrNull returns null and
     * nothing is shown.
     */
    fun showErrorSnackbar(messageResource: Int, actionResource: Int, action: () -> Unit) {
        view?.let {
            it.showSnackbar(messageResource, Snackbar.LENGTH_LONG, actionResource) { action() }
                .getOrNull()?.show()
        }
    }
}
