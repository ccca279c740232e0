/*
 * Backs a settings screen by exposing the current user and running account deletion. Deletion
 * revokes the stored access token through authApi and reports progress as a nullable state flow.
 * The user repository comes from Koin rather than the constructor. A screen observes
 * deleteAccountStateFlow, calls deleteAccount, then calls resetDeleteAccountState after it has
 * shown the outcome.
 */
package com.torsavex.android.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.TryAgainLaterException
import com.torsavex.android.auth.repository.AuthRepository
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppSettingsViewModel(
    private val authApi: AuthApi,
    private val authStateManager: AuthRepository,
) : ViewModel(), KoinComponent {
    /**
     * Koin resolves this lazily, but userState reads it during construction, so the lookup happens
     * when the view model is created.
     */
    private val userRepository: UserRepository by inject()

    val userState = userRepository.userFlow

    /**
     * Null means there is no deletion in progress and no result waiting to be shown.
     */
    private val deleteAccountState = MutableStateFlow<DeleteAccountState?>(null)
    val deleteAccountStateFlow: StateFlow<DeleteAccountState?> = deleteAccountState

    fun resetDeleteAccountState() {
        deleteAccountState.value = null
    }

    fun refreshUser() {
        viewModelScope.launch {
            userRepository.refreshUser()
        }
    }

    /**
     * Revokes the user's tokens and clears the [userRepository] on success.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            deleteAccountState.value = DeleteAccountState.Loading

            // Reads only the current snapshot of the auth state, so a missing token fails at once
            // without a network call.
            val accessToken = authStateManager.authStateFlow.value.accessToken

            if (accessToken == null) {
                deleteAccountState.value = DeleteAccountState.Error("No access token available")

                return@launch
            }

            val revokeTokenResult = authApi.revokeToken(accessToken = accessToken)

            deleteAccountState.value =
                if (revokeTokenResult.isSuccess) {
                    // Local user data is cleared only after the server confirms revocation.
                    userRepository.reset()
                    DeleteAccountState.Success
                } else {
                    val exception = revokeTokenResult.exceptionOrNull()

                    // A TryAgainLaterException gets its own message and is not logged, while every
                    // other failure is logged and shown with a generic message.
                    DeleteAccountState.Error(
                        message = when (exception) {
                            is TryAgainLaterException -> "Try again later."
                            else -> {
                                // Supplies a fallback so the logger always receives a non-null
                                // throwable.
                                val existingException = exception ?: Exception("Unknown exception")

                                CarsLogger.d("Unable to delete account", existingException)

                                "Unable to delete account"
                            }
                        }
                    )
                }
        }
    }
}
