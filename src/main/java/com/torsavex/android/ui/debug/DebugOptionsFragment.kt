/*
 * Shows a debug screen whose switches and spinners write override values into the injected
 * SharedPreferences. Other code can read these keys: "thirty_second_session", "mock_recommended",
 * "mock_custom_tabs_auth_validation_failure", "mocked_app_version", "mocked_os_version" and
 * "hero_ad_site_id". onViewCreated first fills the info labels from the user repository and token
 * provider, then starts each control from the stored value and attaches a listener that writes
 * back on change. The version spinners show a restart prompt after a change, since the stored
 * versions are not applied on this screen.
 */
package com.torsavex.android.ui.debug

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import auth.AuthTokenProvider
import com.torsavex.android.LayoutIds
import com.torsavex.android.ResourceArrays
import com.torsavex.android.api.interceptors.AuthorizationInterceptor
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.startup.SupportedVersionsStartupItem
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.autoCleared
import app.ui.binding.FormScrollBinding
import org.koin.android.ext.android.inject

class DebugOptionsFragment : Fragment() {

    var binding: FormScrollBinding by autoCleared()

    private val authorizationInterceptor: AuthorizationInterceptor by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val userRepository: UserRepository by inject()
    val tokenProvider: AuthTokenProvider by inject()
    private val supportedVersionsStartupItem: SupportedVersionsStartupItem by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FormScrollBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindDebugInfo()

        // Tapping the label leaves this screen through the debug-options navigation action.
        binding.label.setOnClickListener { navigateToNextScreen() }

        // Each switch starts from its stored flag, false when the key is absent.
        binding.thirdSwitch.isChecked = sharedPreferences.getBoolean("thirty_second_session", false)
        // The new value is the stored flag negated, not the switch's checked state, so each click
        // flips the preference once; starting from false, two clicks store true and then false.
        binding.thirdSwitch.setOnClickListener {
            val prevState = sharedPreferences.getBoolean("thirty_second_session", false)
            sharedPreferences.edit { putBoolean("thirty_second_session", !prevState) }
        }

        binding.secondSwitch.isChecked = sharedPreferences.getBoolean("mock_recommended", false)
        binding.secondSwitch.setOnClickListener {
            val prevState = sharedPreferences.getBoolean("mock_recommended", false)
            sharedPreferences.edit { putBoolean("mock_recommended", !prevState) }
        }

        binding.firstSwitch.isChecked = sharedPreferences.getBoolean("mock_custom_tabs_auth_validation_failure", false)
        binding.firstSwitch.setOnClickListener {
            val prevState = sharedPreferences.getBoolean("mock_custom_tabs_auth_validation_failure", false)
            sharedPreferences.edit { putBoolean("mock_custom_tabs_auth_validation_failure", !prevState) }
        }

        val currentAppVersion = supportedVersionsStartupItem.supportedVersions?.appVersion
        // The spinner is hidden when no supported-versions data is loaded; its middle entry would
        // otherwise read "null (min supported)".
        binding.secondSpinner.isVisible = currentAppVersion != null
        binding.secondSpinner.adapter = ArrayAdapter(
            requireContext(),
            LayoutIds.simple_spinner_item,
            listOf<String>(
                "9.39.2 (actual version)",
                "$currentAppVersion (min supported)",
                "8.4.0 (below min supported)"
            )
        )
        binding.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                // Entry 0 writes nothing, so a version mocked earlier stays stored; entry 1 stores
                // the loaded minimum app version and entry 2 the fixed "8.4.0".
                when (position) {
                    1 -> sharedPreferences.edit { putString("mocked_app_version", currentAppVersion) }
                    2 -> sharedPreferences.edit { putString("mocked_app_version", "8.4.0") }
                    else -> { /*NoOp*/
                    }
                }
                // The prompt appears only for entries that wrote a value, so landing on entry 0
                // shows no toast.
                if (position != 0) Toast.makeText(requireContext(), "Please restart the app for changes to take effect", Toast.LENGTH_LONG).show()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val currentOsVersion = supportedVersionsStartupItem.supportedVersions?.osVersion
        // Works like the app-version spinner, but its first entry shows the device's real
        // Build.VERSION.RELEASE.
        binding.thirdSpinner.isVisible = currentOsVersion != null
        binding.thirdSpinner.adapter = ArrayAdapter(
            requireContext(),
            LayoutIds.simple_spinner_item,
            listOf<String>(
                "${Build.VERSION.RELEASE} (actual version)",
                "$currentOsVersion (min supported)",
                "5.0 (below min supported)"
            )
        )
        binding.thirdSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                // Entry 1 stores the loaded minimum OS version, entry 2 stores "5.0", and entry 0
                // keeps whatever was stored before.
                when (position) {
                    1 -> sharedPreferences.edit { putString("mocked_os_version", currentOsVersion) }
                    2 -> sharedPreferences.edit { putString("mocked_os_version", "5.0") }
                    else -> { /*NoOp*/
                    }
                }
                if (position != 0) Toast.makeText(requireContext(), "Please restart the app for changes to take effect", Toast.LENGTH_LONG).show()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.firstSpinner.adapter = ArrayAdapter(
            requireContext(),
            LayoutIds.simple_spinner_item,
            binding.firstSpinner.resources.getStringArray(ResourceArrays.news_sites)
        )
        // When no site id is stored, the last entry of news_sites is used as the default.
        val siteId = sharedPreferences.getString("hero_ad_site_id", binding.firstSpinner.resources.getStringArray(ResourceArrays.news_sites).last())
        if (siteId != null) {
            // The spinner starts at the stored site's index in the same string array that backs
            // its adapter.
            binding.firstSpinner.setSelection(binding.firstSpinner.resources.getStringArray(ResourceArrays.news_sites).indexOf(siteId))
        } else {
            binding.firstSpinner.setSelection(0)
        }
        binding.firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                // Every selection stores the site string at the chosen position, so the stored id
                // always comes from news_sites.
                sharedPreferences.edit { putString("hero_ad_site_id", binding.firstSpinner.resources.getStringArray(ResourceArrays.news_sites)[position]) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun navigateToNextScreen() {
        findNavController().tryNavigate(DebugOptionsFragmentDirections.actionDebugOptions())
    }

    fun bindDebugInfo() {
        // The footer label is set only when the user has a tripId; otherwise it keeps its layout
        // text.
        userRepository.getUser().tripId?.let {
            binding.footerLabel.setText(it)
        }

        tokenProvider.token().let {
            // The note label is shown only when a token exists. Its text is set either way, so a
            // null token gives the hidden text "Bearer null".
            binding.noteLabel.isVisible = it != null
            binding.noteLabel.setText("Bearer $it")
        }
    }

    companion object
}
