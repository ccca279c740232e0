/*
 * Shows a read-only list that pairs each heading in titles with the text at the same index in
 * texts. newInstance keeps both arrays on the fragment. onCreateDialog runs initialize, inflates
 * the layout and attaches the inner adapter. The adapter's row count is titles.length, so texts
 * needs at least that many entries.
 */
package com.torsavex.android.common.fragment.dialog.v2;

import com.torsavex.android.fragment.dialog.v2.AbstractBaseDialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavex.android.R;

public class TradeInExplainedDialogFragment extends AbstractBaseDialogFragment {
	private String[] titles;
	private String[] texts;

	public static TradeInExplainedDialogFragment newInstance(String[] titles, String[] texts) {
		TradeInExplainedDialogFragment frag = new TradeInExplainedDialogFragment();
		frag.titles = titles;
		frag.texts = texts;
		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		initialize(savedInstanceState);

		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_tradein_explained, null);
		configureList(view);

		return getCustomAlertDialog(view);
	}

	private void configureList(View view) {
		ListView list = (ListView) view.findViewById(R.id.dialog_list);
		list.setPadding(0, 0, 0, 0);
		// Rows only display text; no item click listener is attached.
		list.setClickable(false);
		list.setAdapter(new ConditionPopupAdapter(getActivity(), R.layout.listrow_tradein_explained_dialog));
	}

	private class ConditionPopupAdapter extends ArrayAdapter<String> {
		private int rowLayout;

		public ConditionPopupAdapter(Context context, int rowLayout) {
			super(context, rowLayout);
			this.rowLayout = rowLayout;
		}

		@Override
		public int getCount() {
			// Only titles sets the row count. For example, three titles and three texts give three
			// rows, and each row reads index 0, 1 or 2 of both arrays.
			return titles.length;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			View vi = view;
			ViewHolder holder;
			// A new row is inflated and its two text views are cached in a ViewHolder tag;
			// recycled rows reuse the cached views.
			if (vi == null) {
				LayoutInflater vi2 = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				vi = vi2.inflate(rowLayout, parent, false);
				holder = new ViewHolder();
				holder.title = (TextView) vi.findViewById(R.id.tv_explained_title);
				holder.tv0 = (TextView) vi.findViewById(R.id.tv_explained_text);
                vi.setTag(holder);
			} else {
                holder = (ViewHolder) vi.getTag();
            }

			holder.title.setText(titles[position]);
			holder.tv0.setText(texts[position]);

			return vi;
		}
	}   

	static class ViewHolder {
		TextView title;
		TextView tv0;
	}
}
