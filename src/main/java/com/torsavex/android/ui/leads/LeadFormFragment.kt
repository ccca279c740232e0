/*
 * Shows a contact form for one vehicle listing, keeps its fields in sync with LeadFormViewModel,
 * and submits the lead through it. The fragment first works out a mode from its parent fragment.
 * Lazy properties then use that mode to pick the lead source, listing position and analytics
 * screen, reading either navigation args or their own arguments bundle. bindForm pushes every edit
 * into the view model and collects its flows on the view lifecycle scope, which drive errors,
 * hints, the title and the submit button; once a listing arrives, the spinner and submit click are
 * wired. A submit tap is tracked and validated, then submitLead observes the result and either
 * navigates to the thank-you page or restores the button and offers a retry snackbar.
 */
package com.torsavex.android.ui.leads

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.action.LeadFormValidationErrorAction
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticscontext.LeadContext
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.AnalyticsId
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.databinding.ListingDetailsLeadFormFragmentBinding
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.ext.formatPrice
import com.torsavex.android.ext.parentNavArgsOrNull
import com.torsavex.android.ext.getColorFromThemeAttr
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ext.formatPriceOrDefault
import com.torsavex.android.leads.api.EmailNotValidException
import com.torsavex.android.log.CarsLogger
import app.listing.details.Listing
import com.torsavex.android.ui.listingdetails.ListingDetailsFragment
import com.torsavex.android.ui.listingdetails.ListingDetailsFragmentArgs
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import com.torsavex.android.url.ExternalUrlHandler
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.AppLifecycleObserver
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Covers the single-argument Bundle.getSerializable calls used below API 33, where that overload
 * is deprecated.
 */
@Suppress("DEPRECATION")
class LeadFormFragment : Fragment() {
    private val viewModel: LeadFormViewModel by viewModel()
    private val analyticsApi: AnalyticsApi by inject()
    private val externalUrlHandler: ExternalUrlHandler by inject()
    private val userRepository: UserRepository by inject()

    /**
     * Only the args matching the current mode are read, each by the lazy properties below, so the
     * other one may be null without harm.
     */
    private val listingDetailsArgs by parentNavArgsOrNull<ListingDetailsFragmentArgs>()
    private val standAloneArgs by parentNavArgsOrNull<StandAloneLeadFormFragmentArgs>()
    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses a safe call, so a flow
     * emission or callback that lands without a view does nothing.
     */
    private var binding: ListingDetailsLeadFormFragmentBinding? = null
    /**
     * Captured in submitLead before the button is recoloured, so showSubmitFailure can restore the
     * enabled text colours; while still null, the colours are left as they are.
     */
    private var submitTextColors: ColorStateList? = null
    /**
     * Decided once, on first read in onCreateView, from the parent fragment's type; any other
     * parent, or none, gives UNPARENTED_INSTANCE.
     */
    private val mode: LeadFormMode by lazy {
        when (parentFragment) {
            is ListingDetailsFragment -> LeadFormMode.VDP_PARENT
            is StandAloneLeadFormFragment -> LeadFormMode.STANDALONE_FORM_PARENT
            else -> LeadFormMode.UNPARENTED_INSTANCE
        }
    }

    private val featureFlagManager: FeatureFlagManager by inject()
    private val appLifecycleObserver: AppLifecycleObserver by inject()

    /**
     * A missing standalone arg, or a missing "leadSource" entry in an unparented instance's
     * arguments, throws on first access rather than falling back to a default.
     */
    private val leadSource: LeadSource by lazy {
        when (mode) {
            LeadFormMode.VDP_PARENT -> LeadSource.VDP
            LeadFormMode.STANDALONE_FORM_PARENT -> {
                requireNotNull(standAloneArgs?.leadSource)
            }
            LeadFormMode.UNPARENTED_INSTANCE -> {
                requireNotNull(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getSerializable("leadSource", LeadSource::class.java)
                    } else {
                        arguments?.getSerializable("leadSource") as LeadSource
                    },
                )
            }
        }
    }
    /**
     * Kept as a String and parsed with toIntOrNull for analytics, so "3" becomes 3 and a
     * non-numeric value becomes null; the listing-details parent falls back to "1".
     */
    private val listingPosition: String by lazy {
        when (mode) {
            LeadFormMode.VDP_PARENT -> listingDetailsArgs?.listingPosition ?: "1"
            LeadFormMode.STANDALONE_FORM_PARENT -> requireNotNull(standAloneArgs?.verticalPosition)
            LeadFormMode.UNPARENTED_INSTANCE -> {
                requireNotNull(arguments?.getString("listingPosition"))
            }
        }
    }
    /**
     * Feeds every analytics event, and buildSubmitElements compares it with the listing detail
     * screen to choose the element path.
     */
    private val screen: Screen by lazy {
        when (mode) {
            LeadFormMode.VDP_PARENT -> Screen.listingDetailScreen()
            LeadFormMode.STANDALONE_FORM_PARENT -> Screen.leadFormScreen()
            LeadFormMode.UNPARENTED_INSTANCE -> {
                requireNotNull(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getSerializable("sourceScreen", Screen::class.java)
                    } else {
                        arguments?.getSerializable("sourceScreen") as Screen
                    },
                )
            }
        }
    }
    private val listingId: String? by lazy {
        when (mode) {
            LeadFormMode.VDP_PARENT -> listingDetailsArgs?.listingId
            LeadFormMode.STANDALONE_FORM_PARENT -> standAloneArgs?.listingId
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListingDetailsLeadFormFragmentBinding.inflate(inflater)
        val view = requireNotNull(binding).root
        // The listing-details parent gets the detail header background and a visible title, the
        // standalone parent hides the title, and an unparented instance keeps the layout as
        // inflated.
        when (mode) {
            LeadFormMode.VDP_PARENT -> {
                view.findViewById<View>(R.id.appBar)?.background =
                    ResourcesCompat.getDrawable(view.resources, R.drawable.detail_header_toolbar_bkgd, null)

                view.findViewById<TextView>(R.id.title_view_text).apply {
                    text = getString(R.string.title_view_title_text)

                    visibility = View.VISIBLE
                }
            }
            LeadFormMode.UNPARENTED_INSTANCE -> {
            }
            LeadFormMode.STANDALONE_FORM_PARENT -> {
                view.findViewById<TextView>(R.id.title_view_text).visibility = View.GONE
            }
        }
        return view
    }

    /**
     * Called once per view from onViewCreated; every collector is launched in
     * viewLifecycleOwner.lifecycleScope, so it is cancelled when the view is destroyed and set up
     * again for the next view.
     */
    private fun bindForm(context: Context) {
        binding?.leadFormTitle?.visibility = View.VISIBLE
        // An empty emitted value gives the submit label; any non-empty value gives
        // lead_button_empty_label instead.
        viewModel.featuresFlow.onEach { parsedListingMake ->
            binding?.submitButton?.text = when {
                parsedListingMake.isEmpty() -> context.getString(R.string.lead_button_submit_text)
                else -> context.getString(R.string.lead_button_empty_label)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // These listeners also fire on programmatic setText, so restoreFormValues and the phone
        // formatter push their values back into the view model too.
        binding?.firstName?.doAfterTextChanged { editable ->
            viewModel.setFirstName(editable.toString())
        }

        binding?.lastName?.doAfterTextChanged { editable ->
            viewModel.setLastName(editable.toString())
        }

        binding?.leadFormEmail?.doAfterTextChanged { editable ->
            viewModel.setEmail(editable.toString())
        }

        // The safe call forwards null to setPhone when the Editable is null.
        binding?.leadFormPhone?.doAfterTextChanged { editable ->
            viewModel.setPhone(editable?.toString())
        }

        // The message text is never pushed into the view model; it is read straight from the field
        // at validation and submit time, and any edit here only clears the message error.
        binding?.leadFormMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding?.messageLayout?.error = null
                binding?.messageLayout?.errorIconDrawable = null
            }
        })

        // A true emission means the email is valid. Turning isErrorEnabled off also removes the
        // space the error text took up.
        viewModel.emailErrorState.onEach { isEmailValid ->
            when {
                isEmailValid -> {
                    binding?.emailLayout?.error = null
                    binding?.emailLayout?.isErrorEnabled = false
                    binding?.emailLayout?.errorIconDrawable = null
                }
                else -> showEmailError()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Null emissions are skipped. After the formatted number is written back, the cursor is
        // moved to the end so typing continues after the last character.
        viewModel.formattedPhoneFlow.onEach { phone ->
            phone?.let { sanitizedPhone ->
                binding?.leadFormPhone?.setText(sanitizedPhone)
                binding?.leadFormPhone?.setSelection(sanitizedPhone.length)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.phoneErrorState.onEach { isPhoneValid ->
            when {
                isPhoneValid -> {
                    binding?.phoneLayout?.error = null
                    binding?.phoneLayout?.isErrorEnabled = false
                    binding?.phoneLayout?.errorIconDrawable = null
                }
                else -> {
                    binding?.phoneLayout?.error = context.getString(R.string.str_invalid_phone)
                    binding?.phoneLayout?.errorIconDrawable =
                        ContextCompat.getDrawable(context, R.drawable.error_icon)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // combine waits for both flows to emit, and null seller types are filtered out, so no hint
        // is set until a seller type is known. A non-empty name is used as-is; an empty one falls
        // back to a template chosen by whether the seller is a dealer.
        viewModel.sellerNameFlow.combine(viewModel.sellerTypeFlow.filterNotNull()) { title, sellerType ->
            if (sellerType.isDealer()) {
                if (title.isEmpty()) {
                    binding?.leadFormMessage?.hint = context.getString(R.string.str_listing_year_make_model_trim)
                } else {
                    binding?.leadFormMessage?.hint = title
                }
            } else {
                if (title.isEmpty()) {
                    binding?.leadFormMessage?.hint = context.getString(R.string.str_listing_make_model_trim)
                } else {
                    binding?.leadFormMessage?.hint = title
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only the standalone parent ties the title's visibility to the seller: shown for dealers,
        // hidden for any other type or for null.
        if (mode == LeadFormMode.STANDALONE_FORM_PARENT) {
            viewModel.sellerTypeFlow.onEach {
                binding?.leadFormTitle?.isVisible = it != null && it.isDealer()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        viewModel.contactNameFlow.onEach {
            binding?.leadFormTitle?.text = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each non-null listing rebuilds the spinner, which replaces the message text, and
        // replaces the submit click listener so a tap always submits the latest listing. Until a
        // listing arrives, nothing here sets a submit listener.
        viewModel.listingFlow.onEach { listing ->
            listing?.let { vehicleDetails ->
                setupSpinner(vehicleDetails)
                binding?.submitButton?.setOnClickListener {
                    validateAndSubmit(vehicleDetails)
                }

                // For private sellers with direct messaging on, the form is cut down to names,
                // email and message. A signed-in user with a prefilled first name such as "Ann"
                // cannot edit it; a signed-out user, or an empty prefill, keeps the field
                // editable.
                if (vehicleDetails.sellerType == VehicleSellerType.PRIVATE &&
                    featureFlagManager.isEnabled(FeatureFlag.P2P_DIRECT_MESSAGING)
                ) {
                    binding?.run {
                        val prefillValues = viewModel.getInitialValues()
                        val isSignedIn = userRepository.currentUser.isAuthenticated()
                        leadFormTitle.visibility = View.GONE
                        firstName.isEnabled = (!isSignedIn || prefillValues.firstName.isEmpty())
                        lastName.isEnabled = (!isSignedIn || prefillValues.lastName.isEmpty())
                        leadFormEmail.isEnabled = (!isSignedIn || prefillValues.email.isEmpty())
                        phoneLayout.visibility = View.GONE
                        leadFormSubject.visibility = View.GONE
                        askQuestionSpinner.visibility = View.GONE
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindForm(view.context)
        // Both steps are gated on the retargeting flag; setupBackNavigation runs again on every
        // resume while the flag is on.
        if (featureFlagManager.isEnabled(FeatureFlag.LEAD_FORM_RETARGETING)) {
            observeAppLifecycle()
            setupBackNavigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; later emissions and callbacks then find a null binding and skip
        // their work.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with restoreFormValues in onResume, which writes viewModel.getInitialValues()
        // back into the name, email and phone fields; the message field is not restored.
        viewModel.saveFormState()
    }

    override fun onResume() {
        super.onResume()
        restoreFormValues()
        if (featureFlagManager.isEnabled(FeatureFlag.LEAD_FORM_RETARGETING)) {
            setupBackNavigation()
        }
    }

    /**
     * Uses the view's lifecycleScope, so collection stops when the view is destroyed and restarts
     * with the next view. Going to the background records an abandoned form; returning to the
     * foreground triggers popBackStack.
     */
    private fun observeAppLifecycle() {
        viewLifecycleOwner.lifecycleScope.launch {
            appLifecycleObserver.backgroundFlow.collect { isBackground ->
                if (isBackground) {
                    trackAbandonedLeadForm()
                } else {
                    popBackStack()
                }
            }
        }
    }

    /**
     * The provider is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Only the home item is handled: the form is tracked as abandoned and back is forwarded to the
     * activity's dispatcher. Other items return false so other providers can handle them.
     */
    private fun setupBackNavigation() {
        activity?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == android.R.id.home) {
                        trackAbandonedLeadForm()
                        activity?.onBackPressedDispatcher?.onBackPressed()
                        return true
                    }
                    return false
                }
            },
            viewLifecycleOwner,
        )
    }

    /**
     * Pops to the destination of the current back stack entry, which for a child fragment is its
     * parent's destination; inclusive decides whether that destination is removed too. If there is
     * no current entry, nothing happens.
     */
    private fun popBackStack(inclusive: Boolean = false) {
        findNavController().currentBackStackEntry?.destination?.let { previousDestination ->
            CarsLogger.d("popBackStack previousDestination: $previousDestination")
            findNavController().popBackStack(previousDestination.id, inclusive)
        }
    }

    /**
     * Each map key is a title shown in the spinner and each value is a message template. Private
     * sellers get three options and all others five; mapOf keeps insertion order, so spinner
     * positions line up with titleArray. If two key resources resolve to the same text, the later
     * entry replaces the earlier and the list shrinks. When the fragment has no context, nothing
     * is set up.
     */
    private fun setupSpinner(listing: Listing) {
        context?.let { context ->

            val spinnerArray: Map<String, String> = when (listing.sellerType) {
                VehicleSellerType.PRIVATE -> mapOf(
                    context.getString(R.string.messageInterestedId) to
                            context.getString(R.string.messageInterested),
                    context.getString(R.string.base_text_interested_id) to
                            context.getString(R.string.base_text_interested),
                    context.getString(R.string.lead_form_border_top_btn_text) to
                            context.getString(R.string.lead_form_border_top_btn_url_text),
                )
                else -> mapOf(
                    context.getString(R.string.messageInterestedId) to
                            context.getString(R.string.messageInterested),
                    context.getString(R.string.base_text_interested_id) to
                            context.getString(R.string.base_text_interested),
                    context.getString(R.string.isInTheaterId) to
                            context.getString(R.string.isInTheaterTitle),
                    context.getString(R.string.lead_form_border_top_btn_text) to
                            context.getString(R.string.lead_form_border_top_btn_url_text),
                    context.getString(R.string.offerAcceptedId) to
                            context.getString(R.string.offerAcceptedTitle),
                )
            }

            // Built from the map keys in the same order, so a spinner position indexes straight
            // back to its key.
            val titleArray = spinnerArray.map { it.key as CharSequence }.toTypedArray()
            // The message is cleared first, then refilled below from the base template.
            binding?.leadFormMessage?.setText("")

            ArrayAdapter<CharSequence>(
                context,
                android.R.layout.simple_spinner_item,
                titleArray,
            ).also { dataAdapter ->
                dataAdapter.setDropDownViewResource(R.layout.expired_simple_spinner_dropdown)
                binding?.askQuestionSpinner?.adapter = dataAdapter
                binding?.askQuestionSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // Each title maps to a message template filled with the listing summary
                        val description = spinnerArray[titleArray[position].toString()] ?: return
                        // Picking a title overwrites the whole message field, so any text the user
                        // typed there is lost.
                        updateListingSummary(description, listing)
                    }

                    override fun onNothingSelected(arg0: AdapterView<*>?) {
                    }
                }
            }
            // The initial message always uses the base_text_interested template, whichever spinner
            // position is shown.
            val description = context.getString(R.string.base_text_interested)
            updateListingSummary(description, listing)
        }
    }

    /**
     * Each of the six arguments carries a leading space, so a template can put them right after a
     * word. Java's formatter ignores arguments the template does not use. The price must parse as
     * an Int: "25000" yields " for " plus the formatted price, while "25000.00" or a null price
     * becomes "Not Priced", and then no price clause is added at all.
     */
    private fun updateListingSummary(comments: String, listing: Listing) {
        val priceOfTheCar = listing.listPrice?.toIntOrNull().formatPriceOrDefault("Not Priced")
        val formattedSpannable = String.format(
            comments,
            " ${listing.modelYear}",
            " ${listing.make}",
            " ${listing.model}",
            " ${listing.trim}",
            " ${listing.mileage}",
            if (priceOfTheCar != "Not Priced") " for $priceOfTheCar" else "",
        )

        binding?.leadFormMessage?.setText(formattedSpannable)
    }

    /**
     * Also called from the snackbar retry, which skips the fragment's own validation and submit
     * tracking. The button is made unclickable and given the disabled theme colours while the
     * request runs. The returned LiveData is observed on the view lifecycle: Submitted navigates
     * to confirmation, Failure shows the failure UI with its throwable, and any other state shows
     * the generic failure.
     */
    fun submitLead(listing: Listing) {
        binding?.submitButton?.text = context?.getString(R.string.submitting_button)
        binding?.submitButton?.isClickable = false
        // Read before setTextColor so it holds the enabled colours; after a failure the colours
        // are restored, so a retry captures the same values again.
        submitTextColors = binding?.submitButton?.textColors
        binding?.submitButton?.setBackgroundColor(requireContext().getColorFromThemeAttr(R.attr.disabledBackground))
        binding?.submitButton?.setTextColor(requireContext().getColorFromThemeAttr(R.attr.disabledText))

        val result = viewModel.validateAndSubmit(
            leadSource,
            listingPosition,
            binding?.leadFormMessage?.text?.toString(),
        )
        result.observe(viewLifecycleOwner) { leadResult ->
            when (leadResult) {
                is LeadFormViewModel.SubmitState.Submitted -> {
                    navigateToConfirmation(
                        listingId = listing.listingId,
                        leadId = leadResult.leadId,
                        leadSource = leadSource,
                        verticalPosition = listingPosition,
                    )
                }
                is LeadFormViewModel.SubmitState.Failure -> showSubmitFailure(listing, leadResult.throwable)
                else -> showSubmitFailure(listing, null)
            }
        }
    }

    /**
     * On the listing detail screen the submit is nested under the lead form module, giving
     * [LEAD_FORM, SUBMIT]; on every other screen it is just [SUBMIT].
     */
    private fun buildSubmitElements(): List<AnalyticsId> {
        return if (screen == Screen.listingDetailScreen()) {
            listOf(ScreenModule.LEAD_FORM, Element.SUBMIT)
        } else {
            listOf(Element.SUBMIT)
        }
    }

    /**
     * Outside the listing-details parent, the current destination is popped inclusively first, so
     * the form's destination does not stay under the thank-you page. A null position is sent as
     * "1".
     */
    private fun navigateToConfirmation(
        listingId: String,
        leadId: String,
        leadSource: LeadSource,
        verticalPosition: String?,
    ) {
        if (mode != LeadFormMode.VDP_PARENT) {
            popBackStack(inclusive = true)
        }
        findNavController().tryNavigate(
            MainGraphDirections
                .actionThankYouPage(
                    listingId,
                    leadId,
                    leadSource,
                    verticalPosition ?: "1",
                ),
        )
    }

    /**
     * Writing into the fields fires their text listeners, so the same values flow back into the
     * view model. Any unsaved edits in these four fields are replaced.
     */
    private fun restoreFormValues() {
        val prefillValues = viewModel.getInitialValues()

        binding?.firstName?.setText(prefillValues.firstName)
        binding?.lastName?.setText(prefillValues.lastName)
        binding?.leadFormEmail?.setText(prefillValues.email)
        binding?.leadFormPhone?.setText(prefillValues.phone)
    }

    /**
     * Nothing is tracked until a listing has loaded. The element path matches buildSubmitElements:
     * nested under LEAD_FORM only for the listing-details parent.
     */
    private fun trackAbandonedLeadForm() {
        viewModel.listingFlow.value?.let { vehicleDetails ->
            val elements: List<AnalyticsId> =
                if (mode == LeadFormMode.VDP_PARENT) {
                    listOf(
                        ScreenModule.LEAD_FORM,
                        Element.ABANDONED_LEAD_FORM,
                    )
                } else {
                    listOf(
                        Element.ABANDONED_LEAD_FORM,
                    )
                }
            analyticsApi.track(
                UserInteraction(
                    screen,
                    elements,
                    LeadContext(
                        leadSource,
                        ListingContext(vehicleDetails, listingPosition.toIntOrNull()),
                        null,
                    ),
                ),
            )
        }
    }

    /**
     * Puts the button back into its submit state, then picks the snackbar text by exception type:
     * no network, rejected email, or a generic error for anything else, including null. The retry
     * action resubmits the same listing, and the snackbar is shown only when the helper returns
     * one.
     */
    private fun showSubmitFailure(listing: Listing, throwable: Throwable?) {
        binding?.submitButton?.apply {
            text = resources.getString(R.string.lead_button_submit_text)
            isClickable = true
            setBackgroundColor(requireContext().getColorFromThemeAttr(R.attr.isVisibleBackground))
            submitTextColors?.let { setTextColor(it) }
        }
        context?.let {
            val snackbarTextId = when (throwable) {
                is InternetNotAvailableException -> R.string.no_network_connection
                is EmailNotValidException -> R.string.lead_submit_bad_email_response
                else -> R.string.generic_snackbar_error
            }

            view?.showSnackbar(
                snackbarTextId,
                0,
                R.string.try_again,
            ) {
                submitLead(listing)
            }?.getOrNull()?.show()
        }
    }

    /**
     * The submit tap is tracked before validation, so invalid attempts are counted too. Name
     * errors are cleared here; email and phone errors follow their view model flows, and the
     * message error clears on edit.
     */
    private fun validateAndSubmit(vehicle: Listing) {
        val elements: List<AnalyticsId> = buildSubmitElements()
        analyticsApi.track(
            UserInteraction(
                screen,
                elements,
                LeadContext(
                    leadSource,
                    ListingContext(vehicle, listingPosition.toIntOrNull()),
                    null,
                ),
            ),
        )

        binding?.firstNameLayout?.isErrorEnabled = false
        binding?.firstNameLayout?.errorIconDrawable = null
        binding?.lastNameLayout?.isErrorEnabled = false
        binding?.lastNameLayout?.errorIconDrawable = null

        // Idle means the form passed validation and goes straight to submitLead. Any state other
        // than Idle, ValidationErrors or Failure is ignored.
        when (val result = viewModel.validate(binding?.leadFormMessage?.text?.toString())) {
            is LeadFormViewModel.SubmitState.Idle -> submitLead(vehicle)
            is LeadFormViewModel.SubmitState.ValidationErrors -> {
                trackValidationErrors(result.errorFieldAnalyticActions, vehicle)
                // Fields arrive as resource ids in order. For [first name, email], the first name
                // gets its error and focus, while the email shows its error without focus. Phone
                // and comment errors request focus at any index, and the phone text itself comes
                // from phoneErrorState rather than this branch.
                result.fields.forEachIndexed { i, field ->
                    when (field) {
                        R.string.validation_invalid_phone_error -> {
                            binding?.phoneLayout?.apply {
                                parent?.requestChildFocus(this, this)
                            }
                        }
                        R.string.validation_last_name_error -> {
                            binding?.lastNameLayout?.error = getString(R.string.str_invalid_lastname)
                            binding?.lastNameLayout?.errorIconDrawable =
                                ContextCompat.getDrawable(requireContext(), R.drawable.error_icon)
                            if (i == 0) {
                                binding?.lastNameLayout?.parent?.requestChildFocus(
                                    binding?.lastNameLayout,
                                    binding?.lastNameLayout,
                                )
                            }
                        }
                        R.string.validation_first_name_error -> {
                            binding?.firstNameLayout?.error = getString(R.string.str_invalid_firstname)
                            binding?.firstNameLayout?.errorIconDrawable =
                                ContextCompat.getDrawable(requireContext(), R.drawable.error_icon)
                            if (i == 0) {
                                binding?.firstNameLayout?.parent?.requestChildFocus(
                                    binding?.firstNameLayout,
                                    binding?.firstNameLayout,
                                )
                            }
                        }
                        R.string.validation_comments_error -> {
                            showSecondaryFieldError()
                            binding?.messageLayout?.apply {
                                parent?.requestChildFocus(this, this)
                            }
                        }
                        R.string.validation_invalid_email_error -> {
                            showEmailError()
                            if (i == 0) {
                                binding?.emailLayout?.parent?.requestChildFocus(
                                    binding?.emailLayout,
                                    binding?.emailLayout,
                                )
                            }
                        }
                    }
                }
            }
            is LeadFormViewModel.SubmitState.Failure -> showSubmitFailure(vehicle, result.throwable)
            else -> Unit
        }
    }

    /**
     * Elements are sent only for the listing-details parent, where screen is the listing detail
     * screen, so the value is [LEAD_FORM, SUBMIT]; every other mode sends null.
     */
    private fun trackValidationErrors(errorFieldAnalyticActions: List<Any>, vehicle: Listing) {
        val elements: List<AnalyticsId>? =
            if (mode == LeadFormMode.VDP_PARENT) {
                buildSubmitElements()
            } else {
                null
            }
        analyticsApi.track(
            LeadFormValidationErrorAction(
                errorFieldAnalyticActions,
                screen,
                elements,
                ListingContext(vehicle, listingPosition.toIntOrNull()),
            ),
        )
    }

    /**
     * The message text listener clears this error again on the next edit.
     */
    private fun showSecondaryFieldError() {
        context?.let {
            binding?.messageLayout?.error = it.getString(R.string.msg_error_interested)
            binding?.messageLayout?.errorIconDrawable = ContextCompat.getDrawable(it, R.drawable.error_icon)
        }
    }

    /**
     * Shared by the emailErrorState collector and validation; it stays until emailErrorState next
     * emits true.
     */
    private fun showEmailError() {
        context?.let {
            binding?.emailLayout?.error = it.getString(R.string.str_invalid_email)
            binding?.emailLayout?.errorIconDrawable = ContextCompat.getDrawable(it, R.drawable.error_icon)
        }
    }

    /**
     * Chosen by the mode property from the parent fragment's type; it decides where arguments come
     * from, the toolbar styling, the analytics element paths and whether the back stack is popped
     * before confirmation.
     */
    enum class LeadFormMode {
        VDP_PARENT,
        STANDALONE_FORM_PARENT,
        UNPARENTED_INSTANCE,
    }
}
