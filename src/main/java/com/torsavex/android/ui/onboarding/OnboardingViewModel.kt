/*
 * Stores a single onboarding flag in the injected SharedPreferences. One method reads it and the
 * other only ever sets it to true, and nothing here clears it.
 */
package com.torsavex.android.ui.onboarding

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OnboardingViewModel : ViewModel(), KoinComponent {
    private val preferences: SharedPreferences by inject()

    fun isOnboardingNeeded(): Boolean {
        // Reads false when the key was never written, such as before the setter has ever run.
        return preferences.getBoolean(KEY_ONBOARDING_NEEDED, false)
    }

    fun setOnboardingNeeded() {
        preferences.edit {
            putBoolean(KEY_ONBOARDING_NEEDED, true)
        }
    }

    companion object {
        private const val KEY_ONBOARDING_NEEDED = "main_activity.onboarding_needed.key"
    }
}
