/*
 * Builds a settings-style row by inflating a fixed layout into a vertical LinearLayout and filling
 * it from XML attributes: two text lines, a status text, left and right icons, side padding and
 * divider lines. Every constructor runs the same init step. Attribute values are applied only when
 * an AttributeSet is present, so a row built from code alone keeps the inflated layout's own
 * defaults. The public setters later look up the same child views by id to change text, status,
 * the right icon or the dividers at runtime.
 */
package com.torsavex.android.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.R;

public class LinearNavigationRow extends LinearLayout {

    /**
     * The four DIVIDER_ values are accepted by setDividers and read from the dividers attribute;
     * any other int matches no case there and leaves both divider views as they were.
     */
    public static final int DIVIDER_TOP_ONLY = 0;

    public static final int DIVIDER_BOTTOM_ONLY = 1;

    public static final int DIVIDER_TOP_AND_BOTTOM = 2;

    public static final int DIVIDER_NONE = 3;

    /**
     * Creating the row from code passes a null attribute set, so init only inflates the layout and
     * finds the child views.
     */
    public LinearNavigationRow(Context context) {
        super(context);
        init(context, null);
    }

    public LinearNavigationRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LinearNavigationRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * LinearLayout gained the constructor that takes defStyleRes in Lollipop, hence the target
     * annotation on this form.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LinearNavigationRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true makes the inflated views children of the row itself,
        // which is what lets findViewById on this locate them here and in the setters.
        inflater.inflate(R.layout.view_linear_navigation_row, this, true);
        setOrientation(VERTICAL);
        ImageView leftImageView = (ImageView) findViewById(R.id.left_image_view);
        ImageView rightImageView = (ImageView) findViewById(R.id.right_image_view);
        TextView textView1 = (TextView) findViewById(R.id.line1);
        TextView textView2 = (TextView) findViewById(R.id.line2);
        TextView statusView = (TextView) findViewById(R.id.status_text);
        // Without attributes nothing below runs, so the background selector, side padding, text
        // style and hiding of absent lines are all skipped.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.LinearNavigationRow,
                    0, 0);
            try {
                setBackgroundResource(R.drawable.selector_textview_white_background);
                String text1 = a.getString(R.styleable.LinearNavigationRow_text1);
                // A default of 0 doubles as "no colour given", so an explicit colour whose int
                // value is 0 is also treated as unset below.
                int textColor = a.getColor(R.styleable.LinearNavigationRow_textColor, 0);
                String text2 = a.getString(R.styleable.LinearNavigationRow_text2);
                String statusText = a.getString(R.styleable.LinearNavigationRow_statusText);
                Drawable leftDrawable = a.getDrawable(R.styleable.LinearNavigationRow_leftDrawable);
                // Both side paddings fall back to the activity_horizontal_margin dimension when
                // the attribute is missing.
                int leftPadding = a.getDimensionPixelSize(R.styleable.LinearNavigationRow_leftPadding,
                        getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
                int rightPadding = a.getDimensionPixelSize(R.styleable.LinearNavigationRow_rightPadding,
                        getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
                Drawable rightDrawable = a.getDrawable(R.styleable.LinearNavigationRow_rightDrawable);
                boolean enabled = a.getBoolean(R.styleable.LinearNavigationRow_rowEnabled, true);
                // Dividers default to a top line only and the text style to bold; the style int
                // goes straight to setTypeface, so it uses Typeface style values.
                int dividers = a.getInt(R.styleable.LinearNavigationRow_dividers, DIVIDER_TOP_ONLY);
                int textStyle = a.getInt(R.styleable.LinearNavigationRow_rowTextStyle, Typeface.BOLD);
                boolean clickable = a.getBoolean(R.styleable.LinearNavigationRow_rowClickable, true);

                setClickable(clickable);
                setEnabled(enabled);
                setDividers(dividers);
                // Padding is applied to the inner view with id row, not to this layout, and its
                // top and bottom are forced to zero.
                findViewById(R.id.row).setPadding(leftPadding, 0, rightPadding, 0);

                textView1.setText(text1);
                if (textColor != 0) {
                    textView1.setTextColor(textColor);
                }
                // With a null typeface, TextView takes the default family in the requested style.
                textView1.setTypeface(null, textStyle);

                // A missing second line or status is hidden with GONE so it takes no space; only
                // the status can be shown again later, through setStatus.
                if (text2 == null) {
                    textView2.setVisibility(View.GONE);
                } else {
                    textView2.setText(text2);
                }

                if (statusText == null) {
                    statusView.setVisibility(View.GONE);
                } else {
                    statusView.setText(statusText);
                }

                leftImageView.setImageDrawable(leftDrawable);
                // Only the left icon is hidden when absent; the right image view keeps its
                // visibility even when its drawable is null.
                if (leftDrawable == null) {
                    leftImageView.setVisibility(View.GONE);
                }
                rightImageView.setImageDrawable(rightDrawable);
            } finally {
                // The finally block returns the TypedArray to the pool even if one of the reads
                // throws.
                a.recycle();
            }
        }
    }

    public void setDividers(int dividers) {
        View topDivider = findViewById(R.id.top_divider);
        View bottomDivider = findViewById(R.id.bottom_divider);
        switch (dividers) {
            case DIVIDER_BOTTOM_ONLY:
                topDivider.setVisibility(View.GONE);
                bottomDivider.setVisibility(View.VISIBLE);
                break;
            case DIVIDER_TOP_ONLY:
                topDivider.setVisibility(View.VISIBLE);
                bottomDivider.setVisibility(View.GONE);
                break;
            case DIVIDER_TOP_AND_BOTTOM:
                topDivider.setVisibility(View.VISIBLE);
                bottomDivider.setVisibility(View.VISIBLE);
                break;
            case DIVIDER_NONE:
                topDivider.setVisibility(View.GONE);
                bottomDivider.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Replaces the drawable without touching visibility; passing null clears the image.
     */
    public void setRightDrawable(Drawable drawable) {
        ImageView rightImage = (ImageView) findViewById(R.id.right_image_view);
        rightImage.setImageDrawable(drawable);
    }

    /**
     * Unlike the text setters, this also toggles visibility: null hides the status with GONE and
     * any non-null value makes it visible.
     */
    public void setStatus(String status) {
        TextView statusView = (TextView) findViewById(R.id.status_text);
        statusView.setText(status);
        if (status == null) {
            statusView.setVisibility(View.GONE);
        } else {
            statusView.setVisibility(View.VISIBLE);
        }
    }

    public void setTextPrimary(CharSequence text) {
        TextView body = (TextView) findViewById(R.id.line1);
        body.setText(text);
    }

    /**
     * Only the text of line2 changes; its visibility is left as it is, and it is GONE after
     * inflation when no text2 attribute was given.
     */
    public void setTextSecondary(CharSequence text) {
        TextView body = (TextView) findViewById(R.id.line2);
        body.setText(text);
    }

    /**
     * Applies the visibility only when given an Integer.
     */
    public void setVisibility(Object visible) {
        // Java picks the int version of setVisibility for plain int arguments, so this overload
        // runs only with boxed or Object-typed values; null fails the instanceof test and is
        // ignored.
        if (visible instanceof Integer) {
            super.setVisibility((Integer) visible);
        }
    }
}
