/*
 * Shows a titled single-choice list of trade-in conditions, where each row is a condition name
 * with up to four lines of detail. newInstance stores the title, message, click listener, a map
 * from condition names to detail strings, and the index of the row to show as chosen.
 * onCreateDialog runs initialize, inflates the list layout, fills in the title and attaches the
 * inner adapter. Tapping a row reports its position to clickListener and then dismisses. The
 * adapter reads both fields of the enclosing fragment on every call.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavex.android.R;

import java.util.Map;

public class TradeInConditionListDialogFragment extends AbstractBaseDialogFragment {
	/**
	 * Row order comes from this map's key iteration order. The position passed to clickListener
	 * therefore means the key at that place in keySet().
	 */
	private Map<String, String[]> conditionsList;
	/**
	 * Position of the row to show checked. A value of -1, or any value outside the list, checks no
	 * row.
	 */
	private int currentSelection;

	public static TradeInConditionListDialogFragment newInstance(Object dialogTitle, Object dialogMessage,
			DialogInterface.OnClickListener listener, Map<String, String[]> conditionsList, int currentSelection) {
		TradeInConditionListDialogFragment frag = new TradeInConditionListDialogFragment();

		if (dialogTitle instanceof String)
			frag.dialogTitle = (String) dialogTitle;
		else if (dialogTitle instanceof Integer)
			frag.dialogTitleResource = (Integer) dialogTitle;

		if (dialogMessage instanceof String)
			frag.dialogMessage = (String) dialogMessage;
		else if (dialogMessage instanceof Integer)
			frag.dialogMessageResource = (Integer) dialogMessage;

		frag.clickListener = listener;
		frag.conditionsList = conditionsList;
		frag.currentSelection = currentSelection;

		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		initialize(savedInstanceState);

		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_list_no_message, null);
		configureTitle(view);
		configureList(view);

		return getCustomAlertDialog(view);
	}

	private void configureTitle(View view) {
		TextView title = (TextView) view.findViewById(R.id.dialog_title);
		title.setText(dialogTitle);
	}

	private void configureMessage(View view) {
		if (dialogMessage == null) {
			view.findViewById(R.id.dialog_message).setVisibility(View.GONE);
		} else {
			view.findViewById(R.id.dialog_message).setVisibility(View.VISIBLE);

			TextView message = (TextView) view.findViewById(R.id.dialog_message);
			message.setText(dialogMessage);
		}
	}

	private void configureList(View view) {
		ListView list = (ListView) view.findViewById(R.id.dialog_list);
		list.setPadding(0, 0, 0, 0);
		list.setAdapter(new ConditionPopupAdapter(getActivity(), R.layout.listrow_tradein_condition_dialog));
		list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (clickListener != null)
					clickListener.onClick(getDialog(), position);

				// dismissAllowingStateLoss lets the dialog close even after the activity has saved
				// its state. Any exception it throws is printed and dropped, so the tap handler
				// does not crash.
				try {
					dismissAllowingStateLoss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private class ConditionPopupAdapter extends ArrayAdapter<String> {
		private int rowLayout;

		public ConditionPopupAdapter(Context context, int rowLayout) {
			super(context, rowLayout);
			this.rowLayout = rowLayout;
		}

		@Override
		public int getCount() {
			return conditionsList.size();
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// The keys are copied to an array on every call so the row position can be mapped to a
			// key. For example, with keys Excellent, Good and Fair in that order, position 1 reads
			// the details stored under Good.
			String[] titles = conditionsList.keySet().toArray(new String[conditionsList.size()]);
			String[] infos = conditionsList.get(titles[position]);

			View vi = view;
			ViewHolder holder;
			if (vi == null) {
				LayoutInflater vi2 = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				vi = vi2.inflate(rowLayout, parent, false);
				holder = new ViewHolder();
				holder.title = (TextView) vi.findViewById(R.id.conditions_title);
				holder.selector = (CheckedTextView) vi.findViewById(R.id.selector);
				holder.tv0 = (TextView) vi.findViewById(R.id.tv_conditions0);
				holder.tv1 = (TextView) vi.findViewById(R.id.tv_conditions1);
				holder.tv2 = (TextView) vi.findViewById(R.id.tv_conditions2);
				holder.tv3 = (TextView) vi.findViewById(R.id.tv_conditions3);
                vi.setTag(holder);
			} else {
                holder = (ViewHolder) vi.getTag();
            }

			holder.title.setText(titles[position]);
			// A recycled row may still carry an old check state, so the state is set explicitly
			// every time.
			holder.selector.setChecked(currentSelection != -1 && position == currentSelection);

			// The third and fourth detail lines are hidden first, so a recycled view does not show
			// stale text there. For example, a two-entry array fills tv0 and tv1 and leaves tv2
			// and tv3 hidden.
			holder.tv2.setVisibility(View.GONE);
			holder.tv3.setVisibility(View.GONE);

			for (int i = 0; i < infos.length; i++) {
				String info = infos[i];
				// Entries past index 3 match no case and are not shown.
				switch (i) {
				case 0:
					holder.tv0.setText(info);
					holder.tv0.setVisibility(View.VISIBLE);
					break;
				case 1:
					holder.tv1.setText(info);
					holder.tv1.setVisibility(View.VISIBLE);
					break;
				case 2:
					holder.tv2.setText(info);
					holder.tv2.setVisibility(View.VISIBLE);
					holder.tv3.setVisibility(View.GONE);
					break;
				case 3:
					holder.tv3.setText(info);
					holder.tv3.setVisibility(View.VISIBLE);
					break;
				}
			}

			return vi;
		}
	}   

	static class ViewHolder {
		TextView title;
		CheckedTextView selector;
		TextView tv0;
		TextView tv1;
		TextView tv2;
		TextView tv3;
	}
}
