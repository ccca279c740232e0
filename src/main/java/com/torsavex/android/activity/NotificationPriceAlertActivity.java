/*
 * Lets the user pick a price-drop alert threshold from a fixed list of dollar amounts, stored as
 * an index in Koin's SharedPreferences under PRICE_ALERT_THRESHOLD. onResume builds a
 * single-choice list and checks the saved entry; a tap saves the position and closes the screen.
 * The static getters let other screens read the choice.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.torsavex.android.R;

public class NotificationPriceAlertActivity extends CarsFragmentActivity {
    public static final String PRICE_ALERT_THRESHOLD = "notifications.price.alert.threshold";

    /**
     * Labels are shown in this order, and a saved preference is an index into this array, so
     * reordering or removing entries changes what stored values mean.
     */
    public static final String[] items = { "$100", "$200", "$300", "$400", "$500",
            "$750", "$1000", "$1500", "$2500"
    };

    public static String getSavedPriceDropValue(){
        // A stored index outside 0 to 8 would throw ArrayIndexOutOfBoundsException here.
        return items[getSavedPriceIndex()];
    }

    public static int getSavedPriceIndex(){
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        // With nothing saved, the default index 4 selects "$500".
        return preferences.getInt(PRICE_ALERT_THRESHOLD, 4);
    }

    private void savePricePreference(int index){
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        // apply() writes asynchronously, but later reads from the same SharedPreferences see the
        // new value at once.
        preferences.edit().putInt(PRICE_ALERT_THRESHOLD, index).apply();
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public String getPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_price_alert);

        useBackButtonInToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt on each resume so the checked row matches the stored index.
        ListView lv = (ListView) findViewById(R.id.lv_price_alert);
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        PriceAlertAdapter adapter = new PriceAlertAdapter(this, R.layout.listrow_refinement_select_singlechoice);
        lv.setAdapter(adapter);
        lv.setItemChecked(getSavedPriceIndex(), true);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (v instanceof CheckedTextView) {
                    // The position maps directly to an items index because the adapter adds items
                    // in array order.
                    savePricePreference(position);
                    finish();
                }
            }
        });
    }

    class PriceAlertAdapter extends ArrayAdapter<String> {
        public int layoutId;

        public PriceAlertAdapter(Context c, int rowLayoutResourceId) {
            super(c, rowLayoutResourceId);
            layoutId = rowLayoutResourceId;

            addAll(items);
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Reuses a recycled row when one is given; otherwise it inflates the row layout
            // without attaching it.
            if (row == null)
                row = inflater.inflate(layoutId, parent, false);

            try {
                String option = items[position];
                CheckedTextView textView = (CheckedTextView) row.findViewById(android.R.id.text1);

                textView.setText(option);
            } catch (Exception ex){
                // Fail silently.
            }

            return row;
        }
    }
}
