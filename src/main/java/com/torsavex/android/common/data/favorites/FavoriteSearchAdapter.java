/*
 * Shows saved searches as rows with the name, summary, an optional filter line, the formatted max
 * price and the saved date, followed by either a dealer line or a radius line. Each row's delete
 * control is tagged with its position so a click handler can find the entry.
 */
package com.torsavex.android.common.data.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;

public class FavoriteSearchAdapter extends ArrayAdapter<FavoriteSearch> {

  /**
   * getCount and getView read this list, and addAll appends to it before notifying.
   */
  private ArrayList<FavoriteSearch> searchList;

  public synchronized ArrayList<FavoriteSearch> getList() {
    return searchList;
  }

  public synchronized void setList(ArrayList<FavoriteSearch> searchList) {
    this.searchList = searchList;
  }

  public FavoriteSearchAdapter(Context context, ArrayList<FavoriteSearch> objects) {
    super(context, R.layout.listrow_fav_search, objects);
    setList(objects);
  }

  @Override
  public void addAll(Collection<? extends FavoriteSearch> collection) {
    searchList.addAll(collection);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return searchList.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    LayoutInflater vi =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View v = convertView;
    if (v == null) {
      v = vi.inflate(R.layout.listrow_fav_search, parent, false);
    }

    FavoriteSearch search = searchList.get(position);
    // For a null entry nothing is bound, so a recycled row keeps its previous contents and tag.
    if (search != null) {

      // Prepare all the fields
      TextView price = (TextView) v.findViewById(R.id.price);
      TextView date = (TextView) v.findViewById(R.id.search_date);
      TextView searchSummary = (TextView) v.findViewById(R.id.search_summary);
      TextView filterSummary = (TextView) v.findViewById(R.id.search_filters);
      TextView searchName = (TextView) v.findViewById(R.id.search_name);

      // Name -- first bold line
      searchName.setText(search.getSearchName());
      // The tag is the boxed position; the second row carries 1.
      v.findViewById(R.id.fav_delete).setTag(Integer.valueOf(position));

      // Search Summary -- nearby new vehicles near Spokane, WA
      searchSummary.setText(search.getSearchSummary());

      // A null or empty filter summary hides the whole filter line; otherwise the line is shown
      // again, which matters for recycled rows.
      if (search.getFilterSummary() == null || search.getFilterSummary().length() <= 0) {
        v.findViewById(R.id.filter_line).setVisibility(View.GONE);
      } else {
        v.findViewById(R.id.filter_line).setVisibility(View.VISIBLE);
        filterSummary.setText(search.getFilterSummary());
      }

      // Max Price -- $23,888 or whatever it was
      price.setText(search.getFormattedMaxPrice());

      // Date Favorited
      date.setText(String.format("Saved: %s", search.getFavoriteDate()));

      // Now bind the two different possibilities for radius / dealer
      bindRadius(search, v);

    }

    return v;
  }

  /**
   * Shows the dealer line for dealer searches and the radius line otherwise, hiding the other line
   * each time so recycled rows do not keep stale visibility.
   */
  private void bindRadius(FavoriteSearch search, View v) {
    try {
      // For dealer searches, just display the dealer name
      if (search.isFromDealer()) {
        v.findViewById(R.id.dealer_line).setVisibility(View.VISIBLE);
        v.findViewById(R.id.radius_line).setVisibility(View.GONE);
        TextView dealerName = (TextView) v.findViewById(R.id.dealer_name);
        dealerName.setText(search.getDealerName());
      } else {
        v.findViewById(R.id.dealer_line).setVisibility(View.GONE);
        String radius = search.getRadius();
        // If there's no radius, hide it
        if (StringUtils.isNullOrEmpty(radius)) {
          v.findViewById(R.id.radius_line).setVisibility(View.GONE);
        } else {
          // If there's a radius, build out the radius summary
          // Parse the radius as integer, so we can support "All Miles"
          int radiusValue = (StringUtils.isNumeric(radius)) ? Integer.valueOf(radius) : 100000;
          TextView radiusView = (TextView) v.findViewById(R.id.search_radius);
          v.findViewById(R.id.radius_line).setVisibility(View.VISIBLE);
          String text = (radiusValue > 500) ? getContext().getString(
              R.string.fav_result_radius_value_all_miles) : getContext().getString(
              R.string.fav_result_radius_value_format, radius, search.getZipCode());
          radiusView.setText(text);
        }
      }
    } catch (Exception e) {
      // Any exception while binding is only logged, which can leave the row partly bound.
      CarsLogger.logError(this, e, "bindRadius() - Unexpected exception");
    }
  }
}
