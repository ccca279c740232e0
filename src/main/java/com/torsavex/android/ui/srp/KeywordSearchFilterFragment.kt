/*
 * Shows a keyword search field above a list of chosen keywords and sends focus, typing and submit
 * events to KeywordSearchFilterViewModel. It draws the field hint, the keyword list and the field
 * text from the view model's LiveData. The query syncs both ways: each keystroke is written to
 * mutableKeywordQuery, and keywordQuery is written back into the field only when it differs.
 */
package com.torsavex.android.ui.srp

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torsavex.android.databinding.KeywordSearchFilterFragmentBinding
import com.torsavex.android.databinding.KeywordViewBinding
import com.torsavex.android.ext.dpToPx
import com.torsavex.android.util.autoClearedValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class KeywordSearchFilterFragment : Fragment() {
    private val viewModel: KeywordSearchFilterViewModel by viewModel()

    /**
     * Set in onCreateView, so it must not be read before that runs.
     */
    var binding by autoClearedValue<KeywordSearchFilterFragmentBinding>()

    /**
     * Gives null when there is no context or no InputMethodManager; otherwise it gives the result
     * of hideSoftInputFromWindow.
     */
    fun View.hideKeyboard(): Boolean? =
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = KeywordSearchFilterFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.keywordSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.onKeywordFocused()
            } else {
                viewModel.onKeywordUnfocused()
            }
        }

        binding.keywordSearchLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text on every change, not just the changed part.
                viewModel.mutableKeywordQuery.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // Returning true marks every editor action as handled, whatever its action id.
        binding.keywordSearch.setOnEditorActionListener { v, _, _ ->
            viewModel.onSearchSubmitted()
            v.hideKeyboard()
            true
        }

        binding.searchButton.setOnClickListener { v ->
            if (binding.keywordSearch.text?.toString() != null) {
                viewModel.onSearchSubmitted()
                binding.keywordSearch.hideKeyboard()
            }
        }

        viewModel.keyword.observe(viewLifecycleOwner, Observer { hint ->
            binding.keywordSearchLayout.hint = hint
        })

        viewModel.selectedKeywordsLive.observe(viewLifecycleOwner, Observer { keywords ->
            binding.keywordList.removeAllViewsInLayout()
            keywords.forEach { keyword ->
                val keywordViewBinding = KeywordViewBinding.inflate(LayoutInflater.from(requireContext()))
                keywordViewBinding.keywordText.text = keyword
                keywordViewBinding.root.setOnClickListener {
                    viewModel.removeKeyword(keyword ?: "")
                }
                binding.keywordList.addView(keywordViewBinding.root)
            }
            // Adds 16dp of bottom padding only when at least one keyword view was added.
            val bottomPadding = if (binding.keywordList.childCount != 0) 16.dpToPx() else 0.dpToPx()
            binding.keywordList.setPadding(0, 0, 0, bottomPadding)
        })

        viewModel.keywordQuery.observe(viewLifecycleOwner, Observer { keyword ->
            if (binding.keywordSearch.text?.toString() != keyword) {
                binding.keywordSearch.setText(keyword)
                binding.keywordSearch.setSelection(keyword.length)
            }
        })
    }
}
