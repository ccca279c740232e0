/*
 * Builds a list row from the inflated ListRowBinding layout and sets it up from XML attributes: a
 * title, an optional value shown in priceView, an optional bottom divider and top padding for the
 * container. At runtime, filterValue writes the subtitle. setEnabled passes the enabled state to
 * the child views and recolours the icon and divider for the theme and dark mode. Click listeners
 * go to the inner container, not to this layout.
 */
package com.torsavex.android.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ListRowBinding
import com.torsavex.android.Colors
import com.torsavex.android.StyleableIds
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.ext.resolveThemeAttribute

/**
 * A view for performing filtering with a title, a value for the filter, and an icon. The value is optional, if it's
 * not set then it's not visible.
 */
class FilterListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the row's views become children of this layout, and
     * every other member reaches them through this binding.
     */
    var binding: ListRowBinding = ListRowBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // The TypedArray is recycled in the finally block, so it is released even if reading an
        // attribute throws.
        val attrArr = context.theme.obtainStyledAttributes(attrs, StyleableIds.FilterListItem, 0, 0)

        try {
            val title = attrArr.getString(StyleableIds.FilterListItem_title)
            if (title != null) {
                binding.titleView.text = title
            }

            val value = attrArr.getString(StyleableIds.FilterListItem_value)
            if (value != null) {
                binding.priceView.text = value
                binding.priceView.visibility = View.VISIBLE
            } else {
                binding.priceView.visibility = View.GONE
            }

            val showDivider = attrArr.getBoolean(StyleableIds.FilterListItem_bottomDivider, false)
            binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE

            val containerPaddingTop = attrArr.getDimensionPixelSize(StyleableIds.FilterListItem_containerPaddingTop, 0)
            // The left, right and bottom padding of the container are always reset to 0, and the
            // top padding defaults to 0 px when the attribute is absent.
            binding.container.setPadding(0, containerPaddingTop, 0, 0)
        } finally {
            attrArr.recycle()
        }
    }

    var filterValue: String?
        set(value) {
            binding.subtitleView.text = value
            // Null or empty hides the subtitle with INVISIBLE, which keeps its space so the row
            // does not shift, unlike the GONE used for priceView.
            binding.subtitleView.visibility = if (value.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        get() {
            return binding.subtitleView.text?.toString()
        }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.container.isClickable = isEnabled
        binding.container.isEnabled = isEnabled
        binding.titleView.isEnabled = isEnabled
        binding.priceView.isEnabled = isEnabled
        binding.divider.isEnabled = isEnabled

        // ColorStateList.valueOf gives one colour for every state, so the tint does not follow the
        // image view's state and is reset on each call.
        binding.imageView.imageTintList = ColorStateList.valueOf(
            if (isEnabled) {
                resolveThemeAttribute(android.R.attr.textColorPrimary)
            } else {
                resolveThemeAttribute(android.R.attr.textColorPrimaryDisableOnly)
            }
        )

        // Enabled uses textColorPrimaryDisableOnly in dark mode and Colors.dividerEnabled
        // otherwise; disabled uses Colors.dividerDisabledDark in dark mode and
        // textColorPrimaryDisableOnly otherwise.
        binding.divider.setBackgroundColor(
            if (isEnabled) {
                when {
                    binding.root.context.isDarkMode() -> resolveThemeAttribute(android.R.attr.textColorPrimaryDisableOnly)
                    else -> resolveThemeAttribute(Colors.dividerEnabled)
                }
            } else {
                when {
                    binding.root.context.isDarkMode() -> resolveThemeAttribute(Colors.dividerDisabledDark)
                    else -> resolveThemeAttribute(android.R.attr.textColorPrimaryDisableOnly)
                }
            }
        )
    }

    /**
     * Forwarded to the container, whose clickability setEnabled toggles; the root layout itself
     * never holds the listener.
     */
    override fun setOnClickListener(onClick: OnClickListener?) {
        binding.container.setOnClickListener(onClick)
    }
}
