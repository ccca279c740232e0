/*
 * Shows a one-line summary of the chosen names from a list of Choice items and lets the user
 * change the choices in a bottom sheet of checkboxes. configure must run first: it stores the
 * list, draws the summary and decides whether a tap opens the sheet. The same items list is read
 * and replaced by the view, the sheet's adapter, the checkbox callbacks and state restore. Closing
 * the sheet redraws the summary and passes the current list to the caller's listener.
 */
package com.torsavex.android.ui.views

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.Colors
import com.torsavex.android.ResourceIdsSecondary
import com.torsavex.android.databinding.MultiSelectViewBinding
import com.torsavex.android.ext.resolveThemeAttribute
import com.torsavex.android.util.Choice
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding.CheckBoxItemBinding
import app.ui.binding.ToolbarListScreenBinding

class MultiSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = MultiSelectViewBinding.inflate(LayoutInflater.from(context))
    private var items: ArrayList<Choice> = ArrayList()
    private var dialog: BottomSheetDialog? = null
    /**
     * Kept so a later restore can redraw the summary; while it is still null, restore only swaps
     * the list.
     */
    private var lastUnselectedText: String? = null

    init {
        addView(binding.root)
        binding.selectView.selectViewErrorTextView.visibility = GONE
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE_KEY))
            // From API 33 the typed overload is used; older releases only have the untyped,
            // deprecated call.
            val restoredItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getParcelableArrayList(
                    SELECTED_INDEX,
                    Choice::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                state.getParcelableArrayList<Choice>(SELECTED_INDEX)
            } ?: emptyList()

            items = ArrayList(restoredItems.toList())
            lastUnselectedText?.let { updateSummary(it) }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putParcelableArrayList(SELECTED_INDEX, items)
        return bundle
    }

    /**
     * With chosen items named A and C, this yields "A,C".
     */
    private fun getSelectedText(): String =
        items.filter { it.chosen }.joinToString(separator = ",") { it.name }

    fun isNoneSelected(): Boolean = items.none { it.chosen }

    fun getSelectedCount(): Int = items.filter { it.chosen }.size

    fun configure(
        headerTitle: String?,
        popUpTitle: String,
        unselectedText: String,
        newItems: ArrayList<Choice>,
        onOkListener: (ArrayList<Choice>) -> Unit,
        selectedErrorText: String?
    ) {
        // The caller's list is stored, not copied, so the single-item branch below writes into
        // that same list.
        items = newItems
        lastUnselectedText = unselectedText
        updateSummary(unselectedText)
        if (headerTitle == null) {
            binding.selectView.selectViewHeaderTextView.visibility = GONE
        } else {
            binding.selectView.selectViewHeaderTextView.text = headerTitle
            binding.selectView.selectViewHeaderTextView.visibility = VISIBLE
        }

        binding.selectView.selectViewErrorTextView.text = selectedErrorText

        // An empty list sets no click listener. A one-item list marks its item chosen and reports
        // at once, without a sheet. Larger lists open the sheet on tap; it is built on the first
        // tap and reused, keeping the title, text and listener it was built with.
        when {
            items.isEmpty() -> updateSummary(unselectedText)
            items.size == 1 -> {
                items[0] = items[0].copy(chosen = true)
                updateSummary(unselectedText)
                onOkListener(items)
            }

            else -> setOnClickListener {
                if (dialog == null) {
                    dialog = createDialog(popUpTitle, unselectedText, onOkListener)
                }
                dialog?.show()
            }
        }
    }

    /**
     * Neutral colors are used when nothing is chosen or there is one item. Highlight colors are
     * used for a larger list with at least one choice, so 3 items with 1 chosen gets
     * highlightText.
     */
    private fun updateSummary(unselectedText: String) {
        binding.selectView.selectViewTextView.text =
            if (isNoneSelected()) unselectedText else getSelectedText()
        if (isNoneSelected()) applySelectedColors()
        else if (items.size == 1) applySelectedColors()
        else if (getSelectedCount() > 0) applyUnselectedColors()
    }

    private fun createDialog(
        title: String,
        unselectedText: String,
        onOkListener: (ArrayList<Choice>) -> Unit
    ): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(context, ResourceIdsSecondary.bottomSheetDialogTheme)
        // Opens fully expanded instead of the partly shown bottom sheet height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val popUpBinding = ToolbarListScreenBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(popUpBinding.root)

        popUpBinding.toolbar.setNavigationOnClickListener {
            bottomSheetDialog.dismiss()
        }
        popUpBinding.toolbar.title = title

        // Each toggle replaces the item at that position with a copy; getOrNull skips positions
        // outside the list.
        popUpBinding.list.adapter = ChoiceAdapter { position, isChecked ->
            items.getOrNull(position)?.let {
                items[position] = it.copy(chosen = isChecked)
            }
        }

        // Runs on every dismissal, including the toolbar's navigation button and the clear button.
        // This means the listener always receives the list as it stands and no close path discards
        // the edits.
        bottomSheetDialog.setOnDismissListener {
            updateSummary(unselectedText)
            onOkListener(items)
        }
        // Marks every item unchosen and redraws the checkboxes before closing, so the listener is
        // then called with an all-unchosen list.
        popUpBinding.actionButton.setOnClickListener {
            clearSelections()
            popUpBinding.list.adapter?.notifyDataSetChanged()
            bottomSheetDialog.dismiss()
        }

        return bottomSheetDialog
    }

    private fun clearSelections() {
        items = ArrayList(items.map { it.copy(chosen = false) })
    }

    private fun applySelectedColors() {
        binding.selectView.selectViewTextView.setTextColor(resolveThemeAttribute(Colors.neutralText))
        binding.selectView.selectViewHeaderTextView.setTextColor(resolveThemeAttribute(Colors.neutralText))
    }

    private fun applyUnselectedColors() {
        binding.selectView.selectViewTextView.setTextColor(resolveThemeAttribute(Colors.highlightText))
        binding.selectView.selectViewHeaderTextView.setTextColor(resolveThemeAttribute(Colors.highlightText))
    }

    private class ChoiceViewHolder(
        private val binding: CheckBoxItemBinding,
        private val checkedChangeListener: (Int, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(choice: Choice, position: Int) {
            binding.root.text = choice.name
            // Detach the previous listener so a recycled holder does not report its old position
            binding.root.setOnCheckedChangeListener(null)
            // The checked state is set while no listener is attached, so filling the row does not
            // write back into items.
            binding.root.isChecked = choice.chosen
            // The listener reports the position captured at this bind, which matches items because
            // no path here changes the list's size while the sheet is shown.
            binding.root.setOnCheckedChangeListener { _, isChecked ->
                checkedChangeListener(position, isChecked)
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                checkedChangeListener: (Int, Boolean) -> Unit
            ): ChoiceViewHolder {
                // The parent supplies layout parameters only, because RecyclerView attaches the
                // row itself.
                val binding = CheckBoxItemBinding.inflateWithParent(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ChoiceViewHolder(binding, checkedChangeListener)
            }
        }
    }

    /**
     * As an inner class it reads the outer items property on every call, so it sees the new list
     * after clearSelections or restore replace it.
     */
    private inner class ChoiceAdapter(
        private val checkedChangeListener: (Int, Boolean) -> Unit
    ) : RecyclerView.Adapter<ChoiceViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
            val choice = items[position]
            holder.bind(choice, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
            return ChoiceViewHolder.create(parent, checkedChangeListener)
        }
    }

    companion object {
        private const val SUPER_STATE_KEY = "superClass"
        /**
         * Despite its name, this key holds the whole Choice list, unchosen items included.
         */
        private const val SELECTED_INDEX = "selectedIndex"
    }
}
