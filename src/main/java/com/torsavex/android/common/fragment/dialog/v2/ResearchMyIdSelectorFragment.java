/*
 * Shows the models available for a year and make as a single-choice list and reports which one the
 * user picks. newInstance sorts the caller's YMMInfo list in place and keeps a reference to it.
 * The inner adapter reads that same list for its row count and row text. A tap passes the row
 * position to clickListener and then closes the dialog. Because the sort is in place, the reported
 * position also indexes the caller's own list.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.data.research.overview.model.YMMInfo;

import java.util.Collections;
import java.util.List;

public class ResearchMyIdSelectorFragment extends AbstractBaseDialogFragment {

	/**
	 * Held only in memory; nothing here saves it to the state Bundle.
	 */
	private List<YMMInfo> ymmList;
	
	public static ResearchMyIdSelectorFragment newInstance(String yearMake, List<YMMInfo> ymmList, DialogInterface.OnClickListener clickListener) {

		// Collections.sort reorders the given list using YMMInfo's natural ordering, so the caller
		// sees the sorted order too.
		Collections.sort(ymmList);

		ResearchMyIdSelectorFragment frag = new ResearchMyIdSelectorFragment();
		frag.ymmList = ymmList;
		frag.clickListener = clickListener;
		// For a yearMake of "X", the title becomes "Available X Models".
		frag.dialogTitle = String.format("Available %s Models", yearMake);
		frag.dialogMessage = "Please select one to continue.";

		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		initialize(savedInstanceState);

		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_list_message, null);

		configureTitle(view);
		configureMessage(view);
		configureList(view);

		return getCustomAlertDialog(view);

	}

	/**
	 * Unlike configureMessage, this does not check for null, so the title view is always shown.
	 */
	private void configureTitle(View view) {

		TextView title = (TextView) view.findViewById(R.id.dialog_title);
		title.setText(dialogTitle);
	}

	private void configureMessage(View view) {

		if (dialogMessage == null) {
			view.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		}
		else {
			view.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);
			TextView message = (TextView) view.findViewById(R.id.dialog_message);
			message.setText(dialogMessage);
		}
	}

	private void configureList(View view) {

		ListView list = (ListView) view.findViewById(R.id.dialog_list);
		// The adapter gets no backing array; getCount and getView in ResearchMyIdAdapter read
		// ymmList instead.
		list.setAdapter(new ResearchMyIdAdapter(getActivity(), R.layout.listrow_research_myid_dialog));
		list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// A ColorDrawable with color 0 is fully transparent, so tapped rows show no highlight.
		list.setSelector(new ColorDrawable(0));
		
		list.setDivider(null);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if (clickListener != null) {
					// The listener is called before dismissal so getDialog() still returns the
					// open dialog.
					clickListener.onClick(getDialog(), position);
				}
				try {
					// dismissAllowingStateLoss still works after the activity has saved its state;
					// any exception is printed, not thrown.
					dismissAllowingStateLoss();	
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}				
			}
		});
	}
	
	/**
	 * super(context, rowLayout) leaves the ArrayAdapter's own list empty, so the overridden
	 * getCount is what gives the list its rows. getView reuses convertView when one is passed and
	 * sets only the myId_title text to the model's alternate name.
	 */
	private class ResearchMyIdAdapter extends ArrayAdapter<YMMInfo> {

		private int rowLayout;

		public ResearchMyIdAdapter(Context context, int rowLayout) {
			super(context, rowLayout);
			this.rowLayout = rowLayout;
		}

		@Override
		public int getCount() {
			return ymmList.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View rowView = convertView;

			if (rowView == null) {
				rowView = vi.inflate(rowLayout, parent, false);
			}

			YMMInfo ymm = ymmList.get(position);

			new AQuery(rowView).id(R.id.myId_title).text(ymm.getAltModelName());

			return rowView;
		}
	}

}
