/*
 * Loads radius labels from a string-array resource into a spinner, preselects the index read from
 * a string resource, and on each selection strips the distance-unit string from the chosen label
 * and keeps the trimmed rest. getSelectedRadius returns that text when StringUtils.isNumeric
 * accepts it, otherwise "100000". In the layout editor all setup is skipped, so the list, adapter
 * and listener stay unset.
 */
package com.torsavex.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.util.StringUtils;

/**
 * Simple spinner to select the search radius for the search parameters
 * fields.
 * 
 */
public class RadiusSpinner extends Spinner
{
	/**
	 * Holds the label of the last selection with the unit removed; it stays null until a selection
	 * callback runs.
	 */
	private String selectedRadius;
	private String[] radiusItems;
	ArrayAdapter<String> adapter;

	public RadiusSpinner(Context context)
	{
		super(context);
		
		init();
	}

	public RadiusSpinner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		init();
	}
	
	private void init()
	{
		if (!isInEditMode())
		{
			radiusItems = getResources().getStringArray(R.array.search_radius_values_in_miles);
			adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, radiusItems);
			adapter.setDropDownViewResource(R.layout.listrow_select_singlechoice);
			setAdapter(adapter);
			setSelection(getDefaultPosition());
			setOnItemSelectedListener(
				new OnItemSelectedListener()
				{
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { setSelectedRadius(position); }
					public void onNothingSelected(AdapterView<?> parent) { }
				}
			);
		}
	}
	
	protected void setSelectedRadius(int position)
	{
		try
		{
			// An out-of-range position throws here, and the catch only logs it, so the previous
			// radius is kept.
			String selectedText = radiusItems[position];
			String unit = getString(R.string.search_radius_distance_unit);
			// Every occurrence of the unit is removed before trimming; for example, a label "25
			// mi" with the unit "mi" becomes "25".
			selectedRadius = selectedText.replace(unit, "").trim();
		}
		catch(Exception e)
		{
			CarsLogger.logError(this, e, "setSelectedRadius() - Unexpected exception for position [%s]", position);
		}
	}
	
	protected String getString(int stringResId)
	{
		return getResources().getString(stringResId);
	}
	
	public String getSelectedRadius()
	{
		// Falls back to a very large radius when no numeric radius is selected
		return !StringUtils.isNumeric(selectedRadius) ? String.valueOf(100000) : selectedRadius;
	}
	
	public int getDefaultPosition()
	{
		// The resource must hold an integer string, or Integer.valueOf throws; because init calls
		// this, such a failure would abort construction.
		return Integer.valueOf(getResources().getString(R.string.default_search_radius_index));
	}
}
