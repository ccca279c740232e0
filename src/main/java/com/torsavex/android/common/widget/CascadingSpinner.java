/*
 * A Spinner that tells a registered handler about selections made through setSelection, and logs
 * them. setSelectedItem moves the selection without notifying the handler and only records the
 * position. Both paths keep selectedPosition current.
 */
package com.torsavex.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import com.torsavex.android.common.CarsLogger;

public class CascadingSpinner extends Spinner {
	
	/**
	 * Holds -1 until a position is recorded; it is read only by the log line in cascadeSelection.
	 */
	private int selectedPosition=-1;
	private SpinnerCascadeHandler handler;
	
	public CascadingSpinner(Context context) {
		super(context);
	}

	public CascadingSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHandler(SpinnerCascadeHandler handler) {
		this.handler = handler;
	}
	
	/**
	 * Lets a caller set a value without triggering the cascade, because the handler is not called
	 * here.
	 */
	public void setSelectedItem(int position) {
		super.setSelection(position);
		this.selectedPosition = position;
	}
	
	public void setSelectedItem(int position, boolean animate) {
		super.setSelection(position, animate);
		this.selectedPosition = position;
	}
	
    @Override
    public void setSelection(int position) {
    	super.setSelection(position);
    	cascadeSelection(position);
    }
    
    

    @Override
	public void setSelection(int position, boolean animate) {
		super.setSelection(position, animate);
    	cascadeSelection(position, animate);
	}
    
	private void cascadeSelection(int position) {
    	cascadeSelection(position, false);
	}

	/**
	 * In the layout editor nothing is logged or passed on, and selectedPosition stays unchanged.
	 * With no handler, only the log entry and the position update happen.
	 */
	private void cascadeSelection(int position, boolean animate) {
		if (!isInEditMode()) {
			CarsLogger.logInfo(this, "cascadeSelection() - selectedPosition [%s] position [%s]", selectedPosition, position);
			if (this.handler!=null) {
				handler.onSelectionChanged(position);
			}
			this.selectedPosition = position;
		}
	}
	
    /**
     * Implemented by callers that react to a selection made through setSelection; it receives the
     * new position.
     */
    public interface SpinnerCascadeHandler{
    	public void onSelectionChanged(int selectedItemPosition);
    }
}
