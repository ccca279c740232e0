/*
 * Drives the inline lead form on a vehicle detail page, where a shopper writes to the seller and
 * the message is sent as an email lead. When loading finishes, onLoaded sets up input filters, the
 * comment spinner, the privacy link and the submit button. Submit runs validate, which tracks the
 * send and calls submit, or moves focus to the first failing field. Typed contact details are
 * saved to SharedPreferences on pause and before sending, and restored on resume.
 * handleLeadPathSuccess then records the lead and opens the thank-you page for the current dealer.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.activity.ThankYouActivity
import com.torsavex.android.components.ErrorAwareHintTextInputLayout
import com.torsavex.android.data.email.EmailCommentListBuilder
import com.torsavex.android.data.email.EmailCommentsAdapter
import com.torsavex.android.data.email.EmailData
import com.torsavex.android.data.email.EmailTask
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker
import com.torsavex.android.leadpath.LeadPathHandler
import com.torsavex.android.listingsearch.detail.model.getVDPTrackingPrefix
import com.torsavex.android.location.LocationController
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.tracking.als.css.CSSLogger
import com.torsavex.android.tracking.als.css.model.DealerLeadType
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.ui.CascadingSpinner
import com.torsavex.android.ui.validators.EmailValidator
import com.torsavex.android.utils.addOmnitureValues
import com.torsavex.android.utils.hasText
import com.torsavex.android.utils.TextCarsUtils
import com.google.android.material.textfield.TextInputEditText

import org.droidparts.widget.ClearableEditText

class VDPLeadFormFragment : VDPMainContainerFragment(), LeadPathHandler {
    private val sharedPreferences: SharedPreferences by inject()
    /**
     * Overwritten by every field check, so it holds only the outcome of the last field checked;
     * validate combines it with firstError before sending.
     */
    private var goodToGo = false
    /**
     * View id of the topmost field that failed during the current validate pass, or 0 when none
     * failed; validate resets it at the start of each pass.
     */
    private var firstError: Int = 0

    private fun applyInputFilters() {
        // Rejects a whole insertion if any inserted character is not a digit: returning "" drops
        // the input, returning null keeps it. Typing "5" is kept, while pasting "555-12" is
        // dropped entirely.
        val numbersFilter = InputFilter { source, start, end, _, _, _ ->
            return@InputFilter (start until end).any { !Character.isDigit(source[it]) }
                    .takeIf { it }?.let { "" }
        }
        val nameLengthFilter = InputFilter.LengthFilter(50)
        view?.findViewById<TextInputEditText>(R.id.email_first_name)?.filters = arrayOf(nameLengthFilter)
        view?.findViewById<TextInputEditText>(R.id.email_last_name)?.filters = arrayOf(nameLengthFilter)
        // The digit filter runs before the ten-character length cap.
        view?.findViewById<TextInputEditText>(R.id.email_phone)?.filters = arrayOf(numbersFilter, InputFilter.LengthFilter(10))
    }

    private fun checkFirstError(id: Int) {
        // Keeps the first id recorded. Fields are checked top to bottom, so if last name and email
        // both fail, last name is kept.
        if (firstError != 0) return

        firstError = id
    }

    /**
     * Returns null when the fragment has no context. The dealer is wrapped in a one-item list at
     * index 0.
     */
    private fun getThankYouIntent(vehicle: Vehicle, cssDealer: CSSDealer, isTestEmail: Boolean? = false): Intent? {
        return context?.let {
            ThankYouActivity.getStartIntent(
                it,
                ArrayList<CSSDealer>().apply { add(0, cssDealer) },
                vehicle,
                vehicle.getVDPTrackingPrefix(),
                isTestEmail,
                MainApplication.getVehicleSearchId(),
                vdpActivity?.drv,
                PageType.VDP.id
            )
        }
    }

    private fun initLeadForm(vehicle: Vehicle, context: Context) {
        // Comment templates are chosen by the seller's address state, which may be null.
        val commentList =
            EmailCommentListBuilder().build(context, vehicle.seller?.address?.state)
        commentList.let {
            val adapter = EmailCommentsAdapter(context, it)
            view?.findViewById<CascadingSpinner>(R.id.lead_form_spinner)?.adapter = adapter
            view?.findViewById<CascadingSpinner>(R.id.lead_form_spinner)?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The chosen entry is a template with placeholders; updateMessage fills
                        // them in and overwrites whatever is in the message box.
                        updateMessage(commentList[position].comment, vehicle)
                    }
                }
        }
    }

    /**
     * Saved preference values come first. Profile values fill only names or email that lack text,
     * and only when logged in. Phone comes from preferences alone.
     */
    private fun rebuildState() {
        if (context == null) {
            return
        }
        var firstName = sharedPreferences.getString(FIRST_NAME_KEY, null)
        var lastName = sharedPreferences.getString(LAST_NAME_KEY, null)
        var email = sharedPreferences.getString(EMAIL_KEY, null)
        val phone = sharedPreferences.getString(PHONE_KEY, null)

        if (ProfileManager.isLoggedIn()) {
            if (!firstName.hasText()) {
                firstName = ProfileManager.getUserFirstName()
            }
            if (!lastName.hasText()) {
                lastName = ProfileManager.getUserLastName()
            }
            if (!email.hasText()) {
                email = ProfileManager.getUserEmailAddress()
            }
        }
        view?.findViewById<TextInputEditText>(R.id.email_first_name)?.setText(firstName)
        view?.findViewById<TextInputEditText>(R.id.email_last_name)?.setText(lastName)
        view?.findViewById<TextInputEditText>(R.id.email_email)?.setText(email)
        view?.findViewById<TextInputEditText>(R.id.email_phone)?.setText(phone)
    }

    private fun saveState() {
        if (context == null) {
            return
        }
        // apply() writes asynchronously, so the values are not yet on disk when this returns.
        sharedPreferences.edit().run {
            putString(FIRST_NAME_KEY, view?.findViewById<TextInputEditText>(R.id.email_first_name)?.text?.toString())
            putString(LAST_NAME_KEY, view?.findViewById<TextInputEditText>(R.id.email_last_name)?.text?.toString())
            putString(EMAIL_KEY, view?.findViewById<TextInputEditText>(R.id.email_email)?.text?.toString())
            putString(PHONE_KEY, view?.findViewById<TextInputEditText>(R.id.email_phone)?.text?.toString())
            apply()
        }
    }

    private fun setPrivacyStatement() {
        val clickablePrivacy = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val url = Uri.parse("https://www.vehicle-portal.example/about/privacy/")
                val launchBrowser = Intent(Intent.ACTION_VIEW, url)
                startActivity(launchBrowser)
            }
        }

        val privacyStatement =
            view?.findViewById<TextView>(R.id.email_form_legal_disclaimer)

        val disclaimerText = SpannableString(getString(R.string.lead_appraisal_legal_disclaimer))
        // The span uses fixed character offsets, so the disclaimer string must be at least 212
        // characters long, or setSpan throws.
        disclaimerText.setSpan(clickablePrivacy, 195, 212, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacyStatement?.text = disclaimerText
        // Without LinkMovementMethod, taps on the clickable span are not delivered.
        privacyStatement?.movementMethod = LinkMovementMethod.getInstance();
    }

    private fun showThankYouPage(vehicle: Vehicle, cddDealer: CSSDealer, isTestEmail: Boolean?) {
        startActivity(getThankYouIntent(vehicle, cddDealer, isTestEmail))
    }

    private fun submit(vehicle: Vehicle) {
        // Each call builds a fresh EmailData that addresses only this vehicle's seller, with
        // trade-in turned off.
        val emailData = EmailData(EmailData.LeadType.INVTY_SRCH)
        emailData.customerId = ArrayList()
        emailData.customerId.add(vehicle.seller?.customerId)
        emailData.sellerName = vehicle.seller?.name
        emailData.vehiclePaId = vehicle.paID
        emailData.tradeInSwitch = false
        emailData.pageActivityLoggingId = PageType.VDP.id
        emailData.searchId = MainApplication.getVehicleSearchId()
        emailData.firstName = view?.findViewById<TextInputEditText>(R.id.email_first_name)?.text?.toString()
        emailData.lastName = view?.findViewById<TextInputEditText>(R.id.email_last_name)?.text?.toString()
        // Email is trimmed but names are sent as typed. An empty phone becomes null, otherwise it
        // is trimmed.
        emailData.email = view?.findViewById<TextInputEditText>(R.id.email_email)?.text?.toString()?.trim()
        val phone = view?.findViewById<TextInputEditText>(R.id.email_phone)?.text?.toString()
        if (!phone.isNullOrEmpty()) {
            emailData.phone = phone?.trim()
        } else {
            emailData.phone = null
        }

        // ZIP fallback order: keep any ZIP already set, then the cached location ZIP, then the
        // seller's ZIP.
        if (
            emailData.zip.isNullOrEmpty()
        ) {
            emailData.zip =
                LocationController.cachedZIP
        }

        if (
            emailData.zip.isNullOrEmpty()
        ) {
            emailData.zip = vehicle.seller?.address?.zipcode
        }

        emailData.comments = view?.findViewById<ClearableEditText>(R.id.lead_form_message)?.text?.toString()

        // The non-cancelable dialog is shown before the task starts. The fragment passes itself as
        // the LeadPathHandler, so handleLeadPathSuccess below is its success callback.
        carsFragmentActivity?.showNonCancelableProgressDialog(
            R.string.title_and_button_email_dealer,
            R.string.dialog_message_lead_sending
        )
        // Fields are saved before sending, so they come back on the next resume even if the send
        // fails.
        saveState()
        EmailTask(carsFragmentActivity, this).execute(emailData)
    }

    private fun updateMessage(original: String, vehicle: Vehicle) {
        val price = TextCarsUtils.getFormattedPriceWithDefaultUnknown(vehicle.price)
        // A price containing "Not Priced" (any case) clears the [Price] placeholder. Otherwise it
        // becomes "for <price>", with no leading space.
        val priceString = if (!price.contains("Not Priced", true)) {
            "for $price"
        } else {
            ""
        }
        // Every other replacement begins with a space or is empty, so missing data removes the
        // placeholder without leaving a word. For example, stock type "N" turns "[Stock]" into "",
        // while "U" turns it into " Used".
        val current = original
            // stock
            .replace(
                "[Stock]",
                vehicle.stockTypeNOrU?.let { stockTypeNOrU ->
                    if (stockTypeNOrU == "U") {
                        " Used"
                    } else {
                        ""
                    }
                } ?: ""
            )
            // year
            .replace(
                "[Year]",
                vehicle.year?.let { year ->
                    year.yearText?.let { yearText ->
                        " $yearText"
                    }
                } ?: ""
            )
            // make
            .replace(
                "[Make]",
                vehicle.make?.let { make ->
                    make.name?.let { name ->
                        " $name"
                    }
                } ?: ""
            )
            // model
            .replace(
                "[Model]",
                vehicle.model?.let { model ->
                    model.name?.let { name ->
                        " $name"
                    }
                } ?: ""
            )
            // trim
            .replace(
                "[Trim]",
                vehicle.trim.let { trim ->
                    trim?.let {
                        " $it"
                    }
                } ?: ""
            )
            // price
            .replace(
                "[Price]",
                priceString
            )
        view?.findViewById<ClearableEditText>(R.id.lead_form_message)?.setText(current)
    }

    internal fun validate(vehicle: Vehicle) {
        // Order matters: fields are checked in screen order, so checkFirstError records the
        // topmost failure and focus lands there.
        firstError = 0
        validateEditText(view?.findViewById<TextInputEditText>(R.id.email_first_name), view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_first_name), 2, getString(R.string.email_error_first_name))
        validateEditText(view?.findViewById<TextInputEditText>(R.id.email_last_name), view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_last_name), 2, getString(R.string.email_error_last_name))
        validateEmailField()

        // Phone is optional: it is checked only when non-empty, and then only against the
        // two-character minimum, since input is already limited to digits.
        if (!view?.findViewById<TextInputEditText>(R.id.email_phone)?.text?.toString().isNullOrEmpty()) {
            validateEditText(
                view?.findViewById<TextInputEditText>(R.id.email_phone),
                view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_phone),
                2,
                getString(R.string.email_error_phone)
            )
        }

        // Both tests are needed because goodToGo reflects only the last check run. An empty last
        // name followed by a valid email leaves goodToGo true, but firstError is non-zero.
        if (goodToGo && firstError == 0) {
            val firstName =
                view?.findViewById<TextInputEditText>(R.id.email_first_name)?.text?.toString()
            val lastName =
                view?.findViewById<TextInputEditText>(R.id.email_last_name)?.text?.toString()
            trackLinkInVDPActivity(
                "LeadPath Send",
                addOmnitureValues(vehicle, firstName, lastName, "inline")
            )
            submit(vehicle)
        } else {
            // Asks each text-input layout's parent to bring the failing field into view. The ids
            // tested are the EditText ids that checkFirstError stored.
            when (firstError) {
                R.id.email_first_name -> {
                    view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_first_name)?.parent?.requestChildFocus(
                        view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_first_name),
                        view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_first_name)
                    )
                }
                R.id.email_last_name -> {
                    view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_last_name)?.parent?.requestChildFocus(
                        view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_last_name),
                        view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_last_name)
                    )
                }
                R.id.email_email -> {
                    view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_email)?.parent?.requestChildFocus(
                        view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_email),
                        view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_email)
                    )
                }
                R.id.email_phone -> {
                    view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_phone)?.parent?.requestChildFocus(
                        view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_phone),
                        view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_phone)
                    )
                }
            }
        }
    }

    private fun validateEditText(view: EditText?, validationIndicator: ErrorAwareHintTextInputLayout?, minLength: Int, errorMessage: String?) {
        // Does nothing when the field or its text is null. Length is counted without trimming, so
        // with minLength 2, "A" fails, while "Al" and "  " both pass.
        view?.text?.let { text ->
            if (TextUtils.isEmpty(text.toString()) || text.toString().length < minLength) {
                goodToGo = false
                validationIndicator?.error = errorMessage
                checkFirstError(view.id)
            } else {
                goodToGo = true
                validationIndicator?.isErrorEnabled = false
                // Clears the error text only when an error message was supplied.
                errorMessage?.let {validationIndicator?.error = null}
            }
        }
    }

    private fun validateEmailField() {
        val validationIndicator = view?.findViewById<ErrorAwareHintTextInputLayout>(R.id.til_email)
        view?.findViewById<TextInputEditText>(R.id.email_email)?.text?.let { text ->
            if (TextUtils.isEmpty(text.toString()) || !EmailValidator.isValidEmail(text.toString())) {
                goodToGo = false
                validationIndicator?.error = getString(R.string.email_error_email)
                checkFirstError(R.id.email_email)
            } else {
                goodToGo = true
                validationIndicator?.error = null
                validationIndicator?.isErrorEnabled = false
            }
        }
    }

    override fun handleLeadPathSuccess(
        leadId: String?,
        leadToken: String?,
        transactionID: String?,
        isAutoShareAppliedEligible: Boolean?,
        leadType: EmailData.LeadType?
    ) {

        // Tracking runs only while the vehicle detail activity is present. Without a vehicle,
        // nothing here runs, including the thank-you page.
        getVehicle()?.let { vehicle ->
            getVdpActivity()?.let { vdpActivity ->
                val pageName = vdpActivity.pageName
                vdpActivity.trackLink(pageName, "LeadPath Success")
                vdpActivity.get<FirebaseAnalyticsTracker>().trackLeadPathSuccess(pageName)
            }
            // Send dealer lead data to the CSS Logger
            if (transactionID != null && leadToken != null) {
                // The lead type sent to the CSS logger depends on vehicle.isNew, not on the
                // leadType parameter, which this local name hides.
                val leadType = if (vehicle.isNew) {
                    DealerLeadType.NEW_CAR_EMAIL_QUOTE_INVENTORY.name
                } else {
                    DealerLeadType.USED_CAR_EMAIL_QUOTE.name
                }
                // Logged only when both the transaction id and the lead token are present.
                get<CSSLogger>().logLead(
                    vehicle.seller?.odsCustomerId,
                    vehicle.paID,
                    leadToken,
                    leadType,
                    leadId,
                    transactionID
                )
            }

            getDealer()?.let {
                // The auto-share eligibility flag is passed in the isTestEmail slot of the
                // thank-you intent. No page opens when getDealer() returns null.
                showThankYouPage(vehicle, it, isAutoShareAppliedEligible)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vdplead_form, container, false)
    }

    override fun onLoaded() {
        super.onLoaded()
        // If context or vehicle is missing, the form stays unwired, and the submit button gets no
        // listener.
        val context = context ?: return
        val vehicle = getVehicle() ?: return
        applyInputFilters()
        initLeadForm(vehicle, context)
        setPrivacyStatement()
        view?.findViewById<Button>(R.id.submit_button)?.setOnClickListener { validate(vehicle) }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with rebuildState in onResume, so fields survive leaving and returning to the
        // screen.
        saveState()
    }

    override fun onResume() {
        super.onResume()
        rebuildState()
    }

    companion object {
        /**
         * Preference keys shared by saveState and rebuildState. Renaming one loses previously
         * saved values.
         */
        private const val FIRST_NAME_KEY = "email.form.firstName"
        private const val LAST_NAME_KEY = "email.form.lastName"
        private const val EMAIL_KEY = "email.form.email"
        private const val PHONE_KEY = "email.form.phone"
    }
}
