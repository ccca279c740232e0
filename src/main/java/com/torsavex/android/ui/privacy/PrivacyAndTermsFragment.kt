/*
 * Shows a static legal and privacy screen whose rows each open a link supplied by the injected
 * Environment through ExternalUrlHandler. The binding is created in onCreateView and must exist
 * before onViewCreated sets the version text and attaches the five click listeners.
 */
package com.torsavex.android.ui.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavex.android.databinding.PrivacyAndTermsFragmentBinding
import com.torsavex.android.environment.Environment
import com.torsavex.android.url.ExternalUrlHandler
import com.torsavex.android.util.autoClearedValue
import org.koin.android.ext.android.inject

class PrivacyAndTermsFragment : Fragment() {
    private var binding: PrivacyAndTermsFragmentBinding by autoClearedValue()

    /**
     * Koin's inject() resolves lazily, so Environment and the handler are looked up on first use,
     * inside a click.
     */
    private val environment: Environment by inject()
    private val externalUrlHandler: ExternalUrlHandler by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating without a container leaves attaching the returned root to the fragment
        // framework.
        binding = PrivacyAndTermsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.more.text = "Version: 9.66.1"
        // requireActivity() runs at click time and throws if the fragment is no longer attached.
        binding.eula.setOnClickListener { externalUrlHandler.openUrl(requireActivity(), environment.eulaUrl) }
        binding.privacyPolicy.setOnClickListener { externalUrlHandler.openUrl(requireActivity(), environment.privacyPolicyUrl) }
        binding.adchoices.setOnClickListener { externalUrlHandler.openUrl(requireActivity(), environment.adChoicesUrl) }
        binding.donotsell.setOnClickListener { externalUrlHandler.openUrl(requireActivity(), environment.doNotSellUrl) }
        binding.ccpaPrivacy.setOnClickListener { externalUrlHandler.openUrl(requireActivity(), environment.ccpaPrivacyUrl) }
    }
}
