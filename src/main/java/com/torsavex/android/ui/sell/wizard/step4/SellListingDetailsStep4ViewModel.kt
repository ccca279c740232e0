/*
 * Validates the price and seller-note inputs of one wizard step and submits them through the
 * shared wizard view model. The screen passes raw text to updateCarPrice and updateSellerNote,
 * which store either an accepted value or null together with an error message. onNextStep then
 * checks those stored values through isValid and, if both are set, launches submit. Results and UI
 * instructions reach the screen only as SellListingEvent values on a single-emission LiveData. The
 * wizard's vehicle LiveData is observed from construction until onCleared removes the observer.
 */
package com.torsavex.android.ui.sell.wizard.step4

import android.content.res.Resources
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import livedata.SingleLiveEvent
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticscontext.VehicleContext
import com.torsavex.android.ext.applyCarPriceFormatting
import com.torsavex.android.ext.emailRegex
import com.torsavex.android.ext.sanitizeCarPrice
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.NumberFormat
import java.util.regex.Pattern

class SellListingDetailsStep4ViewModel(
    val wizardViewModel: SellCarDetailsWizardViewModel
) : ViewModel(), KoinComponent {

    /**
     * Both are resolved lazily from Koin, but the carPriceError initializer reads resources during
     * construction.
     */
    private val resources by inject<Resources>()
    private val analyticsTracker by inject<AnalyticsListener>()

    /**
     * This is the private mutable source; the screen only sees the read-only eventsLiveData view.
     */
    private val events: SingleLiveEvent<SellListingEvent> = SingleLiveEvent()
    val eventsLiveData = events.asLiveData()

    // Forwards every non-null vehicle from the wizard to the screen
    private val userVehicleObserver = Observer<UserVehicleFragment?> { userVehicleFragment ->
        if (userVehicleFragment != null) {
            events.value = SellListingEvent.UpdateAnswers(userVehicleFragment)
        }
    }

    /**
     * carPrice and sellerNote stay null until input passes validation. The error fields start with
     * the empty-field messages, so pressing next before typing anything reports both errors.
     */
    private var carPrice: Int? = null
    var carPriceError: String? = resources.getString(R.string.gql_wizard_step4_car_price_error, 200)
    private var sellerNote: String? = null
    var sellerNoteError: String? = resources.getString(R.string.gql_wizard_step4_listing_note_error, 5)

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until it is
        // removed in onCleared.
        wizardViewModel.userVehicleLiveData.observeForever(userVehicleObserver)
    }

    override fun onCleared() {
        super.onCleared()
        wizardViewModel.userVehicleLiveData.removeObserver(userVehicleObserver)
    }

    // Flags VIN-like codes, e-mail addresses and ten-digit numbers in the text
    fun containsProhibitedContent(text: String): Boolean {
        val vinRegex = "[A-HJ-NPR-Z0-9]{17}"
        val vinMatcher = Pattern.compile(vinRegex).matcher(text)
        val emailMatcher = Pattern.compile(emailRegex()).matcher(text)
        val phoneMatcher = Pattern.compile("[0-9]{10}").matcher(text)

        return vinMatcher.find() || emailMatcher.find() || phoneMatcher.find()
    }

    /**
     * The vehicle may still be null here if the wizard has not loaded it yet.
     */
    fun trackPageView() {
        analyticsTracker.trackEvent(ScreenEvent(
                Screen.p2pListingDetailsScreen(),
                VehicleContext(userVehicle = wizardViewModel.userVehicleLiveData.value)
        ))
    }

    /**
     * The reloaded vehicle reaches the screen through userVehicleObserver as an UpdateAnswers
     * event.
     */
    fun onBack() {
        wizardViewModel.reloadUserVehicle()
    }

    fun onDismiss() {
        events.value = SellListingEvent.Dismiss
    }

    /**
     * Reports the result through onUpdate as (text to display, error or null). If the sanitized
     * value is 150, carPrice stays null and the error is set. If it is 2500, carPrice becomes 2500
     * and the error is cleared. The formatted text is passed back in both cases.
     */
    fun updateCarPrice(price: String, onUpdate: (String, String?) -> Unit) {
        // A lone "$" counts as empty; carPriceError is reset to the minimum-price error here even
        // though no error is shown.
        if (price.isEmpty() || price == "$") {
            carPrice = null
            carPriceError = resources.getString(R.string.gql_wizard_step4_car_price_error, 200)
            // Empty input is echoed back as a lone "$" with no error.
            onUpdate("$", null)
        } else {
            val sanitizedPrice = price.sanitizeCarPrice()
            val formattedPrice = sanitizedPrice.applyCarPriceFormatting()

            // 200 is both the minimum accepted price and the number inserted into the error
            // message.
            if (sanitizedPrice.toInt() < 200) {
                carPrice = null
                carPriceError = resources.getString(R.string.gql_wizard_step4_car_price_error, 200)
            } else {
                carPrice = sanitizedPrice.toInt()
                carPriceError = null
            }

            onUpdate(formattedPrice, carPriceError)
        }
    }

    /**
     * The checks run in order and the first match wins: blank, shorter than 5 characters,
     * prohibited content, exactly 3000 characters, otherwise accepted. Only accepted notes emit
     * helper text, and onUpdate always receives the final sellerNoteError.
     */
    fun updateSellerNote(note: String, onUpdate: (String?) -> Unit) {
        when {
            note.isBlank() -> {
                sellerNote = null
                sellerNoteError = resources.getString(R.string.gql_wizard_step4_listing_note_error, 5)
            }
            note.length < 5 -> {
                sellerNote = null
                sellerNoteError = resources.getString(R.string.gql_wizard_step4_listing_note_error, 5)
            }
            containsProhibitedContent(note) -> {
                sellerNote = null
                sellerNoteError = resources.getString(R.string.gql_wizard_step4_listing_note_prohibited_content_error)
            }
            // At exactly 3000 characters the helper shows a fixed message instead of a remaining
            // count.
            note.length == 3000 -> {
                sellerNote = note
                sellerNoteError = null
                events.value = SellListingEvent.UpdateSellerNoteHelerText(resources.getString(R.string.gql_wizard_step4_listing_note_helper_length_valid))
            }
            else -> {
                sellerNote = note
                sellerNoteError = null
                // The remaining count uses locale grouping with no fraction digits. For example, a
                // 1500-character note leaves 1500 remaining, which is shown as "1,500" in an
                // English locale.
                val numberFormat = NumberFormat.getNumberInstance()
                numberFormat.maximumFractionDigits = 0
                events.value = SellListingEvent.UpdateSellerNoteHelerText(resources.getString(R.string.gql_wizard_step4_listing_note_helper_length, numberFormat.format(3000 - note.length)))
            }
        }
        onUpdate(sellerNoteError)
    }

    fun onCancel() {
        events.value = SellListingEvent.Cancel
    }

    /**
     * Requires carPrice and sellerNote to be set, which onNextStep ensures through isValid. The
     * wizard calls run on viewModelScope. Success emits a save or save-and-exit event depending on
     * isSaveAndExit; failure emits ApiError with the exception message or a generic string.
     */
    fun submit(isSaveAndExit: Boolean) {
        viewModelScope.launch {
            val result =  wizardViewModel.makeStep4Calls(carPrice = carPrice!!, sellerNote = sellerNote!!)

            result.onSuccess {
                if(isSaveAndExit) {
                    events.value = SellListingEvent.SaveAndExitSucceeded
                } else {
                    events.value = SellListingEvent.SaveSucceeded
                }
            }

            result.onFailure {
                events.value = SellListingEvent.ApiError(it.message ?: resources.getString(R.string.gql_wizard_generic_api_error))
            }
        }
    }

    /**
     * The action is tracked before validation, so it is recorded even when validation fails.
     */
    fun onNextStep() {
        analyticsTracker.trackEvent(ScreenActionEvent(
                Screen.p2pListingDetailsScreen(),
                Element.NEXT_STEP,
                VehicleContext(userVehicle = wizardViewModel.userVehicleLiveData.value)
        ))

        if (isValid()) {
            submit(false)
        }
    }

    internal fun isValid(): Boolean {
        val isCarPriceValid = carPrice != null
        // A note of only spaces is treated as empty by updateSellerNote, which sets
        // sellerNoteError.
        val isSellerNoteValid = sellerNote != null && !sellerNote!!.isBlank()

        return if (isCarPriceValid && isSellerNoteValid) {
            true
        } else {
            // Both stored messages go out in one event, so a field that is already valid
            // contributes null.
            events.value = SellListingEvent.ShowValidationError(carPriceError, sellerNoteError)
            false
        }
    }
}
