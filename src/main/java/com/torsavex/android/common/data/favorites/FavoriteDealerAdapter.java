/*
 * Shows saved dealers in favorite-dealer rows with name, two street lines, a city/state/zip line
 * and the saved date. The list passed to the constructor feeds both the count and the row binding,
 * and each row's delete control is tagged with its position.
 */
package com.torsavex.android.common.data.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.androidquery.AQuery;
import com.torsavex.android.R;

import java.util.ArrayList;
import java.util.Collection;

public class FavoriteDealerAdapter extends ArrayAdapter<FavoriteDealer> {

  /**
   * getCount and getView read this list, and addAll appends to it before notifying.
   */
  private ArrayList<FavoriteDealer> dealerList;

  public synchronized ArrayList<FavoriteDealer> getList() {
    return dealerList;
  }

  public synchronized void setList(ArrayList<FavoriteDealer> dealerList) {
    this.dealerList = dealerList;
  }

  public FavoriteDealerAdapter(Context context, ArrayList<FavoriteDealer> objects) {
    super(context, R.layout.listrow_fav_dealer, objects);
    setList(objects);
  }

  @Override
  public void addAll(Collection<? extends FavoriteDealer> collection) {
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

    // For a null entry only the rating area, the delete button and its tag are set; the text views
    // keep whatever a recycled row last showed.
    FavoriteDealer dealer = dealerList.get(position);

    AQuery aq = new AQuery(v);

    aq.id(R.id.rating_container).gone();

    if (dealer != null) {
      aq.id(R.id.dealer_name).text(dealer.getSellerName());
      aq.id(R.id.dealer_address_street_1).text(dealer.getSellerAddressLine1());
      aq.id(R.id.dealer_address_street_2).text(dealer.getSellerAddressLine2());
      aq.id(R.id.dealer_address_city_state_zip).text(dealer.getFormattedCityStateZip());
      aq.id(R.id.fav_saved_date).visible().text(String.format("Saved %s", dealer.getFavoriteDate()));
    }

    aq.id(R.id.fav_delete).visible();
    // The tag holds the boxed position, so the first row carries 0.
    aq.id(R.id.fav_delete).tag(Integer.valueOf(position));

    return v;
  }
}
