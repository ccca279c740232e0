/*
 * Builds the thank-you screen shown after a lead is sent, in one of two modes chosen by a boolean
 * extra. getStartIntent sets up the check-availability mode, and getAppraisalStartIntent sets up
 * the appraisal mode. onCreate reads those extras and picks the matching fragment, then adds it
 * under THANK_YOU_FRAG_TAG unless one already exists. The pageNamePrefix and withTradeInData
 * fields set in onCreate are read again in onResume to build the tracked page view.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.drv.Drv;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.fragment.thankyou.ThankYouAppraisalFragment;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.thankyou.CheckAvailabilityThankYouFragment;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.utils.StringExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/*
 * Thank you activity shown after a lead is sent to the dealer.
 *
 */
public class ThankYouActivity extends CarsFragmentActivity  {
    
    /*
     * List of dealers for the lead.
     * */
    public static final String ARG_DEALER_LIST = "dealerList";
    
    /*
     * Vehicle that is the subject of the lead.
     * */
    public static final String ARG_VEHICLE = "vehicle";

    /*
     * Prefix of the page name used for tracking.
     * */
    public static final String ARG_PAGE_NAME_PREFIX = "pageNamePrefix";

    /*
     * If trade-in data is available when the lead is made.
     * */
    public static final String ARG_WITH_TRADE_IN_DATA = "withTradeInData";


    /**
     * Whether the lead is a check availability lead rather than an appraisal.
     */
    public static final String ARG_IS_CHECK_AVAILABILITY = "isCheckAvailability";
    
    /**
     * Page that initiated the lead.
     */
    public static final String ARG_SOURCE_PAGE_ID = "sourcePageId";

    /*
     * Search id for check availability leads.
     * */
    public static final String ARG_SEARCH_ID = "searchId";
    
    /**
     * Drv of the check availability lead.
     */
    public static final String ARG_DRV = "drv";

    /**
     * Tag of thankyou fragment for re-creating an activity.
     */
    public static final String THANK_YOU_FRAG_TAG = "ThankYouFragTag";
    
    /**
     * Fragment that thanks the user for the lead.
     */
    public Fragment thanksFragment;
    
    /**
     * Page name prefix
     */
    public String pageNamePrefix;
    
    /**
     * Has trade-in data
     */
    public boolean withTradeInData;

    /**
     * Extra key for the appraisal stock photo URL; this key and the mileage, blackbook and
     * equipment keys below are written only by getAppraisalStartIntent and read back in onCreate.
     */
    public static final String ARG_STOCK_PHOTO_URL = "stockPhotoUrl";

    public static final String ARG_MILEAGE = "mileage";

    public static final String ARG_BLACKBOOK = "blackbook";

    public static final String ARG_EQUIPMENT_LIST = "equipment";

    /**
     * Resolved through Koin when the activity is constructed, so it is ready before onCreate calls
     * engage.
     */
    public ApptentiveInterface apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);

    /**
     * @return a check availability start intent.
     */
    public static Intent getStartIntent(final Context context, final List<CSSDealer> dealerList,
            final Vehicle vehicle, final String pageNamePrefix, final Boolean withTradeInData,
            final String searchId, final Drv drv, final String sourcePageId) {
        // The dealer list is copied into a new ArrayList because the parcelable list extra needs
        // an ArrayList; a null list leaves the extra absent, so onCreate reads null.
        Intent intent = new Intent(context.getApplicationContext(), ThankYouActivity.class);
        if (dealerList != null) {
            intent.putParcelableArrayListExtra(ARG_DEALER_LIST, new ArrayList<>(dealerList));
        }
        intent.putExtra(ARG_VEHICLE, vehicle);
        intent.putExtra(ARG_PAGE_NAME_PREFIX, pageNamePrefix);
        intent.putExtra(ARG_WITH_TRADE_IN_DATA, withTradeInData);
        intent.putExtra(ARG_SEARCH_ID, searchId);
        intent.putExtra(ARG_DRV, drv);
        intent.putExtra(ARG_SOURCE_PAGE_ID, sourcePageId);
        // Selects the check-availability branch in onCreate; this extra is also what opens the
        // back button in the toolbar and the engagement event.
        intent.putExtra(ARG_IS_CHECK_AVAILABILITY, true);
        return intent;
    }

    /**
     * @return an appraisal start intent.
     */
    public static Intent getAppraisalStartIntent(final Context context,
            final List<CSSDealer> dealerList,
            final String stockPhotoUrl,
            final String blackbook,
            final String mileage,
            final String sourcePageId,
            final List<Integer> equipmentList) {
        // The appraisal intent carries no vehicle, page name prefix, search id or drv, so onCreate
        // reads null for them and getPageName returns null.
        Intent intent = new Intent(context.getApplicationContext(), ThankYouActivity.class);
        if (dealerList != null) {
            intent.putParcelableArrayListExtra(ARG_DEALER_LIST, new ArrayList<>(dealerList));
        }
        intent.putExtra(ARG_STOCK_PHOTO_URL, stockPhotoUrl);
        intent.putExtra(ARG_BLACKBOOK, blackbook);
        intent.putExtra(ARG_MILEAGE, mileage);
        // False makes onCreate build a ThankYouAppraisalFragment instead of the check-availability
        // fragment.
        intent.putExtra(ARG_IS_CHECK_AVAILABILITY, false);
        intent.putExtra(ARG_SOURCE_PAGE_ID, sourcePageId);
        if (equipmentList != null) {
            // Equipment ids are copied into an ArrayList for the integer list extra; a null list
            // is simply not stored.
            intent.putIntegerArrayListExtra(ARG_EQUIPMENT_LIST, new ArrayList<>(equipmentList));
        }
        return intent;
    }

    public String getPageName() {
        // With prefix "Search" this yields "Search/Lead Thank You"; a null or textless prefix
        // yields null.
        return StringExtensionsKt.hasText(pageNamePrefix)
                ? String.format("%s/Lead Thank You", pageNamePrefix) : null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        hideNavigation();

        Vehicle vehicle = getIntent().getParcelableExtra(ARG_VEHICLE);
        pageNamePrefix = getIntent().getStringExtra(ARG_PAGE_NAME_PREFIX);
        ArrayList<CSSDealer> dealerList = getIntent().getParcelableArrayListExtra(ARG_DEALER_LIST);
        withTradeInData = getIntent().getBooleanExtra(ARG_WITH_TRADE_IN_DATA, false);
        // A missing flag defaults to true, so an intent built without either factory falls into
        // the check-availability branch.
        boolean checkAvailability = getIntent().getBooleanExtra(ARG_IS_CHECK_AVAILABILITY, true);
        String stockPhotoUrl = getIntent().getStringExtra(ARG_STOCK_PHOTO_URL);
        String blackbook = getIntent().getStringExtra(ARG_BLACKBOOK);
        String mileageString = getIntent().getStringExtra(ARG_MILEAGE);
        ArrayList<Integer> equipmentList = getIntent().getIntegerArrayListExtra(
                ARG_EQUIPMENT_LIST);

        // A new fragment is built on every onCreate, including recreation, so the field always
        // holds the newly built instance.
        thanksFragment = null;
        if (!checkAvailability) {
            thanksFragment = ThankYouAppraisalFragment.newInstance(stockPhotoUrl, dealerList,
                    blackbook, equipmentList, mileageString);
        } else {
            useBackButtonInToolbar();
            if (dealerList != null && !dealerList.isEmpty()) {
                // Only the first dealer is handed to the fragment; a null or empty list passes
                // null as the dealer.
                thanksFragment = CheckAvailabilityThankYouFragment
                        .newInstance(vehicle, dealerList.get(0));
            } else {
                thanksFragment = CheckAvailabilityThankYouFragment.newInstance(vehicle, null);
            }
            apptentiveInterface.engage(this, "action_check_availability_thank_you");
        }

        // After recreation the fragment manager already holds a fragment under this tag, so no
        // second copy is added; in that case the instance built above is not attached.
        if (getSupportFragmentManager().findFragmentByTag(THANK_YOU_FRAG_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, thanksFragment, THANK_YOU_FRAG_TAG)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        OmnitureMap omnitureAdditionalData = OmnitureMap.forAdditionalData();
        // The trade-in key is added to the tracking data only when the intent flagged trade-in
        // data; otherwise the map goes out without it.
        if (withTradeInData) {
            omnitureAdditionalData.setMapValueWithKey(OmnitureMap.omnitureMapKeys.tradeInLead,
                    "Trade-in Email Lead");
        }

        if (thanksFragment != null) {
            if (thanksFragment instanceof CheckAvailabilityThankYouFragment) {
                CheckAvailabilityThankYouFragment caThanksFrag =
                        (CheckAvailabilityThankYouFragment)thanksFragment;
            }
        }

        // For appraisal leads the page name is null, because that intent has no prefix.
        trackPageView(getPageName(), omnitureAdditionalData);
    }

}
