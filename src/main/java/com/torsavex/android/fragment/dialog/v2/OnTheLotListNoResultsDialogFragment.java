/*
 * Shows a full-screen dialog for an On-The-Lot search that found no results: a header with a back
 * arrow, an optional no-dealers panel, an optional HTML message and a list of dealer rows.
 * newInstance stores the title, message, price range, dealer list, page name and original search
 * on a new instance. The lifecycle then inflates the layout, wires the back arrow and, in
 * onViewCreated, configures the panel, the message and the list in that order. The inner adapter
 * reads the fragment's dealerList directly, and the static ViewHolder caches each row's child
 * views for reuse.
 */
package com.torsavex.android.fragment.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.data.otl.model.Dealers;
import com.torsavex.android.data.otl.model.PriceRange;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.otl.OTLDealerRequest;

import java.util.List;

public class OnTheLotListNoResultsDialogFragment extends AbstractOTLDialogFragment
{
	/**
	 * Renders the message as HTML so markup shows as styled text; a null message hides the view
	 * instead. Both branches set visibility explicitly.
	 */
	private void configureInventoryMessage(View view)
	{
		TextView messageTextView = view.findViewById(R.id.dialog_message);

		if (dialogMessage == null)
		{
			messageTextView.setVisibility(View.GONE);
		}
		else
		{
			messageTextView.setText(StringExtensionsKt.formatWithHtml(dialogMessage));
			messageTextView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The panel is hidden only when the original search covered all makes and all models; any
	 * narrower search shows it. This reads originalOTLSearch, which newInstance sets.
	 */
	private void configureNoDealers(View view)
	{
		LinearLayout noDealersView = view.findViewById(R.id.ll_otl_popup_no_dealers);
		if (originalOTLSearch.isAllMakesAllModels())
		{
			noDealersView.setVisibility(View.GONE);
		}
		else
		{
			noDealersView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Title and message may each be a String, stored as text, or an Integer, stored as a resource
	 * id. Any other type, including null, leaves both fields of that pair unset. The other
	 * arguments are stored without checks.
	 */
	public static OnTheLotListNoResultsDialogFragment newInstance(Object dialogTitle, Object dialogMessage,
		PriceRange priceRange, List<Dealers> dealerList, String omniturePageName, OTLDealerRequest originalOTLSearch)
	{

		final OnTheLotListNoResultsDialogFragment fragment = new OnTheLotListNoResultsDialogFragment();
		if (dialogTitle instanceof String)
		{
			fragment.dialogTitle = (String)dialogTitle;
		}
		else if (dialogTitle instanceof Integer)
		{
			fragment.dialogTitleResource = (Integer)dialogTitle;
		}

		if (dialogMessage instanceof String)
		{
			fragment.dialogMessage = (String)dialogMessage;
		}
		else if (dialogMessage instanceof Integer)
		{
			fragment.dialogMessageResource = (Integer)dialogMessage;
		}

		fragment.priceRange = priceRange;
		fragment.dealerList = dealerList;
		fragment.omniturePageName = omniturePageName;
		fragment.originalOTLSearch = originalOTLSearch;
		return fragment;
	}

	@Override
	public ArrayAdapter<Dealers> getDealerAdapter()
	{
		// The adapter gets a row layout but no backing list; its count and rows come from
		// dealerList.
		return new OtlDealerAdapter(getActivity(), R.layout.listrow_dealer_otl_all_makesmodel_no_results);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// setStyle only takes effect if it is called before the dialog is created, so it belongs
		// here rather than in onCreateDialog.
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		initialize(savedInstanceState);

		Dialog result = super.onCreateDialog(savedInstanceState);
		// requestWindowFeature must run before the window gets its content. The dialog returned by
		// super has none yet, because the layout from onCreateView is attached to it later.
		result.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return result;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// Clearing removes items added by the host or by other fragments, so this dialog shows no
		// menu entries.
		menu.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.dialog_list_otl_all_makesmodel_and_no_results_found, container, false);

		addBackArrowToolBar(view);
		return view;
	}

	/**
	 * The back arrow dismisses the dialog, with the same result as the home item in
	 * onOptionsItemSelected.
	 */
	public void addBackArrowToolBar(View view)
	{
		TextView navigatorHeading = (TextView)view.findViewById(R.id.navigator_heading);
		navigatorHeading.setText(R.string.title_otl_information);

		view.findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{

		int resID = item.getItemId();
		// Only the home (up) item is handled here. Returning false lets the host handle any other
		// item.
		if (resID == android.R.id.home)
		{
			dismiss();
			return true;
		}

		return false;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		configureNoDealers(view);
		configureInventoryMessage(view);

		configureList(view);
		
	}

	/**
	 * getCount and getView ignore ArrayAdapter's internal list and read the enclosing fragment's
	 * dealerList. That list must therefore be non-null before the list view asks for rows.
	 */
	private class OtlDealerAdapter extends ArrayAdapter<Dealers>
	{
		public int rowLayout;

		public OtlDealerAdapter(Context context, int layout)
		{
			super(context, layout);

			this.rowLayout = layout;
		}

		@Override
		public int getCount()
		{
			return dealerList.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			final Dealers dealer = dealerList.get(position);
			ViewHolder holder;
			// A new row is inflated and its child views are looked up once, then kept in a
			// ViewHolder stored as the row's tag. A recycled row reads the holder back instead of
			// searching its tree again.
			if (convertView == null)
			{
				final LayoutInflater inflater = (LayoutInflater)getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(rowLayout, parent, false);

				holder = new ViewHolder();
				holder.mapPin = (LinearLayout)convertView.findViewById(R.id.ll_otl_map_pin_container);
				holder.title = (TextView)convertView.findViewById(R.id.tv_otl_dealer_name);

				holder.distance = (TextView)convertView.findViewById(R.id.tv_otl_dealer_distance);
				holder.bar = (RatingBar)convertView.findViewById(R.id.rating);
				holder.barAvg = (TextView)convertView.findViewById(R.id.review_average);
				holder.barCount = (TextView)convertView.findViewById(R.id.review_count);
				holder.dealerAddress1 = (TextView)convertView.findViewById(R.id.dealer_address_street_1);
				holder.dealerCityStateZip = (TextView)convertView.findViewById(R.id.dealer_address_city_state_zip);
				holder.special = (LinearLayout)convertView.findViewById(R.id.ll_otl_special_offers);

				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder)convertView.getTag();
			}

			// Only the first row shows the map pin. Every branch sets each view's visibility, so a
			// recycled row never keeps the state of the row it last showed.
			if (position == 0)
			{
				holder.mapPin.setVisibility(View.VISIBLE);
				holder.special.setVisibility(View.GONE);
			}
			else
			{
				holder.mapPin.setVisibility(View.GONE);

				// This expands the dealer name since we remove the special.
				holder.special.setVisibility(View.GONE);
			}

			holder.title.setText(dealer.getDealerName());

			// Any failure here is logged and the row keeps going. Examples are a null rating or a
			// review count that isn't numeric. The rating views are then cleared so a recycled row
			// doesn't keep an old value.
			try
			{
				float rating = dealer.getDlrRating().floatValue();
				// Negative values are clamped before display. For example, a rating of -1.0 and a
				// count of "-3" both show as 0.
				if (rating < 0) rating = 0;
				int reviewCount = Integer.valueOf(dealer.getDealerReviewCount());
				if (reviewCount < 0) reviewCount = 0;
				holder.bar.setRating(rating);
				holder.barAvg.setText(String.format(
					getResources().getString(R.string.vehicle_detail_average_rating_format), rating));
				holder.barCount.setText(String.format(
					getResources().getString(R.string.vehicle_detail_review_count_format), reviewCount));
			}
			catch (Exception ex)
			{
				SimpleLogger.INSTANCE.log(this, "OtlDealerAdapter,getView() - Unexpected exception", ex);
				holder.bar.setRating(0);
				holder.barAvg.setText("");
				holder.barCount.setText("");
			}
			
			// The distance is shown to one decimal place, so 3.46 becomes "3.5 mi". With no
			// distance the text is cleared.
			if (dealer.getDistanceFromBuyerZip() != null)
				holder.distance.setText(String.format("%.1f", dealer.getDistanceFromBuyerZip().floatValue()) + " mi");
			else
				holder.distance.setText("");

			if (TextCarsUtils.isNullOrBlank(dealer.getStreetAddress()))
			{
				holder.dealerAddress1.setVisibility(View.GONE);
			}
			else
			{
				holder.dealerAddress1.setVisibility(View.VISIBLE);
				holder.dealerAddress1.setText(dealer.getStreetAddress());
			}
			
			// Whether the city, state and zip line shows depends on the city alone; its text comes
			// from getFormattedCityStateZip.
			if (TextCarsUtils.isNullOrBlank(dealer.getCity()))
			{
				holder.dealerCityStateZip.setVisibility(View.GONE);
			}
			else
			{
				holder.dealerCityStateZip.setVisibility(View.VISIBLE);
				holder.dealerCityStateZip.setText(dealer.getFormattedCityStateZip());
			}

			return convertView;
		}
	}

	/**
	 * Static, so it holds no reference to the fragment; there is one instance per inflated row.
	 */
	static class ViewHolder
	{
		public LinearLayout mapPin;
		public TextView title;
		public TextView distance;
		public RatingBar bar;
		public TextView barAvg;
		public TextView barCount;
		public TextView dealerAddress1;
		public TextView dealerCityStateZip;
		public LinearLayout special;
	}
}
