/*
 * Bottom sheet that shows the verification message for args.email and lets the user ask for the
 * email again. A resend tap switches to the progress layout and calls triggerVerifiedEmail on the
 * activity-scoped step 6 view model. Events observed on its uiStateLiveData then restore the
 * confirmation layout, either as success or with an error dialog. The header text and icon
 * visibility depend on args.isCarListClicked, and the error path puts back that same initial look.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.torsavex.android.R
import com.torsavex.android.databinding.VerifyEmailFragmentBinding
import com.torsavex.android.ext.applyBoldSpan
import com.torsavex.android.ext.setBackgroundTint
import com.torsavex.android.ext.showConfirmDialog
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class VerifyEmailFragment : BottomSheetDialogFragment() {

    private var binding: VerifyEmailFragmentBinding by autoCleared()

    // The wizard view model is handed to the step 6 view model as a creation parameter
    private val viewModel: SellReviewListingStep6ViewModel by activityViewModel {
        val wizardViewModel: SellCarDetailsWizardViewModel by activityViewModel()
        parametersOf(wizardViewModel)
    }
    private val args: VerifyEmailFragmentArgs by navArgs()

    /**
     * ShowEmailResetSuccessUi and ApiError change the views; any other event leaves what
     * onResendClicked last set.
     */
    private fun handleVerificationState(state: SellReviewListingStep6UiEvents) {
        when (state) {
            is SellReviewListingStep6UiEvents.ShowEmailResetSuccessUi -> {
                with(binding) {
                    emailResendProgressGroup.isVisible = false
                    emailConfirmationGroup.isVisible = true
                    verifyEmailIcon.isVisible = true
                    verifyEmailIcon.setBackgroundResource(R.drawable.bg_verify_email_success)
                    verifyEmailIcon.setBackgroundTint(R.color.verify_email_success)
                    verifyEmailHeader.text = getString(R.string.verify_email_success_title)
                    verifyEmailMessage.text = getString(R.string.verify_email_success_message)
                }
            }
            is SellReviewListingStep6UiEvents.ApiError -> {
                with(binding) {
                    emailResendProgressGroup.isVisible = false
                    emailConfirmationGroup.isVisible = true
                    // Icon visibility and message go back to what onCreateView set, which undoes
                    // the changes made by a resend tap.
                    verifyEmailIcon.isVisible = args.isCarListClicked
                    verifyEmailMessage.applyBoldSpan(getString(R.string.verify_email_message, args.email), args.email)
                }
                // The event's message is shown under a fixed error title after the views are
                // restored.
                showConfirmDialog(getString(R.string.sell_review_error_title), state.message, null)
            }
            else -> return
        }
    }

    /**
     * Swaps to the progress layout before asking for another email; the next
     * ShowEmailResetSuccessUi or ApiError event brings the confirmation layout back.
     */
    private fun onResendClicked(view: View) {
        binding.emailConfirmationGroup.isVisible = false
        binding.emailResendProgressGroup.isVisible = true
        binding.verifyEmailIcon.isVisible = false
        binding.verifyEmailMessage.text = getString(R.string.verify_email_resent_message, args.email)
        // The views are switched before the request, so the progress layout is visible while it
        // runs.
        viewModel.triggerVerifiedEmail()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before anything below reads binding, since the observer and the click handler
        // both go through it.
        binding = VerifyEmailFragmentBinding.inflate(inflater)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }

        binding.verifyEmailHeader.text = if (args.isCarListClicked) {
            resources.getString(R.string.verify_email_title_listing)
        } else {
            resources.getString(R.string.verify_email_title)
        }

        binding.verifyEmailIcon.isVisible = args.isCarListClicked

        val text = getString(R.string.verify_email_message, args.email)
        binding.verifyEmailMessage.applyBoldSpan(text, args.email)
        // Tied to the view's lifecycle, so updates stop when the view is destroyed. LiveData also
        // hands over its latest value on observe, so an event the view model already holds is
        // applied right after this initial setup.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            handleVerificationState(it)
        }

        binding.buttonResentEmail.setOnClickListener {
            onResendClicked(it)
        }

        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the theme from getTheme so the dialog uses BottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }
}
