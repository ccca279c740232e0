/*
 * Drives the vehicle details screen: it loads the listing named by the navigation arguments and
 * publishes the result as a Loading, Success or Error state, alongside flows for the lead form,
 * the bottom sheet flag, the page title and the external analytics context. UI events enter
 * through handleEvent, which launches one coroutine per event in viewModelScope and dispatches it
 * to the local handlers, ButtonActionHandler or VdpInteractionHandler. Those two handlers hold a
 * reference back to this view model. As a lifecycle observer it tracks a screen action and reloads
 * on every resume. On pause it reports an abandoned lead form.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.HasExternalAnalyticsContext
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.firebase.FirebaseAnalyticsInterface
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.action.ApiResponseAction
import com.torsavex.android.analytics.model.action.ScreenAction
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.action.ViewabilityAction
import com.torsavex.android.analytics.model.analyticsid.ApiResult
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ServerProvidedAnalyticsId
import com.torsavex.android.apollo.type.AttributionType
import com.torsavex.android.apollo.type.InputElement
import com.torsavex.android.dni.DniHandler
import com.torsavex.android.environment.Environment
import com.torsavex.android.listingsearch.repository.LocationInputRepository
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.model.interaction.ActionInteraction
import com.torsavex.android.model.interaction.Interaction
import com.torsavex.android.model.interaction.InteractionHandler
import com.torsavex.android.navigation.NavActionDirection
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.notifications.repository.IterableInAppMessageManager
import com.torsavex.android.saved.domain.savedvehiclehelper.SaveVehicleHelper
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageFormState
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageHostState
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageState
import com.torsavex.android.user.domain.UserAuthenticator
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.vehicledetails.VehicleDetailsApi
import com.torsavex.android.vehicledetails.model.LeadFormModule
import com.torsavex.android.vehicledetails.model.SubmitLeadFormSuccessModel
import com.torsavex.android.vehicledetails.model.VehicleDetailsViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * View model powering Vehicle Details Page (VDP), the top-level screen in which a user learns more about a specific vehicle and its attributes.
 */
class VehicleDetailsPageViewModel(
    savedStateHandle: SavedStateHandle,
    private val carsApi: VehicleDetailsApi,
    private val userAuthenticator: UserAuthenticator,
    private val navigator: Navigator,
    private val vdpResolver: VDPResolver,
    private val interactionHandler: InteractionHandler,
    private val dniHandler: DniHandler,
    private val analyticsApi: AnalyticsApi,
    private val firebaseAnalyticsInterface: FirebaseAnalyticsInterface,
    private val userRepository: UserRepository,
    private val savedRepository: SavedRepository,
    private val locationInputRepository: LocationInputRepository,
    private val saveVehicleHelper: SaveVehicleHelper,
    private val environment: Environment
) : ViewModel(),
    DefaultLifecycleObserver,
    UserRepository by userRepository,
    SavedRepository by savedRepository,
    KoinComponent {
    /**
     * Resolved from Koin under the MainActivity simple-name qualifier. onActionSave reads only its
     * first value, which may be null. In that case saving is skipped after the analytics event.
     */
    private val activityFlow: Flow<MainActivity?> = get(named(MainActivity::class.java.simpleName))

    /**
     * Starts as Loading. It is written only by handleRefresh, dismissErrorDialog and the failure
     * branch of handleLeadFormSubmission.
     */
    private val mutableUiState: MutableStateFlow<VehicleDetailsPageState> =
        MutableStateFlow(VehicleDetailsPageState.Loading)
    val uiStateFlow: StateFlow<VehicleDetailsPageState> = mutableUiState.asStateFlow()

    /**
     * Injected lazily from Koin. It is used only to disable in-app messages after a lead
     * submission succeeds or fails.
     */
    private val messageManager: IterableInAppMessageManager by inject()

    /**
     * Stays null until the first load succeeds. Each successful refresh then replaces it with the
     * loaded model's mobile title.
     */
    private val mutableHostState: MutableStateFlow<VehicleDetailsPageHostState?> =
        MutableStateFlow(null)
    private val hostStateFlow: StateFlow<VehicleDetailsPageHostState?> = mutableHostState.asStateFlow()

    /**
     * Begins with a null model. The first successful refresh fills it from the page's lead form
     * module. A submission response that is itself a ScreenUiModel also replaces it.
     */
    private val mutableFormState: MutableStateFlow<VehicleDetailsPageFormState> =
        MutableStateFlow(VehicleDetailsPageFormState(null))
    val formStateFlow: StateFlow<VehicleDetailsPageFormState> = mutableFormState.asStateFlow()

    private val fragmentArgs = VehicleDetailsPageFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The bottom sheet's initial visibility comes from the navigation arguments. Afterwards it
     * changes through ShowBottomSheet (the lead form opened) and DismissBottomSheet.
     */
    private val mutableBottomSheetFlag: MutableStateFlow<Boolean> = MutableStateFlow(
        fragmentArgs.bottomSheet
    )
    val bottomSheetFlagFlow: StateFlow<Boolean> = mutableBottomSheetFlag.asStateFlow()

    //analytics
    private val mutableAnalyticsContext = MutableStateFlow<ExternalAnalyticsContext?>(null)
    /**
     * Set only when a loaded model implements HasExternalAnalyticsContext. Otherwise it keeps its
     * previous value. Button, interaction and abandonment tracking read it as the root context.
     */
    val analyticsContextFlow: StateFlow<ExternalAnalyticsContext?> =
        mutableAnalyticsContext.asStateFlow()


    /**
     * A missing argument becomes an empty id. That id is still passed to the details request, the
     * share link and the thank-you page arguments.
     */
    private val listingId = fragmentArgs.listingId ?: ""

    /**
     * Null when the argument is absent. Otherwise the raw string is converted with safeValueOf and
     * forwarded to every details request.
     */
    private val attributionType = fragmentArgs.attributionType?.let {
        AttributionType.safeValueOf(it)
    }

    //Target context
    private var targetContext: String = fragmentArgs.targetContext ?: ""

    // Set once a lead form submission has started
    private var isSubmitting = false

    /**
     * Receives this view model so it can call back into it, for example to reach onActionSave or
     * navigation state.
     */
    private val buttonActionHandler: ButtonActionHandler =
        ButtonActionHandler(
            viewModel = this,
            userAuthenticator = userAuthenticator,
            analyticsApi = analyticsApi,
            navigator = navigator
        )

    private val vdpInteractionHandler: VdpInteractionHandler =
        VdpInteractionHandler(
            viewModel = this,
            navigator = navigator,
            analyticsApi = analyticsApi,
            dniHandler = dniHandler,
            carsApi = carsApi
        )

    /**
     * Created with the default capacity, which is a rendezvous channel. So shareVehicle suspends
     * in send until the view collects the intent.
     */
    val shareChannel = Channel<Intent>()

    /**
     * Dedup here compares fingerprint only, so a new context object with the same fingerprint is
     * not tracked again. The initial null is dropped by filterNotNull.
     */
    init {
        // Track a content action whenever the external analytics context changes
        mutableAnalyticsContext
            .distinctUntilChanged { old, new -> old?.fingerprint == new?.fingerprint }
            .filterNotNull()
            .map { context ->
                ViewabilityAction(
                    screen = Screen.vehicleDetailsPage(),
                    screenPath = listOf(ServerProvidedAnalyticsId(context.context))
                )
            }
            .onEach { action ->
                CarsLogger.d("External Analytics Context: $action")
                // Each distinct, non-null context becomes a ViewabilityAction whose screen path is
                // the single server-provided context string. For example, fingerprint "a" followed
                // by another "a" tracks once, and a later "b" tracks again.
                analyticsApi.track(action)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Navigates back to the previous screen.
     */
    private suspend fun awaitNavigation(){
        // Suspends until the navigator has handled the back navigation. GoBack and
        // dismissErrorDialog reach this through handleEvent.
        navigator.navigateBack()
    }

    /**
     * Display a loading progress indicator when no vehicle details are shown yet, and load the vehicle details.
     */
    private suspend fun handleRefresh() {
        // Do not show the loading UI for a retry;
        // currently limit it to when there has been no success model.
        val hasSuccessModel =
            currentScreenModel() is VehicleDetailsViewModel
        // A first load, or a reload after a failed first load, shows Loading. A refresh after a
        // save, or one triggered by resume, keeps the current content on screen while the request
        // runs.
        if (!hasSuccessModel) {
            mutableUiState.value = VehicleDetailsPageState.Loading
        }

        // The user's stored location is sent with the listing id and attribution type. The
        // response can therefore depend on where the user searches.
        val locationInput = locationInputRepository.toLocationInput()

        val vehicleDetailsResult = carsApi
            .getVehicleDetailsView(listingId, attributionType, locationInput)
            .mapCatching { model ->
                val vdpModel = model as? VehicleDetailsViewModel
                // Runs only for a successful response. A response that is not a
                // VehicleDetailsViewModel still produces host state, but with a null title.
                mutableHostState.value = VehicleDetailsPageHostState(
                    mobileTitle = vdpModel?.mobileTitle
                )
                if (model is HasExternalAnalyticsContext) {
                    mutableAnalyticsContext.value = model.externalAnalyticsContext
                }

                // Find the lead form and if it is available, populate the form state with The lead Form
                if (mutableFormState.value.model == null) {
                    // The first load takes the first lead form module found. If the page has none,
                    // the model stays null and submission is blocked later.
                    mutableFormState.value = VehicleDetailsPageFormState(findLeadFormUiModel(model))
                }else{
                    // if the form is already present, increment it on refresh
                    val updatedModel = formStateFlow.value.model?.let { it.copy(increment = it.increment + 1) }
                    // The user's existing form object is kept rather than replaced by the new
                    // response's lead form. Only its increment rises, for example from 2 to 3, so
                    // collectors see a changed state after each refresh.
                    mutableFormState.value =  mutableFormState.value.copy( model = updatedModel)
                }
                // An exception thrown inside this block, such as from findLeadFormUiModel, turns
                // the whole result into a failure and takes the error branch below.
                VehicleDetailsPageState.Success(
                    model = model
                )
            }
        vehicleDetailsResult.exceptionOrNull()?.let { throwable ->
            CarsLogger.e("Vehicle details failed to load", throwable)
            // The dialog's two actions map to DismissErrorDialog and Refresh. Retrying therefore
            // runs this method again, and Loading is skipped if a model is already held.
            val alertData = AlertDialogData(
                R.string.error_dialog_title,
                null,
                R.string.error_dialog_button,
                null,
                VehicleDetailsPageEvent.DismissErrorDialog,
                VehicleDetailsPageEvent.Refresh
            )
            // Keeps whatever model was showing, via currentScreenModel, so the page can stay
            // behind the dialog. After a failed first load this is null.
            mutableUiState.value = VehicleDetailsPageState.Error(
                currentScreenModel(),
                alertData
            )
        } ?: run {
            // Reached only when the result holds no exception, so getOrThrow returns the Success
            // built above.
            mutableUiState.value = vehicleDetailsResult.getOrThrow()
        }
    }

    /**
     * Returns the currently available screen model from either success or error state.
     */
    private fun currentScreenModel(): ScreenModel? {
        val currentState = mutableUiState.value
        // Loading yields null. An Error created during the first load also carries null, which
        // dismissErrorDialog treats as having nothing to return to.
        return when (currentState) {
            is VehicleDetailsPageState.Success -> currentState.model
            is VehicleDetailsPageState.Error -> currentState.lastModel
            VehicleDetailsPageState.Loading -> null
        }
    }

    /**
     * Dismisses the error dialog by returning to success state with the current model.
     */
    private fun dismissErrorDialog() {
        val currentState = mutableUiState.value
        when (currentState) {
            is VehicleDetailsPageState.Success -> {
                // Already in Success, so the state is rebuilt with the same model.
                mutableUiState.value = VehicleDetailsPageState.Success(model = currentState.model)
            }

            is VehicleDetailsPageState.Error -> {
                val model = currentState.lastModel
                if (model != null) {
                    // Returns to the content that was visible when the error occurred, and the
                    // dialog disappears.
                    mutableUiState.value = VehicleDetailsPageState.Success(model = model)
                } else {
                    CarsLogger.e("Vehicle Details Page: dismiss error dialog without last model present")
                    // With no model to show, dismissing the dialog leaves the page through a
                    // separately launched GoBack event.
                    handleEvent(VehicleDetailsPageEvent.GoBack)
                }
            }

            // Loading has no dialog to dismiss, so nothing changes.
            VehicleDetailsPageState.Loading -> Unit
        }
    }

    /**
     * Fetch the list of keys provided on the screen. This would be used when the user intends to submit a lead form. This is used for
     * validation so that the fields that were shown are relevant.
     */
    suspend fun fetchFormKeys(): List<InputElement> {
        // Returns an empty list when no lead form exists. SubmitLeadForm only calls this after
        // hasFormData, which already requires a form.
        return formStateFlow.value.model?.getInputElements() ?: emptyList()
    }

    /**
     * Reset form state
     */
    private fun resetForm() {
        val model = mutableFormState.value.model
        // Does nothing when the page has no lead form.
        model?.persistValues()
    }

    /**
     * Return lead form UI Model
     */
    fun findLeadFormUiModel(model: ScreenModel): ScreenUiModel? =
        (model as? VehicleDetailsViewModel)
            ?.let { destination ->
                destination.modules
                    ?.filterIsInstance<LeadFormModule>()
                    ?.map { module -> module.screenUiModel }
                    ?.firstOrNull()
            }

    /**
     * Checks whether the lead form has any validation errors.
     *
     * @return `true` if all fields in the lead form are valid, `false` if there are errors.
     */
    private fun hasFormData(): Boolean {
        // Returns the form's validateAll result, and false when there is no form. So
        // SubmitLeadForm does nothing on a page without a lead form.
        return mutableFormState.value.model?.validateAll() ?: false
    }

    /**
     * Checks if the form is in a state where it can be abandoned.
     *
     * @return `true` if the form is dirty (has been modified) and no submission has started; `false` otherwise.
     */
    fun isFormAbandonable(): Boolean {
        // isSubmitting is only ever set to true, in handleLeadFormSubmission. After the first
        // submission attempt, even a failed one, onPause no longer reports abandonment.
        return mutableFormState.value.model?.dirty == true && isSubmitting.not()
    }

    /**
     * Track form abandonment if form criteria is maintained.
     */
    fun trackFormAbandoned() {
        val screen = Screen.vehicleDetailsPage()
        // Used only as a fallback when the lead form element carries no context of its own.
        val analyticsContext = analyticsContextFlow.value?.context

        // Analytics context of the lead form element
        val formContext = formStateFlow.value.model?.elementProperties
            ?.analyticsContext
            ?.analyticsContextProperties
            ?.context

        // Create the form-abandoned action
        val action = UserInteraction(
            screen = screen,
            screenPath = listOfNotNull(Element.ABANDONED_LEAD_FORM, (formContext ?: analyticsContext)?.let(::ServerProvidedAnalyticsId))
        )

        analyticsApi.track(action)
    }

    /**
     * Group form keys together to be used with the analytics event.
     */
    private fun formKeys() =
        mutableFormState.value.model?.errorsFlow
            ?.value?.keys
            ?.toImmutableList() ?: emptyList()

    /**
     * Submit the lead form associated with the screen.
     */
    private suspend fun handleLeadFormSubmission(inputElementsToSerialize: List<InputElement>) {
        // Set before the request, so pausing while it is in flight does not report the form as
        // abandoned.
        isSubmitting = true
        // Failures of the request and exceptions thrown in this success block both reach
        // recoverCatching below.
        carsApi.submitLeadForm(inputElementsToSerialize).mapCatching { model ->
            // A returned form model replaces the current form state
            (model as? ScreenUiModel)?.let {
                // A response that is a form model, rather than a success, replaces the whole form
                // state. The page stays in place.
                mutableFormState.value = VehicleDetailsPageFormState(model = it)
            }
            (model as? SubmitLeadFormSuccessModel)?.let { successModel ->
                analyticsApi.track(
                    ApiResponseAction(
                        response = ApiResult.SUBMIT_LEAD_FORM,
                        analyticsContext = null
                    )
                )
                // The Firebase event name is fixed. No bundle is attached.
                firebaseAnalyticsInterface.track(eventName = "ecommerce_purchase", firebaseAnalyticsBundle = null)

                // Reload the user when the submission returned a token
                successModel.userToken?.let { userRepository.refreshUser() }
                //If bottom sheet is open close it
                if (mutableBottomSheetFlag.value) {
                    // Goes through handleEvent, which launches a separate coroutine, so the sheet
                    // closes independently of the navigation below.
                    handleEvent(VehicleDetailsPageEvent.DismissBottomSheet)
                }
                // Disable in-app messages
                messageManager.disableInAppMessages()
                // The generated thank-you directions are used only to build the argument bundle.
                // Navigation itself goes through a NavActionDirection with the same action id. A
                // missing listing position becomes an empty string.
                val bundle = MainGraphDirections.actionThankYouPage(
                    listingId = listingId,
                    leadId = successModel.leadId,
                    leadSource = LeadSource.VDP,
                    verticalPosition = fragmentArgs.listingPosition.orEmpty()
                ).arguments
                //launch confirmation page
                navigator.navigateToDirections(
                    directions = arrayOf<NavDirections>(NavActionDirection(R.id.action_thank_you_page, bundle))
                )
            }
        }.recoverCatching { throwable ->
            CarsLogger.e(throwable.toString())
            // The page switches to Error with its current model behind the same retry dialog used
            // by refresh. Retrying reloads the page; it does not resubmit.
            val model = currentScreenModel()
            val alertData = AlertDialogData(
                R.string.error_dialog_title,
                null,
                R.string.error_dialog_button,
                null,
                VehicleDetailsPageEvent.DismissErrorDialog,
                VehicleDetailsPageEvent.Refresh
            )
            mutableUiState.value = VehicleDetailsPageState.Error(
                model,
                alertData
            )
            // In-app messages are disabled on failure as well as on success.
            messageManager.disableInAppMessages()
        }
    }

    /**
     * Share this vehicle's link using the system share sheet.
     */
    private suspend fun shareVehicle() {
        ((uiStateFlow.value as? VehicleDetailsPageState.Success)?.model as? VehicleDetailsViewModel)
            ?.let { vehicleDetailsViewModel ->
                // Log user Interaction
                val screen = Screen.vehicleDetailsPage()
                // Runs only when the page is in Success with a VehicleDetailsViewModel. In any
                // other state neither tracking nor sharing happens.
                val action = UserInteraction(
                    screen = screen,
                    screenPath = listOfNotNull(Element.SHARE, vehicleDetailsViewModel.shareItem.analyticsContext
                        ?.analyticsContextProperties
                        ?.context?.let(::ServerProvidedAnalyticsId))
                )

                // The share click is tracked before the intent is sent, so it is recorded even if
                // the view never collects the intent.
                analyticsApi.track(action)

                // The intent is handed to the view through the channel, which opens the share dialog.
                shareChannel.send(
                    Intent().apply {
                        this.action = Intent.ACTION_SEND
                        // The text is built as "Check out this", the mobile title, then the
                        // environment base URL followed by /vehicledetail/, the listing id and a
                        // trailing slash.
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "Check out this ${vehicleDetailsViewModel.mobileTitle} ${environment.baseUrl}/vehicledetail/$listingId/"
                        )
                        type = "text/plain"
                    }
                )
            }
    }

    /**
     * Save or un-save a vehicle, then refresh the page on success.
     */
    suspend fun onActionSave(listingId: String, isSaved: Boolean, targetContext: String?) {
        // isSaved describes the current state: true means the vehicle is already saved and this
        // click un-saves it.
        CarsLogger.d("onActionSave isSaved: $isSaved")
        // Read before tracking. Saving needs an activity, but un-saving does not.
        val activity = activityFlow.firstOrNull()
        // Tracks UNSAVE for a saved vehicle and SAVE otherwise. The target context becomes the
        // second path element when present.
        analyticsApi.track(
            UserInteraction(
                screen = Screen.vehicleDetailsPage(),
                screenPath = listOfNotNull(if (isSaved) Element.UNSAVE else Element.SAVE, targetContext?.let(::ServerProvidedAnalyticsId))
            )
        )
        if (!isSaved) {
            if (activity == null) {
                // Without an activity the save is skipped silently, after the click has already
                // been tracked.
                return
            }
            saveVehicleHelper.save(activity, listingId, this, this, Screen.saveVehicle())
                .onSuccess {
                    // A successful save reloads the page so the saved state shown comes from the
                    // server.
                    handleEvent(VehicleDetailsPageEvent.Refresh)
                }
                .onFailure { throwable ->
                    if (!saveVehicleHelper.isIgnorable(throwable)) {
                        CarsLogger.e("save failed $throwable")
                        Toast.makeText(activity, "Save failed!", Toast.LENGTH_LONG).show()
                    }
                }
        } else {
            // Un-saving needs no activity, and a success also reloads the page.
            saveVehicleHelper.unsave(listingId, this)
                .onSuccess {
                    handleEvent(VehicleDetailsPageEvent.Refresh)
                }
                .onFailure { throwable ->
                    CarsLogger.e("un-save failed $throwable")
                    Toast.makeText(activity, "Un-save failed!", Toast.LENGTH_LONG).show()
                }
        }
    }

    /**
     * Navigation options with the page transition animations.
     */
    fun animatedNavOptions(): NavOptions = navOptions {
        // Applies the nav_enter, nav_exit, nav_pop_enter and nav_pop_exit animations for forward
        // and back transitions.
        anim {
            enter = R.anim.nav_enter
            exit = R.anim.nav_exit
            popEnter = R.anim.nav_pop_enter
            popExit = R.anim.nav_pop_exit
        }
    }

    /**
     * Send an analytics screen action when the screen resumes and reload the page.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Every resume, including the first, tracks a screen view and reloads the page. Returning
        // from another screen therefore refreshes saved and form state.
        analyticsApi.track(ScreenAction(screen = Screen.vehicleDetailsPage()))
        handleEvent(VehicleDetailsPageEvent.Refresh)
    }
    /**
     * Handle an incoming event from the UI in the view model scope.
     */
    fun handleEvent(event: VehicleDetailsPageEvent) {
        // Each call starts its own coroutine, so events can overlap. For example, two quick
        // Refresh events both call the API, and whichever finishes last sets the state.
        viewModelScope.launch {
            when (event) {
                VehicleDetailsPageEvent.ShowBottomSheet -> {
                    mutableBottomSheetFlag.value = true
                }

                VehicleDetailsPageEvent.DismissBottomSheet -> {
                    mutableBottomSheetFlag.value = false
                }

                VehicleDetailsPageEvent.GoBack -> {
                    awaitNavigation()
                }

                VehicleDetailsPageEvent.Refresh -> {
                    handleRefresh()
                }

                VehicleDetailsPageEvent.DismissErrorDialog -> {
                    dismissErrorDialog()
                }

                VehicleDetailsPageEvent.Disclaimers -> {
                    // The pattern VehicleDetailsViewModel? also matches null. Outside Success, the
                    // handler is therefore called with a null model, and only other model types
                    // reach the empty branch.
                    when (val toDispatch =
                        (uiStateFlow.value as? VehicleDetailsPageState.Success)?.model) {
                        is VehicleDetailsViewModel? -> {
                            buttonActionHandler.handleDisclaimersAction(toDispatch, analyticsContextFlow.value)
                        }

                        else -> {}
                    }
                }

                VehicleDetailsPageEvent.AllCarsLinkClicked -> {
                    when (val toDispatch =
                        (uiStateFlow.value as? VehicleDetailsPageState.Success)?.model) {
                        is VehicleDetailsViewModel? -> {
                            // Passes the host mobile home URL, or null when no vehicle model is
                            // loaded, along with the current page analytics context.
                            vdpInteractionHandler.handleAllLinkAction(
                                toDispatch?.hostMobileHomeUrl,
                                analyticsContextFlow.value
                            )
                        }

                        else -> {}
                    }
                }

                // Form events implementation
                VehicleDetailsPageEvent.SubmitLeadForm -> {
                    // Invalid or absent forms are not submitted. validateAll is expected to update
                    // the form's own error state.
                    if (hasFormData()) {
                        handleLeadFormSubmission(fetchFormKeys())
                    }
                }

                VehicleDetailsPageEvent.ResetLeadForm -> {
                    resetForm()
                }

                //share action
                VehicleDetailsPageEvent.Share -> {
                    shareVehicle()
                }

                //saved action
                is VehicleDetailsPageEvent.Save -> buttonActionHandler.handleSaveVehicleClick(
                    isSaved = event.isSaved,
                    targetContext = event.targetContext,
                    vehicleId = event.listingId,
                    analyticsContext = analyticsContextFlow.value,
                )

                is VehicleDetailsPageEvent.ButtonEvent -> buttonActionHandler.onButtonAction(
                    Screen.vehicleDetailsPage(),
                    event.action,
                    analyticsContextFlow.value?.context
                )

                VehicleDetailsPageEvent.CancelClicked -> {
                    // The form's current error keys are passed along for the handler's analytics.
                    buttonActionHandler.handleCancelClick(formKeys())
                }

                //interaction triggers
                is VehicleDetailsPageEvent.InteractionsEvent -> {
                    // A button's own action (Check availability opens the lead form) is the page's to run.
                    event.interactions.filterIsInstance<ActionInteraction>().forEach { handleEvent(VehicleDetailsPageEvent.ButtonEvent(it.action)) }
                    // Every interaction is also handed to the shared interaction handler, with the
                    // page's analytics context as root.
                    interactionHandler.handleInteractions(
                        interactions = event.interactions.filterIsInstance<Interaction>().toImmutableList(),
                        screen = Screen.vehicleDetailsPage(),
                        root = analyticsContextFlow.value?.context
                    )
                }

                is VehicleDetailsPageEvent.Track -> {
                    // Forwards a prepared analytics action from the UI unchanged.
                    analyticsApi.track(event.action)
                }

                else -> Unit
            }
        }
    }

    /**
     * Track Form Abandoned - on screen gone
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Reports abandonment only for a dirty form with no submission started. It fires on every
        // pause while those conditions hold.
        if (isFormAbandonable()){
            trackFormAbandoned()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    companion object

    fun getListingIdValue():String {
        // Returns the empty-string fallback when the navigation argument had no listing id.
        return listingId
    }
}
