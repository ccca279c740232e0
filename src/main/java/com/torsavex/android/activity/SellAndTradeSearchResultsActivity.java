/*
 * Shows sell-and-trade dealer search results and lets the user check up to three dealers to ask
 * for appraisals. onResponse parses the search JSON with Gson into cssSearchResult and passes it
 * to processCSSResult, which builds the adapter and map for the first page and appends rows and
 * markers for later pages. The selectedDealers list is the shared state. handleCheckClick edits
 * it, iterateListSelections copies it onto the ListView check marks, and bindSelectionView shows
 * its size in the feedback panel. It is kept across recreation through the saved bundle and comes
 * back from other screens through onActivityResult.
 */
package com.torsavex.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.DealerSearchResultsAdapter;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.dealer.json.model.CustomerSearchResult;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.als.css.CSSLogger;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.util.MapManager;
import com.torsavex.android.util.MapMarkerFactory;

import org.koin.java.KoinJavaComponent;
import java.util.ArrayList;

import org.json.JSONObject;

public class SellAndTradeSearchResultsActivity extends DealerSearchResultsActivity
{
     /**
      * Panel holding the selection counter and the request button; bindSelectionView shows it
      * while at least one dealer is selected and hides it at zero.
      */
     public View selectionFeedback;
     public TextView feedbackText;
     public Button requestButton;
     /**
      * May be null until getSelectedList creates it, or until a restored bundle or a returned
      * intent supplies it; code that reads the field directly does not create it.
      */
     public ArrayList<CSSDealer> selectedDealers;
     /**
      * Set by processCSSResult on the first page, so getPageName returns null before any result
      * has loaded.
      */
     public String pageName;

     /**
      * Builds the two dialog callbacks used by the appraisal dialog in handleCheckClick. Cancel
      * does nothing, so the three selections stay as they are; confirm goes straight to
      * trackAndRequest.
      */
     public SellAndTradeSearchResultsActivity() {
          requestCancelListener = new MaterialDialog.SingleButtonCallback() {
               public void onClick(MaterialDialog nothing,
                                   DialogAction button)
               {
               }
          };

          requestClickListener = new MaterialDialog.SingleButtonCallback() {
               public void onClick(MaterialDialog nothing,
                                   DialogAction button)
               {
                    trackAndRequest();
               }
          };
     }

     /**
      * Writes the plural counter text, then fades the panel only when its visibility must change.
      * For example, going from 0 to 1 selection fades it in over 300 ms, and dropping back to 0
      * fades it out. Going from 1 to 2 only updates the text, because the panel is already
      * VISIBLE.
      */
     private void bindSelectionView()
     {
          int n = getSelectedList().size();
          feedbackText.setText(getResources().getQuantityString(R.plurals.numberOfSelectedDealers, n, n));
          if ((n >= 1) && (selectionFeedback.getVisibility() != View.VISIBLE)) {
               Animation animation = new AlphaAnimation(0.0F, 1.0F);
               animation.setDuration(300L);
               selectionFeedback.startAnimation(animation);
               selectionFeedback.setVisibility(View.VISIBLE);
          }
          else if ((n == 0) && (selectionFeedback.getVisibility() != View.GONE)) {
               Animation animation = new AlphaAnimation(1.0F, 0.0F);
               animation.setDuration(300L);
               selectionFeedback.startAnimation(animation);
               selectionFeedback.setVisibility(View.GONE);
          }
     }

     /**
      * Creates the list lazily, because onCreate restores it only when a bundle exists, and a
      * returned intent may carry no list.
      */
     private ArrayList<CSSDealer> getSelectedList()
     {
          if (selectedDealers == null) {
               selectedDealers = new ArrayList();
          }
          return selectedDealers;
     }

     /**
      * Copies the selection onto the row check marks by matching ref source IDs rather than object
      * identity, because the selected dealers may be different instances from the adapter rows
      * once they have passed through a bundle or an intent. Each row is unchecked first and then
      * checked if any selected dealer has the same ID. It does nothing while no adapter exists.
      */
     private void iterateListSelections() {
          if (dealerSrpAdapter == null) {
               return;
          }
          for (int i = 0; i < dealerSrpAdapter.getCount() - 1; i++) {
               list.setItemChecked(i, false);
               String sourceID = dealerSrpAdapter.getItem(i).getRefSourceID();
               for (CSSDealer selectedDealer : getSelectedList()) {
                    if (!selectedDealer.getRefSourceID().equals(sourceID)) {
                         continue;
                    }
                    list.setItemChecked(i, true);
               }
          }
     }

     /**
      * Reads selectedDealers and cssSearchResult directly, so a search result must already be
      * loaded. It logs one click-through per selected dealer, passing both page type IDs, then
      * opens EmailAppraisalActivity with request code 0 so that its result reaches
      * onActivityResult.
      */
     private void trackAndRequest()
     {
          trackLink(getPageName(), "Request Appraisal");
          for (CSSDealer d : selectedDealers) {
               KoinJavaComponent.<CSSLogger>get(CSSLogger.class)
                    .logClickThru(d.getPartyId(),
                                  this.cssSearchResult.getSearchId(),
                                  PageType.DEALER_SELL_DIRECTORY_WEBPAGE_ID.getId(),
                                  PageType.SELL_AND_TRADE_DEALER_APPRAISAL_WEBPAGE_ID.getId());
          }
          startActivityForResult(EmailAppraisalActivity.getLaunchIntent(this, 
                                                                        null, 
                                                                        this.cssSearchResult.getSearchId(),
                                                                        this.selectedDealers, 
                                                                        null, 
                                                                        PageType.DEALER_SELL_DIRECTORY_WEBPAGE_ID.getId(), 
                                                                        null),
                                 0);
     }
     /**
      * Hides the sort button bar again after the base animation, keeping it hidden on this screen
      * as bindSort(View.GONE) in onCreate does.
      */
     @Override
     public void animateMap(boolean expand)
     {
          super.animateMap(expand);
          findViewById(R.id.dealer_srp_sort_button_bar).setVisibility(View.GONE);
     }

     @Override
     public String getPageName()
     {
          return pageName;
     }

     /**
      * Expects the clicked view's tag to hold the row position as an Integer. It toggles the row's
      * check mark and the selected list together and caps the selection at three. For example,
      * with three dealers selected, checking a fourth sets the check, unsets it again and leaves
      * the list unchanged.
      */
     public void handleCheckClick(View aView)
     {
          int position = (Integer) aView.getTag();
          CSSDealer dealer = (CSSDealer) list.getItemAtPosition(position);
          SparseBooleanArray checkedPositions = list.getCheckedItemPositions();
          // get gives false for a position that was never checked.
          boolean wasChecked = checkedPositions.get(position);

          // The new check state is set before the size test so that a rejected selection can
          // simply be reverted below.
          list.setItemChecked(position, !wasChecked);          
          
          // Here we are either selecting or de-selecting this item.
          if (!wasChecked) {
               // We are selecting this item
               
               // If the list of selected items is not already too big (3 items)...
               if (getSelectedList().size() < 3) {
                    //...then add this item to the list.
                    trackLink(getPageName(), "Select Dealer");
                    getSelectedList().add(dealer);
                    
               } else {
                    // The list is already full, so undo the check set above.
                    list.setItemChecked(position, false);
               }
               
          } else {
               // We are de-selecting this item
               
               // Find the item in the list of selected dealers...
               int foundIndex = -1;
               // Scans the whole list without breaking early, so if several entries had the same
               // ID, the last one found is the one removed.
               for (int x = 0;x < getSelectedList().size();x++) {
                    CSSDealer d = getSelectedList().get(x);
                    // ...by comparing ref source IDs.
                    if (d.getRefSourceID().equals(dealer.getRefSourceID())) {
                         foundIndex = x;
                    }
               }
               
               // When no entry matches, the row is still unchecked but the list and tracking are
               // left unchanged.
               if (foundIndex != -1) {
                    // Remove the item from our list of selected items.
                    trackLink(getPageName(), "Unselect Dealer");
                    getSelectedList().remove(foundIndex);
               }
               
          }
          
          // The appraisal dialog appears whenever the list holds exactly three after a click,
          // including after a rejected fourth selection.
          if (getSelectedList().size() == 3)
               Dialogs.INSTANCE.getRequestAppraisalDialog(this, requestClickListener, requestCancelListener).show();
          bindSelectionView();
     }
     
     /**
      * Both SelectedDealerActivity and EmailAppraisalActivity are started with request code 0, and
      * the codes are not checked here. The selection is replaced by the returned list, or cleared
      * when no data intent comes back. The rows, check marks and panel are then redrawn to match.
      */
     @Override
     public void onActivityResult(int requestCode, int resultCode, Intent intent)
     {
          if (intent != null) 
               selectedDealers = intent.getParcelableArrayListExtra("selectedDealers");
          else 
               selectedDealers = new ArrayList();
          ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
          iterateListSelections();     
          bindSelectionView();
     }

     /**
      * Restores the selection before any view work, so that the later calls to
      * iterateListSelections and bindSelectionView see it.
      */
     @Override
     public void onCreate(Bundle savedInstanceState)
     {
          super.onCreate(savedInstanceState);
          if (savedInstanceState != null) {
               selectedDealers = savedInstanceState.getParcelableArrayList("selectedDealers");
          }
          
          getSupportActionBar().setTitle(getString(R.string.title_sell_trade_locator_results));

          selectionFeedback = findViewById(R.id.sell_trade_selection_panel);
          feedbackText = (TextView) selectionFeedback.findViewById(R.id.selection_counter);
          // Tapping the counter opens SelectedDealerActivity with the current list; its edited
          // list comes back through onActivityResult.
          feedbackText.setOnClickListener(new View.OnClickListener()
          {
               public void onClick(View v)
               {
                    Intent selectedActivityIntent = new Intent(getApplicationContext(), SelectedDealerActivity.class);
                    selectedActivityIntent.putParcelableArrayListExtra("selectedDealers", SellAndTradeSearchResultsActivity.this.selectedDealers);
                    startActivityForResult(selectedActivityIntent, 0);
               }

          });
          requestButton = (Button) selectionFeedback.findViewById(R.id.request_appraisals_button);
          requestButton.setOnClickListener(new View.OnClickListener() {
               public void onClick(View v) {
                    trackAndRequest();
               }
          });
          // CHOICE_MODE_MULTIPLE lets several rows be checked at once.
          list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
          // In CHOICE_MODE_MULTIPLE the ListView toggles a row's check before calling this
          // listener, so inverting the state restores it. Tapping the row body therefore opens
          // dealer details without changing the selection, which only handleCheckClick changes.
          list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
               public void onItemClick(AdapterView<?> parent, View view, int position, long resultId) {
                    trackLink(getPageName(), "Dealer Details");
                    boolean checkedState = list.getCheckedItemPositions().get(position);
                    list.setItemChecked(position, !checkedState);
                    CSSDealer selectedDealer = (CSSDealer) list.getItemAtPosition(position);
                    launchDealerDetails(selectedDealer.getRefSourceID(), cssDealerSearch);
               }
          });
          bindSort(View.GONE);
     }

     /**
      * Errors that are not a NetworkError, including the ParseError raised by onResponse, show the
      * no-connection dialog. A NoConnectionError shows the no-network dialog. Both dialogs finish
      * the activity when dismissed. Any other NetworkError leaves the screen open.
      */
     @Override
     public void onErrorResponse(VolleyError error)
     {
          dismissProgressDialog();
          DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
               public void onDismiss(DialogInterface dialog)
               {
                    finish();
               }
          };

          if (!(error instanceof NetworkError)) {
               MaterialDialog.Builder builder = Dialogs.INSTANCE.getNoConnectionBuilder(this);
               builder.dismissListener(dismissListener);
               builder.show();
          }
          else if ((error instanceof NoConnectionError)) {
               MaterialDialog.Builder builder = Dialogs.INSTANCE.getNoNetworkBuilder(this);
               builder.dismissListener(dismissListener);
               builder.show();
          }
          else {
               // The screen stays open, so a failed next page is asked for again on the next scroll.
               retryFailedPageOnNextScroll();
               return;
          }
     }
     @Override
     public void onResume()
     {
          super.onResume();
          iterateListSelections();
     } 

     @Override
     public void onSaveInstanceState(Bundle outState)
     {
          super.onSaveInstanceState(outState);
          outState.putParcelableArrayList("selectedDealers", selectedDealers);
     }

     /**
      * Example: if the first response has a count of 0, the empty view is wired to open
      * DealerSearchInputActivity, the adapter gets an empty list, and the page is tracked as "No
      * Results". Check marks and the panel are reapplied at the end, because new rows have just
      * been bound.
      */
     @Override
     public void processCSSResult()
     {
          isLoading = false;
          resultCount = cssSearchResult.getSearchResultCount();
          // No adapter on the list yet means this response is the first page.
          if (getListView().getAdapter() == null) {
               if (resultCount > 0) {
                    dealerList = (ArrayList<CSSDealer>) cssSearchResult.getDealerList();
                    pageName = "Sell/Dealer Locator";
               } else {
                    final View noResultsView = findViewById(R.id.no_sell_trade_results_empty_list);
                    noResultsView.findViewById(R.id.locator_click).setOnClickListener(new View.OnClickListener()
                    {
                         public void onClick(View v)
                         {
                              trackLink(getPageName(), "Find Dealers Now");
                              Intent popIntent = new Intent(getApplicationContext(), DealerSearchInputActivity.class);
                              startActivity(popIntent);
                         }
                    });
                    list.setEmptyView(noResultsView);
                    dealerList = new ArrayList();
                    pageName = "Sell/Dealer Locator/No Results";
               }
               // The map overlay is shown only when setupMap reports that a map was built for
               // these dealers.
               hasMap = setupMap(dealerList);
               if (!hasMap)
                    setMapOverlayVisibility(View.GONE);
               else
                    setMapOverlayVisibility(View.VISIBLE);
               dealerSrpAdapter = new DealerSearchResultsAdapter(this, R.layout.listrow_sell_trade_search_result, dealerList, resultCount, 0);
               getListView().setAdapter(dealerSrpAdapter);
               getListView().setVisibility(View.VISIBLE);
               trackPageView(getPageName());
          }
          else {
               // When header views exist, the ListView wraps the adapter in a
               // HeaderViewListAdapter, so the wrapped adapter has to be taken out before the
               // cast.
               if (getListView().getHeaderViewsCount() == 0)
                    dealerSrpAdapter = (DealerSearchResultsAdapter)getListView().getAdapter();
               else
                    dealerSrpAdapter = (DealerSearchResultsAdapter)((HeaderViewListAdapter)getListView().getAdapter()).getWrappedAdapter();
               dealerList = (ArrayList<CSSDealer>) cssSearchResult.getDealerList();
               dealerSrpAdapter.addNextPage(dealerList);
               // Later pages add their markers to the existing map instead of rebuilding it.
               ArrayList<MapManager.MapMarker> markers = MapMarkerFactory.getCSSDealerListMapMarkers(dealerList);
               mapManager.addMapMarkers(markers); 
          }
          iterateListSelections();
          bindSelectionView();
     }

     /**
      * Expanding to the full map hides the selection panel. Shrinking calls bindSelectionView
      * instead of simply showing the panel, so the panel stays hidden when nothing is selected.
      * Any exception is logged and not rethrown.
      */
     @Override
     public void transformMap(boolean expandToFullMap)
     {
          try {
               SimpleLogger.log(this, String.format("transformMap() - expandToFullMap [%s]", new Object[] {
                    Boolean.valueOf(expandToFullMap)
               }));
               if (expandToFullMap) {
                    mapManager.performOperation(MapManager.MapOperation.EXPAND_FROM_STATIC_VIEW, getResources().getDimensionPixelSize(R.dimen.map_height_dsrp));
                    selectionFeedback.setVisibility(View.GONE);
               }
               else {
                    mapManager.performOperation(MapManager.MapOperation.SHRINK_FROM_FULL_VIEW, getResources().getDimensionPixelSize(R.dimen.map_height_dsrp));
                    bindSelectionView();
               }
          }
          catch (Exception e) {
               SimpleLogger.log(this, "transformMap() - Unexpected exception", e);
          }
     }

     /**
      * Any exception while parsing or processing clears cssSearchResult and goes to
      * onErrorResponse as a ParseError, which shows the no-connection dialog and closes the
      * screen. The global dealer search ID is stored only when the result count is above 0.
      */
     @Override
     public void onResponse(JSONObject response)
     {
          dismissProgressDialog();
          try {
               CustomerSearchResult searchResult = new Gson().fromJson(response.toString(), CustomerSearchResult.class);
               cssSearchResult = searchResult;
               if (cssSearchResult.getSearchResultCount() > 0) {
                    MainApplication.setDealerSearchId(cssSearchResult.getSearchId());
                    cssSearchResult.getSessionId();                    
               }
               processCSSResult();
          }
          catch (Exception e) {
               cssSearchResult = null;
               SimpleLogger.log(this, (new StringBuilder("Error parsing CSS response : ")).append(e.getMessage()).toString());
               onErrorResponse(new ParseError());
          }
     }
     /**
      * Callbacks for the appraisal dialog that handleCheckClick shows when three dealers are
      * selected; they are set up in the constructor.
      */
     public MaterialDialog.SingleButtonCallback requestCancelListener;
     public MaterialDialog.SingleButtonCallback requestClickListener;
}
