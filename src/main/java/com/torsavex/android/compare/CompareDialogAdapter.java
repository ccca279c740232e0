/*
 * Displays the vehicles chosen for comparison in a RecyclerView, one row per CompareData,
 * inflating the row layout id passed to the constructor. The constructor copies the given array
 * into its own list, so the rows reflect the selection at construction time. Each row binds a
 * thumbnail through Glide, a description, a formatted price, a stock type and, for stock that is
 * not new, a formatted mileage. Tapping a row hands the item and its position to the
 * CompareDataClickListener.
 */
package com.torsavex.android.compare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.torsavex.android.data.search.vehicle.model.CompareData;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.ArrayList;
import java.util.Collections;

import me.zhanghai.android.materialprogressbar.R;

public class CompareDialogAdapter extends RecyclerView.Adapter<CompareDialogAdapter.CompareViewHolder> {

	/**
	 * Holds the row's views, looked up once per inflated row so that binding does not search the
	 * view tree again.
	 */
	public class CompareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
		public ImageView image;
		public TextView description;
		public TextView mileage;
		public TextView price, stockType;

		public CompareViewHolder(View itemView) {
			super(itemView);
			itemView.setClickable(true);
			// Clicks on the item are handled by onClick() below
			itemView.setOnClickListener(this);

			image = (ImageView) itemView.findViewById(R.id.image);
			description = (TextView) itemView.findViewById(com.torsavex.android.R.id.description);
			price = (TextView) itemView.findViewById(com.torsavex.android.R.id.price);
			mileage = (TextView) itemView.findViewById(com.torsavex.android.R.id.miles);
			stockType = (TextView) itemView.findViewById(com.torsavex.android.R.id.stock_type);
		}

		@Override
		public void onClick(View v) {

			SimpleLogger.INSTANCE.log(this, "Ciompare Data clicked");

			// Taps on an absent or empty list are ignored, so get is not called on an empty list.
			if (compareDataArrayList == null) {
				return;
			}

			if (compareDataArrayList.isEmpty()) {
				return;
			}

			CompareData data = compareDataArrayList.get(getAdapterPosition());
			compareDataClickListener.onCompareItemClicked(data, getAdapterPosition());

		}

		@Override
		public boolean onLongClick(View v) {
			return false;
		}
	}

	public ArrayList<CompareData> compareDataArrayList;
	public final CompareDataClickListener compareDataClickListener;

	public int rowLayout;

	public CompareDialogAdapter( Context context, int resource, CompareData[] objects, CompareDataClickListener compareDataClickListener) {
		rowLayout = resource;
		compareDataArrayList = new ArrayList<CompareData>();
		Collections.addAll(compareDataArrayList, objects);
		this.compareDataClickListener = compareDataClickListener;
	}

	@Override
	public int getItemCount() {
		return compareDataArrayList.size();
	}

	@Override
	public void onBindViewHolder(CompareViewHolder compareHolder, int i) {
		// - get element from your dataset at this position
		// - bind values by replacing the contents of the view with that element
		CompareData compareData = compareDataArrayList.get(i);

		// The image view is optional; a row layout without it still binds its text.
		if (compareHolder.image != null) {
			Glide.with(compareHolder.image)
					.load(compareData.getThumbnail())
					.apply(GlideUtils.getRequestOptions())
					.into(compareHolder.image);
		}

		compareHolder.description.setText(compareData.getDescription());

		String mPrice = compareData.getPrice();
		compareHolder.price.setText(TextCarsUtils.getFormattedPriceWithDefaultUnknown(mPrice));

		String mStockType = compareData.getStockType();
		compareHolder.stockType.setText(mStockType);

		// Stock type "new", in any case, hides the mileage; anything else, including null, shows
		// it. Setting VISIBLE again in the else branch is needed because rows are recycled, and a
		// view hidden for a new vehicle would otherwise stay hidden when reused for a used one.
		if ((mStockType != null) && ("new".equalsIgnoreCase(mStockType))) {
			compareHolder.mileage.setVisibility(View.GONE);
		}
		else {
			compareHolder.mileage.setText(TextCarsUtils.getFormattedMiles(compareData.getMilaege()));
			compareHolder.mileage.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public CompareViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// create a new view
		LayoutInflater inflater = LayoutInflater.from(
				viewGroup.getContext());

		View v = inflater.inflate(rowLayout, viewGroup, false);

		return new CompareViewHolder(v);
	}
}
