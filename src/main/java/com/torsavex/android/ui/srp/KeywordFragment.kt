/*
 * Shows one search keyword with a delete button. newInstance puts the keyword in the arguments
 * bundle, onCreate reads it back, and onViewCreated sets the text and connects the delete button
 * to the shared keyword view model.
 */
package com.torsavex.android.ui.srp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.torsavex.android.R

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val KEYWORD = "KEYWORD"

class KeywordFragment : Fragment() {
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so other fragments in the same
     * activity see the removal.
     */
    private val keywordSearchViewModel by sharedViewModel<KeywordSearchFilterViewModel>()
    private var keyword: String? = null

    companion object {
        @JvmStatic
        fun newInstance(keyword: String) =
            KeywordFragment().apply {
                arguments = Bundle().apply {
                    putString(KEYWORD, keyword)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            keyword = it.getString(KEYWORD)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_keyword, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyword?.let {
            requireView().findViewById<TextView>(R.id.keyword_text)?.text = it
        }
        requireView().findViewById<ImageView>(R.id.delete_button)?.setOnClickListener {
            // If the keyword is absent, an empty string is sent in its place.
            keywordSearchViewModel.removeKeyword(keyword ?: "")
        }
    }
}
