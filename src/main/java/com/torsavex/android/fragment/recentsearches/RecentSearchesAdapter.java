/*
 * A RecyclerView adapter that lists saved vehicle searches, each as a row with three text lines
 * and a car image. Construction filters the given list in place so recent (type 0) and popular
 * (type 1) entries are not shown together. Binding turns the stored search URL into a
 * VehicleSearch and builds summary text from price, radius, zip and filters. For single make and
 * model searches it queues a Volley stock-photo request, whose reply is applied only if the row
 * still shows the same item. Clicks go to the supplied listener with the item and its position.
 */
package com.torsavex.android.fragment.recentsearches;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.torsavex.android.R;
import com.torsavex.android.data.databases.RecentSearchesHelper;
import com.torsavex.android.data.search.recentsearchs.RecentSearchData;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.util.MasterRefinementLookupMap;
import com.torsavex.android.util.UriUtils;
import com.torsavex.android.util.VehicleSearchSaveHelper;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.research.MMYStockPhotoRequest;

import org.koin.java.KoinJavaComponent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RecentSearchesAdapter extends RecyclerView.Adapter<RecentSearchesAdapter.RecentsViewHolder>
{

	public final Context context;
	public final RecentSearchesClickListener recentSearchesClickListener;
	/**
	 * This is the same list object passed to the constructor, so removals made there also change
	 * the caller's list.
	 */
	public ArrayList<RecentSearchData> mDataset;

	//-----------------------------------------------------------------------------
	//- Constructors
	//-----------------------------------------------------------------------------

	public RecentSearchesAdapter(Context context, ArrayList<RecentSearchData> myDataset, RecentSearchesClickListener recentSearchesClickListener)
	{
		this.context = context;
		this.recentSearchesClickListener = recentSearchesClickListener;
		checkForAllPopularSearches(myDataset);
	}

	/**
	 * If the list mixes recent (type 0) and popular (type 1) searches, the popular ones
	 * are removed from the list and deleted from storage.
	 */
	private void checkForAllPopularSearches(ArrayList<RecentSearchData> myDataset)
	{
		int recentsCount = 0;
		int popularsCount = 0;

		for (RecentSearchData searchData : myDataset)
		{
			switch (searchData.searchType)
			{
				case 0:
					recentsCount += 1;
					break;
				case 1:
					popularsCount += 1;
					break;
				default:
					break;
			}
		}

		// Worked cases: types [0,0] or [1,1] keep the list, and [0,1,0] removes the single popular
		// entry. An empty list matches both counts and is kept. Any entry of another type makes
		// both tests fail, so the removal branch runs.
		if (popularsCount == myDataset.size() || recentsCount == myDataset.size())
		{
			mDataset = myDataset;
		} else
		{
			for (final Iterator<RecentSearchData> iterator = myDataset.iterator(); iterator.hasNext(); )
			{
				RecentSearchData nextSearch = iterator.next();
				if (nextSearch.searchType == 1)
				{
					iterator.remove();
					// Each removed popular search is also deleted through RecentSearchesHelper by
					// its id.
					RecentSearchesHelper.getInstance(context).deleteSearch(nextSearch.searchId);
				}
			}

			mDataset = myDataset;
			notifyDataSetChanged();
		}

	}

	/**
	 * Only the one position is notified. The position must be between 0 and the current size,
	 * otherwise ArrayList throws.
	 */
	public void add(int position, RecentSearchData item)
	{
		mDataset.add(position, item);
		notifyItemInserted(position);
	}

	/**
	 * We want to show recent searches with the price filter names instead of the actual price maximum, if available.
	 *
	 * @param vehicleSearch search to pull the price filter type from
	 * @return price filter name if available, empty string if not
	 */
	public String getFormattedPriceFilters(VehicleSearch vehicleSearch)
	{
		//grab text from price drop down returned from the API call if applicable
		String priceFilterString = "";
		// Without prcId the empty string is returned. With it, the query is alphabetized and
		// rebuilt into a new VehicleSearch before the prcId value is mapped to a filter name.
		if (vehicleSearch.hasParameter("prcId"))
		{
			//pull apart search to create price compatible search
			Uri baseUri = Uri.parse(vehicleSearch.getSearchUrlString());
			baseUri = UriUtils.newInstanceAlphabetize(baseUri);
			vehicleSearch = new VehicleSearch(baseUri.getQuery());
			//get price drop text
			priceFilterString = MasterRefinementLookupMap.getFilterNamesFromSearchUrl(context, vehicleSearch.getSearchUrlString(), new String[]{"prcId"});
		}

		return priceFilterString;
	}

	@Override
	public int getItemCount()
	{
		return mDataset.size();
	}

	/**
	 * Builds the third line: it drops the make, model, max price, stock type, certified and year
	 * parameters from a fresh VehicleSearch parsed from the URL, then maps what is left to display
	 * names through recentSearchListKeys.
	 */
	public String removeStockMakeModelPriceTrim(String searchUrl)
	{
		Uri baseUri = Uri.parse(searchUrl);
		VehicleSearch bottomlineSearch = new VehicleSearch(baseUri.getQuery());
		bottomlineSearch.removeParameter("mkId");
		bottomlineSearch.removeParameter("mdId");
		bottomlineSearch.removeParameter("prMx");
		bottomlineSearch.removeParameter("stkTyp");
		bottomlineSearch.removeParameter("stkTypId");
		bottomlineSearch.removeParameter("cpoId");
		bottomlineSearch.removeParameter("cpo");
		bottomlineSearch.removeParameter("yrId");
		bottomlineSearch.removeParameter("modelYear");

		return MasterRefinementLookupMap.getFilterNamesFromSearchUrl(context, bottomlineSearch.getSearchUrlString(), MasterRefinementLookupMap.recentSearchListKeys);
	}

	@Override
	public void onBindViewHolder(final RecentsViewHolder holder, int position)
	{
		RecentSearchData recentSearchesObj = mDataset.get(position);
		// The URL is kept as a Uri because yrId, mkId and mdId are later read from it directly,
		// not from the converted search.
		final Uri baseUri = Uri.parse(recentSearchesObj.searchUrl);

		//Convert the saved search to the current format
		VehicleSearch search = new VehicleSearchSaveHelper().convert(new VehicleSearch(baseUri.getQuery()), true);

		// A popular entry gets a fixed headline by position, and only positions 0, 1 and 2 set one
		// here.
		if (recentSearchesObj.searchType > 0)
		{
			SimpleLogger.log(RecentSearchesAdapter.this, "RecentSearches onBindViewHolder type Popular Search");
			switch (position)
			{
				case 0:
					holder.firstLine.setText("Search for SUVs in your area");
					break;
				case 1:
					holder.firstLine.setText("Search for Sedans in your area");
					break;
				case 2:
					holder.firstLine.setText("Search for Pickup Trucks in your area");
					break;
			}
			holder.secondLine.setVisibility(View.GONE);
			holder.thirdLine.setVisibility(View.GONE);
		} else
		{
			SimpleLogger.log(RecentSearchesAdapter.this, "RecentSearches onBindViewHolder type Recent Search");
			holder.firstLine.setText(search.getStockYearMakeModelSummary());
			holder.secondLine.setVisibility(View.VISIBLE);
			holder.thirdLine.setVisibility(View.VISIBLE);
		}

		// The tag records which item this row is bound to. The photo reply below compares it by
		// reference.
		holder.firstLine.setTag(recentSearchesObj);
		holder.firstLine.setSelected(true);

		String priceRange = search.getFormattedMaxPrice();
		// Worked case: a null or "no max price" value shows "Any price". "Range of values" is
		// replaced by the prcId filter name, which is empty when the search has no prcId.
		if (priceRange == null || priceRange.equalsIgnoreCase("no max price"))
		{
			priceRange = "Any price";
		} else if (priceRange.equalsIgnoreCase("Range of values"))
		{
			priceRange = getFormattedPriceFilters(search);
		}
		StringBuilder builder = new StringBuilder();
		builder.append(priceRange);
		// A radius of 100000 shows as All Miles. With radius 50 and zip 12345 the line reads "Any
		// price, (50mi) 12345".
		if (search.getRadius().equalsIgnoreCase("100000"))
		{
			builder.append(", All Miles, ");
		} else
		{
			builder.append(", (" + search.getRadius() + "mi) ");
		}
		builder.append(search.getZip());
		// The stored display text is appended only when the search has a body style.
		if (search.getBodyStyle() != null)
		{
			builder.append(", ");
			builder.append(recentSearchesObj.searchDisplay);
		}
		holder.secondLine.setText(builder.toString());
		holder.thirdLine.setText(removeStockMakeModelPriceTrim(search.getSearchUrlString()));

		// Clears any pending Glide load on the recycled image and restores the layout's drawable,
		// so an earlier row's photo is not shown meanwhile.
		Glide.with(holder.image).clear(holder.image);
		holder.image.setImageDrawable(holder.defaultImage);

		//For single make/model searches, look up a year to load a stock photo
		String yearPartialMatch = null;
		// A year id is needed for the photo request. Without yrId, the key whose value equals the
		// current calendar year is taken from the lookup map, and if no key matches, no request is
		// made.
		if (search.hasSingleMake() && search.hasSingleModel())
		{
			//Without a year id, look up the current year in the refinement map
			String yearId = baseUri.getQueryParameter("yrId");
			if (yearId != null)
			{
				yearPartialMatch = "yrId=" + yearId;
			} else
			{
				Date dateNow = new Date();
				Calendar cal = new GregorianCalendar();
				cal.setTime(dateNow);
				int yearNow = cal.get(Calendar.YEAR);

				HashMap<String, String> yearLookupMap = MasterRefinementLookupMap.getInstance(context);
				if (yearLookupMap.containsValue(yearNow + ""))
				{
					for (Map.Entry<String, String> entry : yearLookupMap.entrySet())
					{
						if (entry.getValue().equals(yearNow + ""))
						{
							yearPartialMatch = entry.getKey();
							break;
						}

					}
				}
			}

			if (!TextCarsUtils.isNullOrBlank(yearPartialMatch))
			{
				// Both sources give a "name=id" string, and element 1 of the split is the id, so
				// "yrId=7" gives "7".
				String yearIdFromString = yearPartialMatch.split("=")[1];

				MMYStockPhotoRequest mMYStockPhotoRequest = new MMYStockPhotoRequest(
						baseUri.getQueryParameter("mkId"),
						baseUri.getQueryParameter("mdId"),
						yearIdFromString);

				Request<JSONObject> request = mMYStockPhotoRequest.getRequestBuilder()
						.listener(response -> {
							// Rows are recycled, so a reply arriving after the holder has been
							// bound to another item is dropped.
							if (holder.firstLine.getTag() != recentSearchesObj)
							{
								return;
							}
							// A missing VehicleResearchResult or result field is caught and
							// printed, which leaves the default image in place.
							try
							{
								JSONObject results = response.getJSONObject("VehicleResearchResult");
								String imageUrl = results.getString("result");
								Glide.with(holder.image)
										.load(imageUrl)
										.apply(GlideUtils.getRequestOptions(R.drawable.icon_recent_searches_single, R.drawable
												.icon_recent_searches_single))
										.into(holder.image);
							} catch (Exception e)
							{
								e.printStackTrace();
							}
						}).build();
				// The request goes on the Volley queue provided by Koin.
				KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(request);
			}
		}
	}

	@Override
	public RecentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listrow_recent_searches, parent, false);
		return new RecentsViewHolder(v);
	}

	/**
	 * Holds the row's views and keeps the layout's initial image as the placeholder that each bind
	 * restores.
	 */
	public class RecentsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{

		public TextView firstLine;
		public TextView secondLine;
		public TextView thirdLine;
		public ImageView image;
		public LinearLayout contentContainer;
		private final Drawable defaultImage;


		public RecentsViewHolder(View v)
		{
			super(v);
			v.setClickable(true);
			v.setOnClickListener(this);
			firstLine = (TextView) v.findViewById(R.id.tv_recent_searches_firstLine);
			secondLine = (TextView) v.findViewById(R.id.tv_recent_searches_secondLine);
			thirdLine = (TextView) v.findViewById(R.id.tv_recent_searches_thirdLine);
			image = (ImageView) v.findViewById(R.id.niv_recent_searches_car);
			// Captured once from the inflated layout, before any photo load replaces it.
			defaultImage = image.getDrawable();
			contentContainer = (LinearLayout) v.findViewById(R.id.content_container);
		}

		@Override
		public void onClick(View view)
		{
			SimpleLogger.log(this, "Re-setting vehicle search id (new search from Recent Searches)");
			if (mDataset != null && !mDataset.isEmpty())
			{
				// The position is read at click time, not bind time, and the same value is passed
				// to the listener.
				RecentSearchData recentSearchData = mDataset.get(getAdapterPosition());
				recentSearchesClickListener.onRecentSearchItemClicked(recentSearchData, getAdapterPosition());
			}

		}

	}
}
