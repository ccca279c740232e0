/*
 * Shows one onboarding page, picked by an HIWPage name passed in the fragment arguments, and
 * passes its log-in and sign-up taps to the host. newInstance stores the page name, onCreateView
 * turns it back into an HIWPage and inflates a hidden layout, and onViewCreated fills the title,
 * image and buttons through setView, which then shows the view. The host becomes the callback in
 * onAttach and is cleared in onDetach, so taps after detach reach no one. Each tap also records a
 * tracking link when the host is an OnBoardingActivity.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.torsavex.android.R
import com.torsavex.android.activity.OnBoardingActivity
import com.torsavex.android.onboard.model.HIWPage
import com.torsavex.android.onboard.model.HIWPageCallback

class OnBoardingFragment : Fragment() {

    companion object {
        /**
         * Bundle key under which newInstance stores the page's enum name and onCreateView reads it
         * back.
         */
        var ARG_TYPE = "type"

        fun newInstance(page: HIWPage?): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            val args = Bundle()
            // With a null page no arguments are set, so onCreateView finds an empty name, valueOf
            // fails, pageType stays null and the layout stays hidden.
            if (page != null) {
                args.putString(ARG_TYPE, page!!.name)

                fragment.arguments = args
            }

            return fragment
        }
    }

    private var onNextHIWPage: HIWPageCallback? = null
    private var pageType: HIWPage? = null

    /**
     * Does nothing unless the host is an OnBoardingActivity; the action is reported under that
     * activity's pageName.
     */
    private fun omnitureTrackLink(actionName: String) {
        (activity as? OnBoardingActivity)?.let {
            it.trackLink(it.pageName, actionName)
        }
    }

    private fun setView(type: HIWPage) {
        // All binding is skipped when there is no view or context; the context is needed to
        // resolve the page title.
        view?.context?.let {

            view?.findViewById<TextView>(R.id.tv_title)?.apply {
                setText(type.getTitle(it))
            }

            view?.findViewById<Button>(R.id.log_in_button)?.apply {
                setOnClickListener {
                    omnitureTrackLink(getString(R.string.omniture_action_have_an_account))
                    onNextHIWPage?.onLoginHIWPageListener()
                }
            }

            view?.findViewById<Button>(R.id.sign_up_button)?.apply {
                setOnClickListener {
                    omnitureTrackLink(getString(R.string.omniture_action_sign_up_now))
                    onNextHIWPage?.onSignUpHIWPageListener()
                }
            }

            view?.findViewById<ImageView>(R.id.iv_image)?.apply {
                setImageResource(type.getImageResource())
            }

            // Pages whose hasLoginButtons is false collapse the whole button row with GONE, so it
            // takes no space.
            view?.findViewById<LinearLayout>(R.id.login_buttons_holder)?.apply {
                setVisibility(if (type.hasLoginButtons()) View.VISIBLE else View.GONE)
            }

            // onCreateView hides the layout, so the page appears only once it has been bound here.
            view?.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that is not an HIWPageCallback makes the cast throw; the exception is swallowed
        // and button taps then only track.
        try {
            onNextHIWPage = context as HIWPageCallback
        } catch (e: ClassCastException) {
            // Host doesn't implement HIWPageCallback; keep the current callback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val pageName = arguments?.getString(ARG_TYPE) ?: ""
        // valueOf needs the exact enum constant name, as written by newInstance from page.name; an
        // empty or unknown name throws.
        try {
            pageType = HIWPage.valueOf(pageName)
        } catch (e: IllegalArgumentException) {
            // Unknown page name; leave pageType unchanged
        }

        val view = inflater.inflate(R.layout.fragment_on_boarding, container, false)
        // Kept hidden until setView has bound the page.
        view?.visibility = View.GONE

        return view
    }

    override fun onDetach() {
        super.onDetach()

        onNextHIWPage = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no valid page type the view stays hidden.
        pageType?.let {
            setView(it)
        }

    }
}
