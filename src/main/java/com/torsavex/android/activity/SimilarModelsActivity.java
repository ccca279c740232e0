/*
 * Shows a list of similar models passed in through the intent, sorted by price ascending at start.
 * The user can re-sort it or open research on one model. Sorting reorders modelList in place and
 * then notifies listAdapter, which was built with that same list. The sort dialog preselects
 * currentSort. A tapped row becomes a year/make/model search run by a ResearchClient, together
 * with the stock type from the intent.
 */
package com.torsavex.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torsavex.android.R;
import com.torsavex.android.data.research.client.ResearchClient;
import com.torsavex.android.data.research.overview.model.YMMInfo;
import com.torsavex.android.data.research.similar.SimilarModel;
import com.torsavex.android.data.research.similar.SimilarModelAdapter;
import com.torsavex.android.data.sort.SortByBestBets;
import com.torsavex.android.data.sort.SortByConsumerRating;
import com.torsavex.android.data.sort.SortByMinMaxPrice;
import com.torsavex.android.data.sort.SortByName;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.utils.StringExtensionsKt;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Displays similar vehicle data.
 *
 */
public class SimilarModelsActivity extends CarsFragmentActivity {

  /**
   * Key to track the <code>ArrayList<SimilarModel></code>.
   */
  public static final String LIST_KEY = "modelList";

  /**
   * Key to track YMM.
   */
  public static final String VEHICLE_YMM_KEY = "ymmName";

  /**
   * Key to track stock type.
   */
  public static final String VEHICLE_STOCK_TYPE = "stockType";

  public SimilarModelAdapter listAdapter;

  public ArrayList<SimilarModel> modelList;

  public ListView list;

  public ResearchClient researchClient = null;

  /**
   * Position of the active option in the sort dialog's array. It starts at 0, matching the
   * price-ascending sort applied in onCreate, and is the value switched on in respondToSortDialog.
   */
  public int currentSort = 0;

  /**
   * Stock type from the intent, passed unchanged to each research search. It is null when the
   * intent has no such extra.
   */
  public String stockType = "";

  @Override
  public void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.activity_similar_models );
    ((Button) findViewById( R.id.sort_button )).setOnClickListener( sortListener );

    TextView textView = (TextView) findViewById( R.id.textview_sort_string );
    String ymmName = getIntent().getStringExtra( VEHICLE_YMM_KEY );
    stockType = getIntent().getStringExtra( VEHICLE_STOCK_TYPE );
    
    textView.setText( StringExtensionsKt.formatWithHtml( ymmName ) );

    // The list must arrive as a parcelable array list under LIST_KEY. The adapter, the sorts and
    // the row clicks all work on this list.
    modelList = getIntent().getParcelableArrayListExtra(LIST_KEY);

    list = (ListView) findViewById(android.R.id.list);
    listAdapter = new SimilarModelAdapter(this, modelList);
    list.setAdapter(listAdapter);

    // Initial order is price ascending, which matches currentSort = 0 so the dialog shows that
    // option as selected.
    sortListByPriceAscending();
    list.setOnItemClickListener( listListener );
  }

  @Override
  public void onResume() {
    super.onResume();
    bindSort();
    trackPageView( getPageName() );
  }

  /**
   * Get the model list list view.
   *
   * @return <code>ListView</code> for model list
   */
  private ListView getListView() {
    return list;
  }

  public String getPageName() {
    return getString( R.string.omniture_pagename_activity_similar_models );
  }

  /**
   * List element listener. Responds to click events for items in the model
   * list.
   */
  public AdapterView.OnItemClickListener listListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
      // The row is read from the list view, so the position reflects the current sort order. Its
      // year, make and model ids drive the search.
      SimilarModel similarModel = (SimilarModel) getListView()
          .getItemAtPosition( position );
      YMMInfo ymmSelected = similarModel.getOverview().getYMMInfo();
      launchResearchSearch(ymmSelected.getMakeId(), ymmSelected.getModelId(), ymmSelected.getYearId(), stockType);
      trackLink( getPageName(), "Research Similar Model" );
    }
  };

  private void launchResearchSearch(int makeId, int modelId, int yearId, String stockType) {
    // A new ResearchClient is created for each tap and kept in the field, with this screen's page
    // name.
    researchClient = new ResearchClient(this, makeId, modelId, yearId, stockType, getPageName());
    researchClient.launchResearchSearch();
  }

  /**
   * Sort button listener.
   */
  public View.OnClickListener sortListener = new View.OnClickListener() {
    @Override
    public void onClick( View v ) {
      MaterialDialog.Builder b = Dialogs.INSTANCE.getSortDialog(SimilarModelsActivity.this, R.array.similar_models_sort_options, getPageName());
      // The dialog opens with currentSort preselected. Returning true from onSelection accepts the
      // choice.
      b.itemsCallbackSingleChoice(currentSort, new MaterialDialog.ListCallbackSingleChoice() {
        @Override
        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
          respondToSortDialog( which );
          return true;
        }
      });
      b.show();
      trackLink(getPageName(), "Sort");
    }
  };

  /**
   * Display the sort button.
   */
  private void bindSort() {
    // Called on every resume to make the sort bar, the sort label and the sort button visible.
    findViewById( R.id.dealer_srp_sort_button_bar ).setVisibility( View.VISIBLE );
    findViewById( R.id.textview_sort_string ).setVisibility( View.VISIBLE );
    findViewById( R.id.sort_button ).setVisibility( View.VISIBLE );
  }

  /**
   * Process the user's selection of a sort option.
   *
   * @param which position in the list of options of the item chosen
   */
  public void respondToSortDialog( int which ) {
    // Don't process a selection if it didn't change
    if ( currentSort != which ) {
      currentSort = which;
      // Positions 0 to 6 follow the order of the similar_models_sort_options array. Choosing the
      // option already active is ignored and not tracked.
      switch (which) {
        case 0:
          sortListByPriceAscending();
          trackLink(getPageName(), "Sort|MSRP-ASC");
          break;
        case 1:
          sortListByPriceDescending();
          trackLink(getPageName(), "Sort|MSRP-DESC");
          break;
        case 2:
          sortListByRatingDescending();
          trackLink(getPageName(), "Sort|Rating-DESC");
          break;
        case 3:
          sortListByRatingAscending();
          trackLink(getPageName(), "Sort|Rating-ASC");
          break;
        case 4:
          sortListByBestBets();
          trackLink(getPageName(), "Sort|Best Bets");
          break;
        case 5:
          sortListByNameAscending();
          trackLink(getPageName(), "Sort|Name-ASC");
          break;
        case 6:
          sortListByNameDescending();
          trackLink(getPageName(), "Sort|Name-DESC");
          break;
      }
    }
  }

  /**
   * Sort the list by name, A-Z.
   */
  public void sortListByNameAscending() {
    Collections.sort( modelList, new SortByName() );
    listAdapter.notifyDataSetChanged();
  }

  /**
   * Sort the list by name, Z-A.
   */
  public void sortListByNameDescending() {
    // The descending sort is the ascending sort reversed. For example, names A, C, B sort to A, B,
    // C and reverse to C, B, A.
    Collections.sort( modelList, new SortByName() );
    Collections.reverse( modelList );
    listAdapter.notifyDataSetChanged();
  }

  /**
   * Sort the list by rating, ascending.
   */
  public void sortListByRatingAscending() {
    Collections.sort( modelList, new SortByConsumerRating() );
    listAdapter.notifyDataSetChanged();
  }

  /**
   * Sort the list by rating, Descending.
   */
  public void sortListByRatingDescending() {
    Collections.sort( modelList, new SortByConsumerRating() );
    Collections.reverse( modelList );
    listAdapter.notifyDataSetChanged();
  }
  
  /**
   * Sort the list by best bets.
   */
  public void sortListByBestBets() {
    Collections.sort( modelList, new SortByBestBets() );
    listAdapter.notifyDataSetChanged();
  }

  /**
   * Sort the model list by price, ascending.
   */
  public void sortListByPriceAscending() {
    Collections.sort( modelList, new SortByMinMaxPrice(true) );
    listAdapter.notifyDataSetChanged();
  }

  /**
   * Sort the model list by price, descending.
   */
  public void sortListByPriceDescending() {
    // Unlike the other descending sorts, this one passes false to the comparator and then also
    // reverses the sorted list.
    Collections.sort( modelList, new SortByMinMaxPrice(false) );
    Collections.reverse( modelList );
    listAdapter.notifyDataSetChanged();
  }

}
