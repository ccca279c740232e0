/*
 * Drives a lead-contact form for two host fragment types: StandAloneLeadFormFragment, whose fields
 * sit under binding.leadForm, and LeadFormFragment, whose fields sit directly on binding. Each
 * method branches on the host type and does the same work on either binding. bindFormToModel
 * pushes field edits into LeadFormViewModel and observes its LiveData for errors, disclaimer,
 * title and vehicle. Once a vehicle arrives, the submit button runs local validation, then submit,
 * which either navigates to a thank-you page or shows a retry snackbar. Form text is saved to
 * preferences on pause and restored on resume.
 */
package com.torsavex.android.ui.leads

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.EventKey
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepository
import com.torsavex.android.apollo.ListingDetailsQuery
import com.torsavex.android.environment.Environment
import com.torsavex.android.ext.asCurrency
import com.torsavex.android.ext.attemptToViewExternalUrl
import com.torsavex.android.ext.listingSellerType
import com.torsavex.android.ext.snackbar
import com.torsavex.android.ext.snackbarNoConnection
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.network.isOnline
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.getKoin

/**
 * The host fragment passes itself in and forwards onResume, onPause and onDestroyView here. A
 * fragment of any other type matches no branch of the when blocks below, so every method then does
 * nothing for it.
 */
class LeadFormFragmentCommon(
    val fragment: Fragment,
    val viewModel: LeadFormViewModel,
    val leadSource: LeadSource,
    private val analyticsTrackingRepository: AnalyticsTrackingRepository,
) {

  /**
   * Holds the listingNumber given to bindFormToModel. It feeds analytics context vars,
   * viewModel.validateAndSubmit and the thank-you navigation arguments. Because it is lateinit,
   * any of those paths run before bindFormToModel throws UninitializedPropertyAccessException.
   */
  private lateinit var verticalPosition: String
  /**
   * The most recent snackbar from tryAgainSnackBar. Each call replaces it, and it is kept only so
   * onDestroyView can dismiss it.
   */
  private var leadSnackbar: Snackbar? = null
  /**
   * The submit button's normal text colors, captured on the first submit before the loading color
   * is applied. tryAgainSnackBar restores them. The value stays null until submit has run once.
   */
  private var submitTextColors: ColorStateList? = null

  /**
   * Every listener and observer here is bound to viewLifecycleOwner or to the view itself, so call
   * this once per created view, after the binding exists. A second call on the same view adds a
   * second set of text watchers.
   */
  fun bindFormToModel(listingNumber: String, binding: Any) {
    this.verticalPosition = listingNumber
    when (fragment) {
      is StandAloneLeadFormFragment -> {
        fragment.binding.leadForm.firstName.addTextChangedListener(
            object : TextWatcher {
              override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
              override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
              // afterTextChanged fires for typed input and also for setText calls from
              // autocompleteForm and the formattedPhone observer. The view model therefore also
              // sees edits made by code.
              override fun afterTextChanged(s: Editable?) = viewModel.updateFirstName(s.toString())
            })

        fragment.binding.leadForm.lastName.addTextChangedListener(
            object : TextWatcher {
              override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
              override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
              override fun afterTextChanged(s: Editable?) = viewModel.updateLastName(s.toString())
            })

        fragment.binding.leadForm.leadFormEmail.addTextChangedListener(
          object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = viewModel.updateEmail(s.toString())
          })

        fragment.binding.leadForm.leadFormPhone.addTextChangedListener(
          object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = viewModel.updatePhone(s.toString())
          })


        // A valid email clears the message and turns isErrorEnabled off, which removes the space
        // reserved for the error line. An invalid one shows the localized hint.
        viewModel.validEmail.observe(fragment.viewLifecycleOwner) {
          fragment.binding.leadForm.apply {
            if (it) {
              emailLayout.error = null
              emailLayout.isErrorEnabled = false
            } else {
              emailLayout.error = fragment.getString(R.string.enter_valid_email)
            }
          }
        }
        // setText fires the phone watcher above, so updatePhone receives the formatted text back.
        // The cursor is then moved to the end, because setText would otherwise leave it at the
        // start. Null emissions are ignored.
        viewModel.formattedPhone.observe(fragment.viewLifecycleOwner) { formatted ->
          formatted?.let {
            fragment.binding.leadForm.leadFormPhone.setText(formatted)
            fragment.binding.leadForm.leadFormPhone.setSelection(formatted.length)
          }
        }
        viewModel.validPhone.observe(fragment.viewLifecycleOwner) {
          fragment.binding.leadForm.apply {
            if (it) {
              phoneLayout.error = null
              phoneLayout.isErrorEnabled = false
            } else {
              phoneLayout.error = fragment.getString(R.string.enter_valid_phone_number)
            }
          }
        }

        viewModel.disclaimer.observe(fragment.viewLifecycleOwner) {
          setPrivacyStatement(it)
        }

        // The title is shown only when the seller type reports a dealer. A null or non-dealer
        // value hides it.
        viewModel.sellerType.observe(fragment.viewLifecycleOwner) {
          fragment.binding.leadForm.leadFormTitle.visibility = if (it?.isDealer() == true) View.VISIBLE else View.GONE
        }

        viewModel.dealerNameOrContactSeller.observe(fragment.viewLifecycleOwner) {
          fragment.binding.leadForm.leadFormTitle.text = it
        }

        // The spinner and the submit click both need the vehicle, so the submit button has no
        // click handler until a non-null vehicle is emitted. Each later emission clears the
        // message, rebuilds the subject dialog and replaces the click listener.
        viewModel.vehicle.observe(fragment.viewLifecycleOwner) { vehicle ->
          if (vehicle != null) {
            setupSpinner(vehicle)
            fragment.binding.leadForm.submitButton.setOnClickListener { validateAndSubmit(vehicle) }
          }
        }
      }
      is LeadFormFragment -> {
        // Same wiring as the branch above, against fields on binding directly. This branch does
        // not observe sellerType, so the title keeps its layout visibility.
        fragment.binding.firstName.addTextChangedListener(
          object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = viewModel.updateFirstName(s.toString())
          })

        fragment.binding.lastName.addTextChangedListener(
          object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = viewModel.updateLastName(s.toString())
          })

        fragment.binding.leadFormEmail.addTextChangedListener(
          object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = viewModel.updateEmail(s.toString())
          })

        fragment.binding.leadFormPhone.addTextChangedListener(
          object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = viewModel.updatePhone(s.toString())
          })

        viewModel.validEmail.observe(fragment.viewLifecycleOwner) {
          fragment.binding.apply {
            if (it) {
              emailLayout.error = null
              emailLayout.isErrorEnabled = false
            } else {
              emailLayout.error = fragment.getString(R.string.enter_valid_email)
            }
          }
        }
        viewModel.formattedPhone.observe(fragment.viewLifecycleOwner) { formatted ->
          formatted?.let {
            fragment.binding.leadFormPhone.setText(formatted)
            fragment.binding.leadFormPhone.setSelection(formatted.length)
          }
        }
        viewModel.validPhone.observe(fragment.viewLifecycleOwner) {
          fragment.binding.apply {
            if (it) {
              phoneLayout.error = null
              phoneLayout.isErrorEnabled = false
            } else {
              phoneLayout.error = fragment.getString(R.string.enter_valid_phone_number)
            }
          }
        }

        viewModel.disclaimer.observe(fragment.viewLifecycleOwner) {
          setPrivacyStatement(it)
        }

        viewModel.dealerNameOrContactSeller.observe(fragment.viewLifecycleOwner) {
          fragment.binding.leadFormTitle.text = it
        }

        viewModel.vehicle.observe(fragment.viewLifecycleOwner) { vehicle ->
          if (vehicle != null) {
            setupSpinner(vehicle)
            fragment.binding.submitButton.setOnClickListener { validateAndSubmit(vehicle) }
          }
        }
      }
    }
  }

  /**
   * Dismissing the snackbar stops its retry action, which calls submit and touches the binding,
   * from running after the view is gone.
   */
  fun onDestroyView() {
    leadSnackbar?.dismiss()
  }

  /**
   * Paired with onResume: values saved here are read back by autocompleteForm.
   */
  fun onPause() {
    viewModel.saveToPreferences()
  }

  fun onResume() {
    autocompleteForm()
  }

  /**
   * Each setText fires the matching text watcher, so restored values also flow into the view
   * model, and the restored phone goes through updatePhone like typed input.
   */
  private fun autocompleteForm() {
    val formDetails = viewModel.loadFromPreferences()
    when (fragment) {
      is StandAloneLeadFormFragment -> {
        with(fragment) {
          binding.leadForm.firstName.setText(formDetails.firstName)
          binding.leadForm.lastName?.setText(formDetails.lastName)
          binding.leadForm.leadFormEmail.setText(formDetails.email)
          binding.leadForm.leadFormPhone.setText(formDetails.phone)
        }
      }
      is LeadFormFragment -> {
        with(fragment) {
          binding.firstName.setText(formDetails.firstName)
          binding.lastName?.setText(formDetails.lastName)
          binding.leadFormEmail.setText(formDetails.email)
          binding.leadFormPhone.setText(formDetails.phone)
        }
      }
    }
  }

  /**
   * A blank disclaimer, meaning empty or whitespace only, falls back to the bundled legal text.
   * The privacy link first tracks PRIVACY_STATEMENT and then opens Environment.privacyStatement.
   * The Environment is resolved from Koin when the link is clicked. Nothing happens while the
   * fragment has no context, and each disclaimer emission replaces the click listener.
   */
  private fun setPrivacyStatement(disclaimer: String) {
    fragment.context?.let { context ->
      when (fragment) {
        is StandAloneLeadFormFragment -> {
          if (disclaimer.isBlank()) {
            fragment.binding.leadForm.emailFormLegalDisclaimer.text = fragment.getString(R.string.lead_form_legal_disclaimer)
          } else {
            fragment.binding.leadForm.emailFormLegalDisclaimer.text = disclaimer
          }
          fragment.binding.leadForm.leadPrivacyStatement.setOnClickListener {
            val eventKey = EventKey.PRIVACY_STATEMENT
            analyticsTrackingRepository.trackEvent(eventKey, viewModel.getLocalContextVars(verticalPosition))
            context.attemptToViewExternalUrl(fragment.getKoin().get<Environment>().privacyStatement)
          }
        }
        is LeadFormFragment -> {
          if (disclaimer.isBlank()) {
            fragment.binding.emailFormLegalDisclaimer.text = fragment.getString(R.string.lead_form_legal_disclaimer)
          } else {
            fragment.binding.emailFormLegalDisclaimer.text = disclaimer
          }
          fragment.binding.leadPrivacyStatement.setOnClickListener {
            val eventKey = EventKey.PRIVACY_STATEMENT
            analyticsTrackingRepository.trackEvent(eventKey, viewModel.getLocalContextVars(verticalPosition))
            context.attemptToViewExternalUrl(fragment.getKoin().get<Environment>().privacyStatement)
          }
        }
      }
    }
  }

  /**
   * Private sellers get three subjects; all other seller types get five. mapOf keeps insertion
   * order, so the dialog lists the subjects in the order written and index 0 is always check
   * availability. selectedPos lives in this closure, so the radio choice carries over between
   * openings of the dialog until the vehicle is emitted again.
   */
  private fun setupSpinner(vehicle: ListingDetailsQuery.Vehicle) {
    fragment.context?.let { context ->
      var selectedPos = 0
      val subjectComments = if (vehicle.listingSellerType == VehicleSellerType.PRIVATE) {
        with(fragment) {
          mapOf(
              getString(R.string.check_availability) to getString(R.string.check_availability_comment),
              getString(R.string.pricing_quote) to getString(R.string.pricing_quote_comment),
              getString(R.string.ask_a_question) to getString(R.string.ask_a_question_comment)
          )
        }
      } else {
        with(fragment) {
          mapOf(
              getString(R.string.check_availability) to getString(R.string.check_availability_comment),
              getString(R.string.pricing_quote) to getString(R.string.pricing_quote_comment),
              getString(R.string.schedule_test_drive) to getString(R.string.schedule_test_drive_comment),
              getString(R.string.discuss_financing) to getString(R.string.discuss_financing_comment),
              getString(R.string.ask_a_question) to getString(R.string.ask_a_question_comment)
          )
        }
      }
      // The dialog shows these labels, and on OK the chosen label is used as the key to look up
      // its comment template.
      val choices: Array<CharSequence> = subjectComments.keys.toTypedArray()

      when (fragment) {
        is StandAloneLeadFormFragment -> {
          fragment.binding.leadForm.leadFormMessage.setText("")

          fragment.binding.leadForm.askQuestionSpinner.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.select_subject)
            // Tapping a row only records its index. Nothing reaches the form until OK is pressed,
            // though a tapped but cancelled choice is still preselected next time.
            builder.setSingleChoiceItems(choices, selectedPos) { _, position ->
              selectedPos = position
            }
            // On OK the label goes into the spinner field, and its template is expanded by
            // setComments. That replaces whatever the user typed in the message.
            builder.setPositiveButton(R.string.ok) { dialog, _ ->
              val selected = choices[selectedPos].toString()
              fragment.binding.leadForm.askQuestionSpinner.setText(selected)
              subjectComments[selected]?.let {
                setComments(it, vehicle)
              }
              dialog.dismiss()
            }
            builder.create()
            builder.show()

          }
        }
        is LeadFormFragment -> {
          fragment.binding.leadFormMessage.setText("")

          fragment.binding.askQuestionSpinner.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.select_subject)
            // Same subject dialog as the standalone branch, writing to this binding's fields.
            builder.setSingleChoiceItems(choices, selectedPos) { _, position ->
              selectedPos = position
            }
            builder.setPositiveButton(R.string.ok) { dialog, _ ->
              val selected = choices[selectedPos].toString()
              fragment.binding.askQuestionSpinner.setText(selected)
              subjectComments[selected]?.let {
                setComments(it, vehicle)
              }
              dialog.dismiss()
            }
            builder.create()
            builder.show()
          }
        }
      }
      // Starts the message with the check-availability text. This matches selectedPos 0, the first
      // key in both maps.
      setComments(fragment.getString(R.string.check_availability_comment), vehicle)
    }
  }

  /**
   * Clears only the name errors first; email and phone error state is driven by the validEmail and
   * validPhone observers. For ValidationErrors every listed field gets its message, but only index
   * 0 takes focus. For example, fields [last_name, lead_form_email] mark both and scroll to the
   * last name. InvalidPhoneError writes result.phone back into the field, which also runs the
   * phone watcher. Failure shows the retry snackbar. Only Success reaches submit.
   */
  private fun validateAndSubmit(vehicle: ListingDetailsQuery.Vehicle) {
    when (fragment) {
      is StandAloneLeadFormFragment -> {
        fragment.binding.leadForm.firstNameLayout.isErrorEnabled = false
        fragment.binding.leadForm.lastNameLayout.isErrorEnabled = false
        when (val result = viewModel.validate()) {
          is LeadFormViewModel.Result.Success -> submit(vehicle)
          is LeadFormViewModel.Result.ValidationErrors -> {
            result.fields.forEachIndexed { i, id ->
              when (id) {
                R.id.first_name -> {
                  fragment.binding.leadForm.firstNameLayout.error = fragment.getString(R.string.enter_first_name)
                  // requestChildFocus on the parent asks the enclosing container to bring this
                  // layout into view.
                  if (i == 0) fragment.binding.leadForm.firstNameLayout.parent?.requestChildFocus(fragment.binding.leadForm.firstNameLayout, fragment.binding.leadForm.firstNameLayout)
                }
                R.id.last_name -> {
                  fragment.binding.leadForm.lastNameLayout.error = fragment.getString(R.string.enter_last_name)
                  if (i == 0) fragment.binding.leadForm.lastNameLayout.parent?.requestChildFocus(fragment.binding.leadForm.lastNameLayout, fragment.binding.leadForm.lastNameLayout)
                }
                R.id.lead_form_email -> {
                  fragment.binding.leadForm.emailLayout.error = fragment.getString(R.string.enter_valid_email)
                  if (i == 0) fragment.binding.leadForm.emailLayout.parent?.requestChildFocus(fragment.binding.leadForm.emailLayout, fragment.binding.leadForm.emailLayout)
                }
              }
            }
          }
          is LeadFormViewModel.Result.InvalidPhoneError -> {
            fragment.binding.leadForm.leadFormPhone.setText(result.phone)
            fragment.binding.leadForm.phoneLayout.parent?.requestChildFocus(fragment.binding.leadForm.phoneLayout, fragment.binding.leadForm.phoneLayout)
          }
          is LeadFormViewModel.Result.Failure -> {
            tryAgainSnackBar(vehicle)
          }
        }
      }
      is LeadFormFragment -> {
        // Same result handling as the standalone branch, against fields on binding directly.
        fragment.binding.firstNameLayout.isErrorEnabled = false
        fragment.binding.lastNameLayout.isErrorEnabled = false
        when (val result = viewModel.validate()) {
          is LeadFormViewModel.Result.Success -> submit(vehicle)
          is LeadFormViewModel.Result.ValidationErrors -> {
            result.fields.forEachIndexed { i, id ->
              when (id) {
                R.id.first_name -> {
                  fragment.binding.firstNameLayout.error = fragment.getString(R.string.enter_first_name)
                  if (i == 0) fragment.binding.firstNameLayout.parent?.requestChildFocus(fragment.binding.firstNameLayout, fragment.binding.firstNameLayout)
                }
                R.id.last_name -> {
                  fragment.binding.lastNameLayout.error = fragment.getString(R.string.enter_last_name)
                  if (i == 0) fragment.binding.lastNameLayout.parent?.requestChildFocus(fragment.binding.lastNameLayout, fragment.binding.lastNameLayout)
                }
                R.id.lead_form_email -> {
                  fragment.binding.emailLayout.error = fragment.getString(R.string.enter_valid_email)
                  if (i == 0) fragment.binding.emailLayout.parent?.requestChildFocus(fragment.binding.emailLayout, fragment.binding.emailLayout)
                }
              }
            }
          }
          is LeadFormViewModel.Result.InvalidPhoneError -> {
            fragment.binding.leadFormPhone.setText(result.phone)
            fragment.binding.phoneLayout.parent?.requestChildFocus(fragment.binding.phoneLayout, fragment.binding.phoneLayout)
          }
          is LeadFormViewModel.Result.Failure -> {
            tryAgainSnackBar(vehicle)
          }
        }
      }
    }
  }

  /**
   * Reached both from a validate Failure and from any submit result other than LeadSubmitted. The
   * button returns to its idle look and becomes clickable again. The text colors are restored only
   * if submit captured them earlier.
   */
  private fun tryAgainSnackBar(vehicle: ListingDetailsQuery.Vehicle) {
    // The event name embeds the lead source, for example screenIdentifier "srp" gives
    // "email-lead-error-srp-inline".
    analyticsTrackingRepository.trackEvent("email-lead-error-${leadSource.screenIdentifier}-inline", viewModel.getLocalContextVars(this.verticalPosition))
    when (fragment) {
      is StandAloneLeadFormFragment -> {
        fragment.binding.leadForm.submitButton.apply {
          text = resources.getString(R.string.send_message)
          isClickable = true
          setBackgroundColor(resources.getColor(R.color.colorPrimary, null))
          submitTextColors?.let { setTextColor(it) }
        }
      }
      is LeadFormFragment -> {
        fragment.binding.submitButton.apply {
          text = resources.getString(R.string.send_message)
          isClickable = true
          setBackgroundColor(resources.getColor(R.color.colorPrimary, null))
          submitTextColors?.let { setTextColor(it) }
        }
      }
    }

    val message = fragment.resources.getString(R.string.lead_form_error_snackbar)
    // Online gives a long snackbar with a try-again action; offline uses the no-connection
    // variant. Both actions call submit directly, skipping viewModel.validate. The value is null
    // when the fragment has no view.
    leadSnackbar = when {
      isOnline() -> fragment.view?.snackbar(message, Snackbar.LENGTH_LONG, fragment.getString(R.string.try_again)) { submit(vehicle) }
      else -> fragment.view?.snackbarNoConnection { submit(vehicle) }
    }
    leadSnackbar?.show()
  }

  /**
   * The template gets six arguments, each with a leading space where present: stock type, year,
   * make, model, trim and the price phrase. The template string decides which of them appear.
   */
  private fun setComments(string: String, vehicle: ListingDetailsQuery.Vehicle) {
    // "Not Priced" is the fallback passed to asCurrency. Comparing against it below decides the
    // suffix: a formatted price such as "$25,000" becomes " for $25,000", while the fallback adds
    // nothing.
    val prices = vehicle.inventory?.inventoryDisplay?.listPrice.asCurrency("Not Priced")
    // Fills the subject template with the vehicle details and, when known, its price
    val message = String.format(
        string,
        " ${vehicle.inventory?.inventoryDisplay?.stockType}",
        " ${vehicle.inventory?.inventoryDisplay?.modelYear}",
        " ${vehicle.inventory?.inventoryDisplay?.make}",
        " ${vehicle.inventory?.inventoryDisplay?.model}",
        " ${vehicle.inventory?.inventoryDisplay?.trim}",
        prices.let { if (it != "Not Priced") " for $it" else "" }
    )
    // setText replaces the whole message, including anything the user typed.
    when (fragment) {
      is StandAloneLeadFormFragment -> fragment.binding.leadForm.leadFormMessage.setText(message)
      is LeadFormFragment -> fragment.binding.leadFormMessage.setText(message)
    }
  }

  /**
   * Puts the button into a loading state: new text, not clickable, loading colors. It then
   * observes the LiveData returned by viewModel.validateAndSubmit. LeadSubmitted navigates away;
   * any other result goes to tryAgainSnackBar, which restores the button. Each call observes a
   * fresh LiveData, and earlier observers stay attached for the view's lifetime.
   */
  fun submit(vehicle: ListingDetailsQuery.Vehicle) {
    when (fragment) {
      is StandAloneLeadFormFragment -> {
        fragment.binding.leadForm.submitButton.apply {
          text = fragment.getString(R.string.sending_message)
          isClickable = false
          // textColors is read before setTextColor below, and the elvis keeps the first capture.
          // The stored value is therefore the idle colors, never the loading color.
          submitTextColors = submitTextColors ?: textColors
          setBackgroundColor(fragment.resources.getColor(R.color.button_loading_state, null))
          setTextColor(fragment.resources.getColor(R.color.button_loading_text, null))
        }
        // The message text may be null, and it is passed through unchanged.
        viewModel
            .validateAndSubmit(
                leadSource,
                verticalPosition,
                fragment.binding.leadForm.leadFormMessage.text?.toString()
            )
            .observe(fragment.viewLifecycleOwner) { result ->
              when (result) {
                is LeadFormViewModel.Result.LeadSubmitted -> navigateToThankYouPage(vehicle.id.toString(), result.leadId)
                else -> tryAgainSnackBar(vehicle)
              }
            }
      }
      is LeadFormFragment -> {
        fragment.binding.submitButton.apply {
          text = fragment.getString(R.string.sending_message)
          isClickable = false
          submitTextColors = submitTextColors ?: textColors
          setBackgroundColor(fragment.resources.getColor(R.color.button_loading_state, null))
          setTextColor(fragment.resources.getColor(R.color.button_loading_text, null))
        }
        viewModel
          .validateAndSubmit(
            leadSource,
            verticalPosition,
            fragment.binding.leadFormMessage.text?.toString()
          )
          .observe(fragment.viewLifecycleOwner) { result ->
            when (result) {
              is LeadFormViewModel.Result.LeadSubmitted -> navigateToThankYouPage(vehicle.id.toString(), result.leadId)
              else -> tryAgainSnackBar(vehicle)
            }
          }
      }
    }
  }

  /**
   * Tracks the thank-you screen under the lead source's identifier. It pops the form before
   * navigating, so back from the thank-you page does not return to the form. verticalPosition is
   * forwarded as the last argument.
   */
  private fun navigateToThankYouPage(vehicleId: String, leadId: String) {
    val screenName = "shopping/email-lead-thanks-${leadSource.screenIdentifier}"
    analyticsTrackingRepository.trackScreen(screenName)
    popBackStack()
    fragment.findNavController().tryNavigate(
        MainGraphDirections.actionThankYouPage(
            vehicleId,
            leadId,
            leadSource,
            verticalPosition))
  }

  // Removes the current destination so the thank-you page replaces the form
  private fun popBackStack() {
    // With inclusive true, the current destination itself is removed. If there is no current back
    // stack entry, nothing is popped and navigation still proceeds.
    fragment.findNavController().currentBackStackEntry?.destination?.let {
      fragment.findNavController().popBackStack(it.id, true)
    }
  }
}
