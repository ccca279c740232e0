/*
 * Settings screen that shows account-management controls to signed-in users and runs account
 * deletion through a confirmation dialog. While the view is at least RESUMED, it collects two
 * view-model flows: the user state shows or hides the manage-data group, and the delete state
 * drives the progress bar, the delete button and result toasts. Tapping delete checks sign-in,
 * asks for confirmation, and only then calls the view model. Both collectors use the view
 * lifecycle scope, so they end with the view.
 */
package com.torsavex.android.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.R
import com.torsavex.android.databinding.AppSettingsFragmentBinding
import com.torsavex.android.environment.Environment
import com.torsavex.android.url.ExternalUrlHandler
import com.torsavex.android.util.DialogUtils
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.autoCleared
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppSettingsFragment : Fragment() {

    private val viewModelLazy: AppSettingsViewModel by viewModel()
    private var binding: AppSettingsFragmentBinding by autoCleared()
    private val externalUrlHandler by inject<ExternalUrlHandler>()
    private val environment by inject<Environment>()
    private val featureFlagManager by inject<FeatureFlagManager>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            AppSettingsFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle stops collecting when the view drops below RESUMED and starts a fresh
        // collection on the next resume.
        viewModelLazy.userState.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.RESUMED).onEach { userState ->
            binding.manageDataGroup.visibility = if (userState.isAuthenticated()) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModelLazy.deleteAccountStateFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.RESUMED)
            .onEach { state ->
                setProgressVisible(state is DeleteAccountState.Loading)
                // Disabling the button while Loading blocks a second delete request until the
                // current one finishes.
                renderDeleteState(state)
                when (state) {
                    is DeleteAccountState.Success -> {
                        showMessage(getString(R.string.account_deleted))
                        // Success and Error are one-shot outcomes. Resetting the state after the
                        // toast stops a flow that still held the old value from showing the toast
                        // again on the next resume.
                        viewModelLazy.resetDeleteAccountState()
                    }
                    is DeleteAccountState.Error -> {
                        showMessage(state.message)
                        viewModelLazy.resetDeleteAccountState()
                    }
                    else -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.deleteAccount.setOnClickListener { onDeleteAccountClick() }
    }

    // Only signed-in users can delete their account.
    private fun onDeleteAccountClick() {
        // Reads the current user value at tap time, so a user who has signed out in the meantime
        // gets no dialog.
        if (viewModelLazy.userState.value.isAuthenticated()) {
            showDeleteAccountDialog()
        }
    }

    private fun showDeleteAccountDialog() {
        // deleteAccount runs only from the positive button; cancel or dismissal leaves the state
        // unchanged.
        DialogUtils.showDialog(
            requireContext(),
            getString(R.string.delete_account),
            getString(R.string.delete_account_confirmation),
            negativeButtonText = getString(R.string.cancel),
            positiveButtonText = getString(R.string.delete),
            onPositiveClick = { viewModelLazy.deleteAccount() }
        )
    }

    private fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun renderDeleteState(state: DeleteAccountState?) {
        // A null state counts as not loading, so the button stays enabled.
        binding.deleteAccount.isEnabled = state !is DeleteAccountState.Loading
        binding.deleteAccount.text = getString(R.string.delete_account)
    }

    private fun setProgressVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
