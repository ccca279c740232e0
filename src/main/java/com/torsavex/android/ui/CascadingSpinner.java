package com.torsavex.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import com.torsavex.android.simplelogger.SimpleLogger;

/**
 * A Spinner which auto-triggers an event handler when an item is selected
 */
public class CascadingSpinner extends AppCompatSpinner {
    /**
     * Last position recorded by either setter; -1 until the first selection.
     */
    public int selectedPosition = -1;

    /**
     * Constructor
     * @param context
     */
    public CascadingSpinner(Context context) {
        super(context);
    }

    public interface SpinnerCascadeHandler {
        void onSelectionChanged(int position);
    }

    public SpinnerCascadeHandler handler;

    public void setHandler(SpinnerCascadeHandler handler) {
        this.handler = handler;
    }

    /*
     * Set the selected item, without cascading
     * (no handler is called)
     */
    public void setSelectedItem(int selectedPosition) {
        // Records the position the same way cascading does, but never calls the handler.
        super.setSelection(selectedPosition);
        this.selectedPosition = selectedPosition;
    }

    /*
     * Automatically cascade the selection
     * (the handler is called)
     */
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        cascadeSelection(position);
    }

    /**
     * Automatically cascade the selection
     *
     * (the handler is called)
     *
     * @param position
     * @param animate
     */
    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
        cascadeSelection(position, animate);
    }

    /*
     * Set the selected item, without cascading
     * (no handler is called)
     */
    public void setSelectedItem(int selectedPosition, boolean animate) {
        super.setSelection(selectedPosition, animate);
        this.selectedPosition = selectedPosition;
    }

    private void cascadeSelection(int position, boolean animate) {
        // In a layout editor preview no handler runs and selectedPosition is left unchanged.
        if (isInEditMode()) {
            return;
        }

        SimpleLogger.log(this, String.format("cascadeSelection() - selectedPosition [%s] position [%s]", selectedPosition, position));

        if (handler != null) {
            // Called on every cascading call, even when position equals the current
            // selectedPosition.
            handler.onSelectionChanged(position);
        }

        // Recorded after the handler runs, so during the callback this field still holds the
        // previous position.
        selectedPosition = position;
    }

    private void cascadeSelection(int position) {
        cascadeSelection(position, false);
    }

    public CascadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
