/*
 * Hosts a dealer chat for one vehicle. onCreate reads the parcelable vehicle and the location id
 * from the intent, titles the toolbar with the seller's name when it is present, and puts a
 * ConversationFragment built from a ConversationModel into fragment_container under the "CF" tag.
 * pageName is set at the end of onCreate and used for page-view tracking in onResume and for link
 * tracking on back.
 */
package com.torsavex.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torsavex.android.R;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.messaging.models.ConversationModel;
import com.torsavex.android.messaging.view.ConversationFragment;

public class MessagingActivity extends CarsFragmentActivity {

    /**
     * Tag under which the conversation fragment is added, so it can be looked up later.
     */
    public static final String CONVERSATION_FRAG_TAG = "CF";

    public static String ARG_VEHICLE = "vehicle";
    public static String ARG_INITIAL_MESSAGE = "initialMessage";
    public static String ARG_DEALER_INSPIRE_LOCATION_ID = "dealerInspirelocationId";

    public String pageName;
    public Vehicle vehicle;
    public String dealerInpireLocationId;

    /**
     * Vehicle must be Parcelable-compatible for putExtra; null values are stored as null extras.
     */
    public static Intent getStartIntent(Context context, Vehicle vehicle, String initialMessage, String dealerInpireLocationId) {
        Intent intent = new Intent(context.getApplicationContext(), MessagingActivity.class);
        intent.putExtra(ARG_VEHICLE, vehicle);
        intent.putExtra(ARG_INITIAL_MESSAGE, initialMessage);
        intent.putExtra(ARG_DEALER_INSPIRE_LOCATION_ID, dealerInpireLocationId);
        return intent;
    }

    public String getPageName() {
        return pageName;
    }

    @Override
    public void onBackPressed() {
        // Back is handled first and then tracked; pageName is still set, so tracking gets the chat
        // page name.
        super.onBackPressed();

        trackLink(getPageName(), "Dealer Chat-back");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messaging);

        vehicle = getIntent().getParcelableExtra(ARG_VEHICLE);
        dealerInpireLocationId = getIntent().getStringExtra(ARG_DEALER_INSPIRE_LOCATION_ID);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Each link in the chain is checked, so a missing vehicle, seller or name leaves the
        // default title.
        if (vehicle != null && vehicle.getSeller() != null && vehicle.getSeller().getName() != null) {
            getSupportActionBar().setTitle(vehicle.getSeller().getName());
        }

        useBackButtonInToolbar();

        ConversationModel conversationModel = new ConversationModel(vehicle, dealerInpireLocationId);
        ConversationFragment frag = ConversationFragment.newInstance(conversationModel);
        // Uses replace, so a recreated activity swaps in a new fragment rather than stacking a
        // second one in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, frag, CONVERSATION_FRAG_TAG).commit();

        // Set after the fragment transaction but before onResume, which runs after onCreate, so
        // the first page-view already has a name.
        pageName = "Dealer Chat Form";
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView(getPageName());
    }
}
