/*
 * Shows saved dealers as favorite-dealer rows, reading from the list passed to the constructor
 * rather than from the base adapter. getView reuses a recycled row or inflates one, hides the
 * rating area, fills in the name and saved date, and tags the delete control with the row position
 * so a click handler can tell which entry to remove. setSortedList reorders that same list in
 * place.
 */
package com.torsavex.android.common.data.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.sort.SortByDate;
import com.torsavex.android.data.sort.SortByName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class CSSDealerAdapter extends ArrayAdapter<CSSDealer> {

  /**
   * Backing list for getCount and getView; addAll and setSortedList change it directly.
   */
  private ArrayList<CSSDealer> dealerList;

  public synchronized ArrayList<CSSDealer> getList() {
    return dealerList;
  }

  public synchronized void setList(ArrayList<CSSDealer> dealerList) {
    this.dealerList = dealerList;
  }

  public CSSDealerAdapter(Context context, ArrayList<CSSDealer> objects) {
    super(context, R.layout.listrow_fav_dealer, objects);
    setList(objects);
  }

  @Override
  public void addAll(Collection<? extends CSSDealer> collection) {
    // Appends to the adapter's own list, then notifies so the view asks for the new count and
    // redraws.
    dealerList.addAll(collection);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return dealerList.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    LayoutInflater vi =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View v = convertView;
    if (v == null) {
      v = vi.inflate(R.layout.listrow_fav_dealer, parent, false);
    }

    // For a null entry the name and date are skipped, so a recycled row keeps the text it showed
    // before.
    CSSDealer dealer = dealerList.get(position);

    AQuery aq = new AQuery(v);

    aq.id(R.id.rating_container).gone();

    if (dealer != null) {
      aq.id(R.id.dealer_name).text(dealer.getName());
      aq.id(R.id.fav_saved_date).visible().text(String.format("Saved %s", dealer.getFavoriteDate()));
    }

    aq.id(R.id.fav_delete).visible();
    // The tag is the boxed row index; for example, the third row carries 2.
    aq.id(R.id.fav_delete).tag(Integer.valueOf(position));

    return v;
  }

  /**
   * Sorts the list: 0 = newest first, 1 = by name, 2 = by name reversed
   * 
   * @param currentSort
   */
  public void setSortedList(int currentSort) {
    // The sort reorders dealerList itself; any value other than 0, 1 or 2 leaves the order
    // unchanged.
    switch (currentSort) {
      case 0:
        Collections.sort(dealerList, new SortByDate());
        Collections.reverse(dealerList);
        break;
      case 1:
        Collections.sort(dealerList, new SortByName());
        break;
      case 2:
        Collections.sort(dealerList, new SortByName());
        Collections.reverse(dealerList);
        break;
    }
  }
}
