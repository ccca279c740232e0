/*
 * Shows a disclaimer text supplied through the view model and a link to the environment's privacy
 * statement. After the view is created it subscribes to the view model's events, then asks it to
 * load. Each event is turned into text on the binding. Missing lookup text or an error falls back
 * to a default string resource.
 */
package com.torsavex.android.ui.sell.lookup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavex.android.AppResources
import com.torsavex.android.databinding.DisclaimerFragmentBinding
import com.torsavex.android.environment.Environment
import com.torsavex.android.ext.resolveThemeAttr
import com.torsavex.android.ext.setTextLink
import com.torsavex.android.url.ExternalUrlHandler
import com.torsavex.android.util.autoCleared
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DisclaimerFragment : Fragment() {
    val viewModel: DisclaimerViewModel by viewModel()
    private val environment: Environment by inject()
    private val externalUrlHandler: ExternalUrlHandler by inject()

    /**
     * Assigned in onCreateView and read by every text-setting method, so those methods need the
     * view to exist.
     */
    var binding: DisclaimerFragmentBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DisclaimerFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing before loadDisclaimer lets events produced by the load reach the handler,
        // and the view lifecycle owner ties the subscription to this view.
        viewModel.events.observe(viewLifecycleOwner) { handleDisclaimerEvent(it) }
        viewModel.loadDisclaimer()
    }

    /**
     * The privacy link is set up only here, so it appears once a loaded or error event has set the
     * text.
     */
    fun setDisclaimerText(message: String) {
        binding.authorizationDisclaimer.text = message
        setupPrivacyLink()
    }

    fun setupPrivacyLink() {
        binding.privacyLink.setTextLink(getString(AppResources.string.privacy_link_text), resolveThemeAttr(AppResources.attr.linkColor)) {
            onPrivacyLinkClicked()
        }
    }

    private fun onPrivacyLinkClicked() {
        // requireContext throws if the fragment is no longer attached when the link is tapped.
        externalUrlHandler.attemptToView(requireContext(), environment.privacyStatement)
    }

    private fun handleDisclaimerEvent(event: DisclaimerEvents) {
        when (event) {
            is DisclaimerEvents.LoadDisclaimer -> {
                // A loaded event with null data leaves the current text and link unchanged.
                event.data?.let {
                    // If the data has no privateListingLookup value, the default disclaimer string
                    // is shown instead.
                    val disclaimerText = it.privateListingLookup ?: getString(AppResources.string.disclaimer_default_text)
                    setDisclaimerText(disclaimerText)
                }
            }

            is DisclaimerEvents.ErrorOnDisclaimer -> {
                setDisclaimerText(getString(AppResources.string.disclaimer_default_text))
            }

            is DisclaimerEvents.LoadingDisclaimer -> Unit
        }
    }
}
