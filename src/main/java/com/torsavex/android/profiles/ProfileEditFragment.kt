/*
 * Lets a logged-in user change first name, last name, email and, optionally, password, then sends
 * the change and waits for a local broadcast with the result. onViewCreated fills the fields from
 * the current profile and wires Save to validate. validate checks each field, marks errors on the
 * matching input layouts and calls ProfileUpdater.updateProfile only when every check passes. The
 * receiver is registered in onViewStateRestored and unregistered in onDestroyView; a result that
 * arrives while the fragment is not resumed is held in missedUpdate and replayed from onResume.
 * isBusy blocks a second submit until a result arrives or validation fails.
 */
package com.torsavex.android.profiles

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import androidx.appcompat.app.AppCompatActivity

import com.torsavex.android.R
import com.torsavex.android.activity.SettingsActivity
import com.torsavex.android.components.ErrorAwareHintTextInputLayout
import com.torsavex.android.auth.utils.AuthValidationUtils
import com.torsavex.android.util.profiles.PasswordUtils

import me.drakeet.support.toast.ToastCompat

/**
 * Fragment used to edit the consumer profile.
 */
class ProfileEditFragment : Fragment() {
    /**
     * The host implements this to leave edit mode. It is called on cancel, on success and on a
     * general update error, but not on the email or password errors, which keep the form open.
     */
    interface ProfileEditListener {
        fun onEditComplete()
    }

    /**
     * Cleared in onDetach so a detached fragment does not call back into its former host.
     */
    var editListener: ProfileEditListener? = null
    /**
     * Set when Save starts validation, and while it is true further Save taps do nothing. It is
     * cleared when validation fails or when the receiver handles a delivered result.
     */
    private var isBusy = false
    /**
     * An update result that arrived while the fragment was not resumed; it is handled on resume.
     */
    private var missedUpdate: Intent? = null
    /**
     * Names are compared after trimming, so "  Al  " counts as 2 characters; 64 characters pass,
     * 65 fail, and an empty name passes.
     */
    private val MAX_NAME_LENGTH = 64


    /**
     * Maps each of the four update result actions to a UI reaction. A delivered broadcast with any
     * other action only clears isBusy.
     */
    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the newest missed result is kept, because a second broadcast before resume
            // overwrites the first.
            if (!isResumed) {
                missedUpdate = intent
                return
            }
            // Every delivered result re-enables Save, including the two field errors that leave
            // the form on screen so the user can correct it and resubmit.
            isBusy = false
            when (intent.action) {
                "com.torsavex.android.ACTION_PROFILE_UPDATE_ERROR_EMAIL_IN_USE" -> {
                    val emailLayout = view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_email)
                    emailLayout?.error = "That email is already in use. Please enter a different one."
                }
                "com.torsavex.android.ACTION_PROFILE_UPDATE_PROVIDED_PASSWORD_INCORRECT" -> {
                    val currentPasswordLayout = view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_current_password)
                    currentPasswordLayout?.error = getString(R.string.invalid_current_password)
                }
                "com.torsavex.android.ACTION_PROFILE_UPDATE_ERROR" -> {
                    ToastCompat.makeText(this@ProfileEditFragment.activity, "Unable to update profile at this time. Please try again later.", Toast.LENGTH_LONG).show()
                    // A general failure closes the edit screen after the message, unlike the email
                    // and password errors above.
                    editListener?.onEditComplete()
                }
                "com.torsavex.android.ACTION_PROFILE_UPDATE_SUCCESS" -> {
                    editListener?.onEditComplete()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_edit, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)
                ?.supportActionBar
                ?.setTitle(R.string.title_settings_edit)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.action_save).setOnClickListener { validate() }
        // Cancel reports a "Cancel" link when the host is a SettingsActivity, then returns to
        // display mode without sending anything.
        view.findViewById<Button>(R.id.action_cancel).setOnClickListener { (activity as?SettingsActivity)?.let { it.trackLink(it.pageName, "Cancel") }
            editListener?.onEditComplete()

        }

        // The fields stay empty when no one is logged in or the profile has no consumer account.
        if (ProfileManager.isLoggedIn()) {
            val account = ProfileManager.getProfile().consumerAccount
            if (account != null) {
                // Null or blank names become "", so a stored name of "   " shows as an empty
                // field.
                val firstName = if (account.firstName.isNullOrBlank()) "" else account.firstName
                val lastName =  if (account.lastName.isNullOrBlank()) "" else account.lastName

                view.findViewById<EditText>(R.id.first_name)?.setText(firstName)
                view.findViewById<EditText>(R.id.last_name)?.setText(lastName)
                view.findViewById<EditText>(R.id.email)?.setText(account.email)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        editListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewStateRestored, so each view lifetime holds one
        // registration; both calls use the application context so they reach the same
        // LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(activity!!.applicationContext).unregisterReceiver(updateReceiver)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        LocalBroadcastManager.getInstance(activity!!.applicationContext).registerReceiver(updateReceiver, ProfileUpdater.getUpdateIntentFilter())
    }

    override fun onResume() {
        super.onResume()
        // The stored result is cleared before it is replayed, so it is handled once and not again
        // on the next resume.
        missedUpdate?.let {
            missedUpdate = null
            updateReceiver.onReceive(requireContext(), it)
        }
    }

    /**
     * Validation runs in a fixed order: names, email, then passwords. Each field's error is set or
     * cleared on every pass, so errors from an earlier attempt go away once fixed.
     */
    private fun validate() {
        if(!isBusy) {
            isBusy = true
            // Collects the name and email results; password failures are handled in their own
            // branch below.
            var isValidAll = true

            // First name
            var firstName: String? = view!!.findViewById<EditText>(R.id.first_name)?.getText()?.toString()?.trim()

            // A missing or empty name is allowed, and only a trimmed length over MAX_NAME_LENGTH
            // fails.
            val firstNameValid = firstName.isNullOrEmpty() || firstName.length <= MAX_NAME_LENGTH
            if (!firstNameValid) {
                isValidAll = false
                val firstNameLayout = view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_first_name)
                firstNameLayout?.error = String.format(getString(R.string.name_too_long_format), "First name")
            } else {
                view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_first_name)?.error = null
            }

            // Last name
            val lastName: String? = view!!.findViewById<EditText>(R.id.last_name)?.getText()?.toString()?.trim()
            val lastNameValid = lastName.isNullOrEmpty() || lastName.length <= MAX_NAME_LENGTH
            if (!lastNameValid) {
                isValidAll = false
                val lastNameLayout = view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_last_name)
                lastNameLayout?.error = String.format(getString(R.string.name_too_long_format), "Last name")
            } else {
                view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_last_name)?.error = null
            }

            // Email
            val email = view!!.findViewById<EditText>(R.id.email)?.getText()?.toString()?.trim()

            // A missing email field is checked as an empty string.
            if (!AuthValidationUtils.isValidEmail(email ?: "")) {
                isValidAll = false
                val emailLayout = view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_email)
                emailLayout?.error = getString(R.string.enter_valid_email_address)
            } else {
                view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_email)?.error = null
            }

            val currentPassword = view!!.findViewById<EditText>(R.id.current_password)?.text?.toString()?.trim()
            val newPassword = view!!.findViewById<EditText>(R.id.new_password)?.text?.toString()?.trim()
            val confirmPassword = view!!.findViewById<EditText>(R.id.confirm_password)?.text?.toString()?.trim()

            // The password checks run only when at least one of the three password fields has
            // text. For example, if only the new password is typed, all three checks still run and
            // the current password field shows an error.
            if (!currentPassword.isNullOrEmpty() || !newPassword.isNullOrEmpty() || !confirmPassword.isNullOrEmpty()) {
                // These checks read the EditText views directly through PasswordUtils instead of
                // the trimmed strings above.
                val isValidOldPassword = PasswordUtils.isValidPassword(view!!.findViewById(R.id.current_password))
                val isValidNewPassword = PasswordUtils.isValidPassword(view!!.findViewById(R.id.new_password))
                val isValidConfirmPassword = PasswordUtils.confirmPasswordEcho(view!!.findViewById(R.id.new_password), view!!.findViewById(R.id.confirm_password))
                // A password failure clears isBusy at once, and any name or email errors set
                // earlier stay shown.
                if (!isValidOldPassword || !isValidNewPassword || !isValidConfirmPassword) {
                    isValidAll = false
                    isBusy = false
                    if (!isValidOldPassword) {
                        view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_current_password)?.error = getString(R.string.password_error_and_subtext)
                    } else {
                        view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_current_password)?.error = null
                    }
                    if (!isValidNewPassword) {
                        view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_new_password)?.error = getString(R.string.password_error_and_subtext)
                    } else {
                        view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_new_password)?.error = null
                    }

                    if (!isValidConfirmPassword) {
                        view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_confirm_password)?.error = getString(R.string.passwords_dont_match)
                    } else {
                        view!!.findViewById<ErrorAwareHintTextInputLayout>(R.id.input_layout_confirm_password)?.error = null
                    }
                } else {
                    //If the validation didn't fail then we can update the profile for the users.
                    if (!isValidAll) {
                        // The passwords passed but a name or the email failed, so nothing is sent
                        // and Save is enabled again.
                        isBusy = false
                    } else {
                        // Both passwords are read from the fields as char arrays, and isBusy stays
                        // set until the receiver gets a result.
                        ProfileUpdater.updateProfile(firstName, lastName, email,
                                PasswordUtils.getCharArrayFromEditText(view!!.findViewById(R.id.current_password)),
                                PasswordUtils.getCharArrayFromEditText(view!!.findViewById(R.id.new_password)))
                    }
                }
            } else {
                if (!isValidAll) {
                    isBusy = false
                } else {
                    // isBusy stays set until a result broadcast is handled.
                    ProfileUpdater.updateProfile(firstName, lastName, email)
                }

            }
        }
    }
}
