/*
 * A fragment that shows a fixed feature-highlight layout. It inflates the layout into the given
 * container without attaching it, and it keeps no state.
 */
package com.torsavex.android.fragment.features;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torsavex.android.R;

public class FeatureHighlightFragment extends Fragment
{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{


		return inflater.inflate(R.layout.fragment_feature_highlight, container, false);
	}


}
