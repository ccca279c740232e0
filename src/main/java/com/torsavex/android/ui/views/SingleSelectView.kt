/*
 * Shows a labelled field whose value is picked from a list of options in a bottom-sheet dialog of
 * radio buttons. setupOptions must run first: it stores the options, sets the header, error text
 * and initial value, and installs the click handler that builds the dialog lazily. A pick in the
 * dialog goes through selectItem, which records selectedIndex and restyles the field, and then
 * reaches the caller's listener with the option's name and index. The clear button records index
 * -1 with the unselected text. selectedIndex is also the state saved and restored across
 * configuration changes.
 */
package com.torsavex.android.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.ui.binding.RadioButtonBinding
import app.ui.binding.SortSheetBinding
import com.torsavex.android.Colors
import com.torsavex.android.ResourceIdsSecondary
import com.torsavex.android.databinding.SingleSelectViewBinding
import com.torsavex.android.ext.resolveThemeAttribute
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SingleSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent and attached as a child in init.
     */
    private val binding = SingleSelectViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until a selection is recorded; after the clear button it returns the unselected text,
     * since -1 still counts as a selection.
     */
    val currentChosenItemText get() = if (hasSelection()) binding.selectView.selectViewTextView.text.toString() else null
    /**
     * Built on the first click and kept, so later clicks reuse the same dialog with the items,
     * title and listener it was created with.
     */
    private var popUpDialog: BottomSheetDialog? = null
    private var items: List<Option>? = null
    /**
     * Index into items of the shown choice; null means nothing has been chosen yet and -1 means
     * the clear button was used.
     */
    private var selectedIndex: Int? = null

    init {
        addView(binding.root)
        binding.selectView.selectViewErrorTextView.visibility = View.GONE
    }

    private fun setDrawableColor(textView: TextView) {
        if (textView.compoundDrawables.isNotEmpty()) {
            val filter = PorterDuffColorFilter(
                resolveThemeAttribute(Colors.optionalTextColor),
                textView.compoundDrawableTintMode ?: PorterDuff.Mode.SRC_IN,
            )
            // mutate() gives each drawable its own state, so the filter does not tint other views
            // sharing the same drawable resource; the tint mode falls back to SRC_IN when none is
            // set.
            textView.compoundDrawables.forEach { it?.mutate()?.colorFilter = filter }
        }
    }

    private fun createPopUp(
        title: String,
        items: List<Option>,
        unselectedText: String,
        onChosenListener: (String?, Int?) -> Unit,
        errorText: String,
    ): BottomSheetDialog {
        return BottomSheetDialog(context, ResourceIdsSecondary.bottomSheetDialogTheme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            val viewBinding = SortSheetBinding.inflate(LayoutInflater.from(this@SingleSelectView.context))
            setContentView(viewBinding.root)
            viewBinding.toolbar.setNavigationOnClickListener { dismiss() }
            viewBinding.toolbar.title = title

            // Each button carries its list index as its tag, which the check listener reads back,
            // so button order matches items.
            val radioButtonBindings = items.indices.map { index ->
                RadioButtonBinding.inflate(
                    LayoutInflater.from(this@SingleSelectView.context),
                    viewBinding.radioGroup,
                    true,
                ).apply {
                    root.text = items[index].name
                    root.tag = index
                }
            }

            // Checked before the listener below is attached, so marking the current choice neither
            // reports it again nor dismisses the dialog; a selectedIndex of null or -1 matches no
            // tag.
            viewBinding.radioGroup.findViewWithTag<RadioButton>(selectedIndex ?: -1)?.let { button ->
                viewBinding.radioGroup.check(button.id)
            }

            // Any check change closes the sheet; only a checked button with an Int tag updates the
            // field and notifies the caller.
            viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                group.findViewById<RadioButton>(checkedId)?.apply {
                    if (isChecked) {
                        val name = text.toString()
                        val index = tag as? Int
                        if (index != null) {
                            selectItem(name, index)
                            onChosenListener(name, index)
                        }
                    }
                }
                dismiss()
            }
            viewBinding.button.setOnClickListener {
                viewBinding.radioGroup.clearCheck()
                // With no error text the cleared field takes the muted optional style. Otherwise
                // selectItem uses normal colours and hides the error, so showError below must come
                // after it to show the error again.
                selectItem(unselectedText, -1, (errorText.isNullOrEmpty()))
                onChosenListener(unselectedText, -1)
                if (!errorText.isNullOrEmpty()) {
                    showError()
                }
            }
        }
    }

    fun hideError() {
        binding.selectView.selectViewErrorTextView.visibility = View.GONE
        binding.selectView.selectViewHeaderTextView.setTextColor(resolveThemeAttribute(Colors.primaryTextColor))
    }

    fun showError() {
        binding.selectView.selectViewErrorTextView.visibility = View.VISIBLE
        binding.selectView.selectViewHeaderTextView.setTextColor(resolveThemeAttribute(Colors.errorTextColor))
    }

    fun setHeaderText(text: String) {
        binding.selectView.selectViewHeaderTextView.text = text
    }

    fun hasSelection(): Boolean {
        return selectedIndex != null
    }

    /**
     * optional mutes the header and value and tints the drawables; otherwise the value gets the
     * primary colour, drawable filters are removed and any error is hidden. The index is not
     * checked against items.
     */
    @Suppress("MagicNumber")
    fun selectItem(text: String, index: Int, optional: Boolean = false) {
        selectedIndex = index
        binding.selectView.selectViewTextView.text = text
        if (optional) {
            binding.selectView.selectViewHeaderTextView.setTextColor(resolveThemeAttribute(Colors.optionalTextColor))
            binding.selectView.selectViewTextView.setTextColor(resolveThemeAttribute(Colors.optionalTextColor))

            setDrawableColor(binding.selectView.selectViewTextView)
        } else {
            binding.selectView.selectViewTextView.setTextColor(resolveThemeAttribute(Colors.primaryTextColor))
            binding.selectView.selectViewTextView.compoundDrawables.forEach { it?.colorFilter = null }
            hideError()
        }
    }

    /**
     * Matches by id alone, and the passed option's name is what gets shown. Example: items with
     * ids a and b and an option with id b select index 1. Returns false before setupOptions or
     * when no id matches.
     */
    fun selectOption(item: Option): Boolean {
        this.items?.let { items ->
            val index = items.indexOfFirst { it.id == item.id }.takeIf { it != -1 }
            index?.let {
                selectItem(item.name, it)
                return true
            }
        }
        return false
    }

    fun setupOptions(
        headerTitle: String?,
        popUpTitle: String,
        unselectedText: String,
        items: List<Option>,
        initialCheckedItemPosition: Int? = null,
        onChosenListener: (String?, Int?) -> Unit,
        errorText: String?,
    ) {
        this.items = items

        headerTitle?.let {
            binding.selectView.selectViewHeaderTextView.text = it
            binding.selectView.selectViewHeaderTextView.visibility = View.VISIBLE
        } ?: run {
            binding.selectView.selectViewHeaderTextView.visibility = View.GONE
        }

        binding.selectView.selectViewErrorTextView.text = errorText

        // A single option is chosen at once and reported to the listener, shown in the tertiary
        // colour set after selectItem. No click handler is installed below, so no dialog opens.
        if (items.size == 1) {
            this.selectedIndex = 0
            binding.selectView.selectViewTextView.text = items[0].name
            selectItem(items[0].name, 0)
            binding.selectView.selectViewTextView.setTextColor(resolveThemeAttribute(android.R.attr.textColorTertiary))
            onChosenListener.invoke(items[0].name, 0)
        } else if (initialCheckedItemPosition == null) {
            // Shows the placeholder without touching selectedIndex.
            binding.selectView.selectViewTextView.text = unselectedText
        } else {
            // An out-of-range initial position is ignored and leaves the text as it was.
            items.getOrNull(initialCheckedItemPosition)?.let {
                selectItem(it.name, initialCheckedItemPosition)
            }
        }

        // An empty list also gets no click handler.
        if (items.size > 1) {
            setOnClickListener {
                if (popUpDialog == null) {
                    popUpDialog = createPopUp(popUpTitle, items, unselectedText, onChosenListener, errorText.orEmpty())
                }
                popUpDialog?.show()
            }
        }
    }

    /**
     * Only a recorded selection is wrapped in a Bundle with the parent state; with none, the
     * parent's state is returned as is, which onRestoreInstanceState tells apart by the Bundle
     * type.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return selectedIndex?.let {
            Bundle().apply {
                putParcelable("superClass", super.onSaveInstanceState())
                putInt("selectedIndex", it)
            }
        } ?: super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val superState = state.getParcelable<Parcelable>("superClass")
            super.onRestoreInstanceState(superState)
            // When items is still null only the index is restored and the text is left unchanged.
            selectedIndex = state.getInt("selectedIndex")
            // A restored choice shows its item's name again, as selectItem set it; -1 keeps its text.
            items?.getOrNull(selectedIndex!!)?.let { selectItem(it.name, selectedIndex!!) }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Equality and hash use both name and id, so two options with the same id but different names
     * differ here even though selectOption treats them alike.
     */
    class Option(val name: String, val id: String? = null) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Option) return false
            return name == other.name &&
                id == other.id
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Option(name=$name, id=$id)"
        }
    }

    private companion object
}
