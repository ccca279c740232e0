/*
 * Supplies shared behavior for dialogs that list on-the-lot dealers. A subclass provides the row
 * adapter, configureList installs it and handles taps, and configureMessage shows or hides the
 * message text. A tap records a tracked link, starts a vehicle results screen for the chosen
 * dealer through handleInventoryClick, and then dismisses the dialog. dealerList must hold the
 * rows in the same order the adapter shows them, because a tap looks its dealer up by position.
 */
package com.torsavex.android.fragment.dialog.v2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.activity.VehicleSRPActivity;
import com.torsavex.android.data.otl.model.Dealers;
import com.torsavex.android.data.otl.model.PriceRange;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.volley.requestbuilder.otl.OTLDealerRequest;

import java.util.List;

/**
 * Base class that supports a dialog hosting a list of on the lot dealers.
 */
public abstract class AbstractOTLDialogFragment extends AbstractBaseDialogFragment {
    public List<Dealers> dealerList;
    public PriceRange priceRange;
    /**
     * Used only for dealers with stock, to derive that dealer's inventory search.
     */
    public OTLDealerRequest originalOTLSearch;

    public abstract ArrayAdapter<Dealers> getDealerAdapter();

    public void configureList(View view) {
        ListView listView = (ListView) view.findViewById(R.id.dialog_list);
        listView.setPadding(0, 0, 0, 0);
        listView.setAdapter(getDealerAdapter());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // report the omniture event prior to the alert/intent firing
                getCarsFragmentActivity().trackLink(omniturePageName, "Select Dealer Position " + (position + 1));

                // Runs before dismissal, and any failure inside it is only logged, so the dialog
                // still closes.
                handleInventoryClick(dealerList.get(position));
                try{
                    // Allowing state loss lets the dismissal go through even after the host has
                    // saved its state, and any exception is printed instead of escaping the tap
                    // handler.
                    dismissAllowingStateLoss();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public void configureMessage(View view) {
        TextView messageView = (TextView) view.findViewById(R.id.dialog_message);

        // A null message uses GONE, so the view takes no space in the layout.
        if (dialogMessage == null) {
            messageView.setVisibility(View.GONE);
        }
        else {
            messageView.setText(dialogMessage);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    public void handleInventoryClick(Dealers dealer) {
        try {
            SimpleLogger.INSTANCE.log(this, "Re-setting vehicle search id (dealer detail view inventory)");
            // Clears the app-wide vehicle search id before the new dealer search is built.
            MainApplication.setVehicleSearchId(null);

            VehicleSearch inventorySearch;
            CSSDealer cssDealer = new CSSDealer(dealer);
            // A total count of 0 builds a plain search filtered only by dealer name and party id.
            // Any other count derives the search from originalOTLSearch for that dealer.
            if(dealer.getTotalCount().intValue() == 0) {
                inventorySearch = new VehicleSearch();
                inventorySearch.setDealerName(cssDealer.getName(), cssDealer.getPartyId(), "ON_THE_LOT_DEALERS");
            } else {
                inventorySearch = originalOTLSearch.getInventorySearchForDealer(cssDealer, "ON_THE_LOT_DEALERS");
            }
            Intent startIntent = (VehicleSRPActivity.getStartIntent(getCarsFragmentActivity().getApplication(), inventorySearch, true, dealer.getCustomerId().toString(), cssDealer, null, null));
            startActivity(startIntent);


        } catch (Exception e) {
            // Any failure, such as a null count or customer id, is only logged, so no screen
            // opens.
            SimpleLogger.INSTANCE.log(this, "handleNewInventoryClick()- Unexpected exception");
        }
    }
}
