/*
 * Shows one page of a three-page information set. The "layout" argument picks one of the fixed
 * layouts, and the details text from that layout is run through HTML formatting before the view is
 * returned.
 */
package com.torsavex.android.fragment.otl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.fragment.CarsFragment;
import com.torsavex.android.utils.StringExtensionsKt;

public class OtlInformationPageFragment extends CarsFragment
{

	/**
	 * Indexed by the "layout" argument, so the valid values are 0 to 2.
	 */
	public static final int[] layouts = {R.layout.fragment_otl_page_1, R.layout.fragment_otl_page_2, R.layout.fragment_otl_page_3};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Return early without inflating if there is no container or no arguments.
		if (container == null)
		{
			return null;
		}
		Bundle bundle = getArguments();
		if (bundle == null)
		{
			return null;
		}

		// A missing key gives page 0. An index of 3 or more throws ArrayIndexOutOfBoundsException
		// on the next line.
		int layoutIndex = bundle.getInt("layout", 0);

		LinearLayout linearLayout = (LinearLayout) inflater.inflate(layouts[layoutIndex], container, false);
		TextView destinationTextView = (TextView) linearLayout.findViewById(R.id.tv_otl_info_page_details);
		// The text comes from the inflated layout itself, so markup in that text is rendered.
		destinationTextView.setText(StringExtensionsKt.formatWithHtml(destinationTextView.getText().toString()));


		return linearLayout;
	}

}
