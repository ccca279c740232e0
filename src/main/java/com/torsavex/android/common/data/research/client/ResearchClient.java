/*
 * Runs a vehicle research lookup for one make, model and year from a host activity, and routes the
 * outcome to the next screen or to an alert. A launch method clears the cancel flag, shows a
 * progress dialog whose dismissal cancels the search, and queues a Volley request. The response
 * listener parses the JSON into a dashboard with Gson and may ask the user to pick one of several
 * vehicle ids, which runs the search again. It then opens the research browser in review or trim
 * mode. Network failures and empty or unparsable results end in one of three dialogs, and each
 * dialog is skipped once the activity is finishing.
 */
package com.torsavex.android.common.data.research.client;

import android.content.DialogInterface;
import android.content.Intent;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.StockType;
import com.torsavex.android.common.activity.CarsFragmentActivity;
import com.torsavex.android.common.activity.ResearchBrowserActivity;
import com.torsavex.android.common.data.research.json.YMMDashboardGsonBuilder;
import com.torsavex.android.common.data.research.model.YMMDashboard;
import com.torsavex.android.common.data.research.overview.model.YMMInfo;
import com.torsavex.android.common.data.research.overview.model.YMMTrim;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.request.custom.ResearchSearch;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import org.json.JSONObject;

public class ResearchClient {
    private int                     makeId;
    private int                     modelId;
    private int                     yearId;
    /**
     * Vehicle id sent with the request. It stays null until the first constructor or the id
     * selector sets it, and while it is null resultIsUnique returns false.
     */
    private String                  myId;

    private YMMDashboard            currentDashboard;
    /**
     * Kept so that a response that fails to parse can be evicted from the Volley cache through the
     * same request.
     */
    private Request                 searchRequest;
    /**
     * Primary vehicle id of the last parsed dashboard. The selector compares its pick against it
     * to choose between a new search and reusing this response.
     */
    private String                  currentMyId;
    private String                  stockType;
    /**
     * The list shown in the id selector; the dialog's which index is read against it, so it has to
     * match the list the dialog was built from.
     */
    private List<YMMInfo>           ymmInfoList;

    /**
     * Set when the progress dialog is dismissed and cleared by each launch. While it is set, both
     * response listeners drop their result without showing anything.
     */
    protected boolean               searchCancelled;
    private CarsFragmentActivity    activity;

    public ResearchClient(final CarsFragmentActivity activity, final int makeId, final int modelId, final int yearId, final String myId, final String stockType) {
        this.activity = activity;
        this.makeId = makeId;
        this.modelId = modelId;
        this.yearId = yearId;
        this.myId = myId;
        this.stockType = stockType;
    }

    /**
     * Leaves myId null, so the first response opens the id selector whenever it reports several
     * ids.
     */
    public ResearchClient(final CarsFragmentActivity activity, final int makeId, final int modelId, final int yearId, final String stockType) {
        this.activity = activity;
        this.makeId = makeId;
        this.modelId = modelId;
        this.yearId = yearId;
        this.stockType = stockType;
    }

    /**
     * Stores the enum's name() as the stock type string, matching the string constructor given
     * that name.
     */
    public ResearchClient(final CarsFragmentActivity activity, final int makeId, final int modelId, final int yearId, StockType stockType) {
        this.activity = activity;
        this.makeId = makeId;
        this.modelId = modelId;
        this.yearId = yearId;
        this.stockType = stockType.name();
    }

    /**
     * Any dismissal of the progress dialog marks the running search as cancelled, so a response
     * that arrives later is ignored instead of opening a screen.
     */
    private DialogInterface.OnDismissListener dialogListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            searchCancelled = true;
        }
    };

    /**
     * The id selector also calls this to repeat the search with a newly chosen myId. Resetting the
     * flag first keeps an earlier dismissal from suppressing this search's response.
     */
    public void launchResearchSearch() {
        searchCancelled = false;
        activity.showProgressDialog(R.string.dialog_title_searching, R.string.dialog_search_research_message, dialogListener);
        beginResearchSearch();
    }

    /**
     * Performs the same steps as launchResearchSearch, with the same dialog strings and the same
     * request.
     */
    public void launchBlackBookSearch() {
        searchCancelled = false;
        activity.showProgressDialog(R.string.dialog_title_searching, R.string.dialog_search_research_message, dialogListener);
        beginResearchSearch();
    }

    private void beginResearchSearch() {
        // The request is rebuilt from the current fields on each call, so a myId set by the
        // selector is sent on the repeated search.
        searchRequest = new ResearchSearch(stockType, makeId, modelId, yearId, stockType, myId)
                .getRequest(dashboardListener, dashboardErrorListener);

        VolleyManager.addRequest(searchRequest);
    }

    private Response.Listener<JSONObject> dashboardListener = new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
            if (!searchCancelled) {
                // Every "response":"error" pair becomes an empty object before parsing, so Gson
                // reads an object at that key. Whether the search failed is judged later from the
                // parsed fields in continueProcessing.
                String input = response.toString().replace("\"response\":\"error\"", "\"response\":{}");
                try {
                    currentDashboard = YMMDashboardGsonBuilder.getGson().fromJson(input, YMMDashboard.class);
                } catch (JsonSyntaxException jse) {
                    currentDashboard = null;
                    jse.printStackTrace();
                    CarsLogger.logInfo(this, "Error parsing YMMDashboard response : " + jse.getMessage());
                }

                if (currentDashboard != null) {
                    processResearchSearchResult();
                } else {
                    // Evicting the cached response makes a retry go back to the network instead of
                    // replaying the same unparsable body.
                    VolleyManager.removeCachedResponse(searchRequest);
                    // cheap method to let users try again if something gets wrong with parsing the response (if response is null above)
                    displayNoResultsAlert();
                }
            }
        }
    };

    private Response.ErrorListener dashboardErrorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            // Logging happens even for a cancelled search; only the dialogs are skipped.
            error.printStackTrace();
            CarsLogger.logInfo(this, "Received error for YMMDashboard request : " + error.getMessage());
            if (searchCancelled) {
                return;
            }
            // NoConnectionError gets the no-network dialog; every other Volley error, such as a
            // timeout, gets the connection-trouble dialog.
            if (error instanceof NoConnectionError) {
                displayNoNetworkDialog();
            } else {
                displayConnectionTroubleDialog();
            }
        }
    };

    private void processResearchSearchResult() {
        // Example: myId is null and the response's primary id is A among several ids, so
        // resultIsUnique is false and the selector opens. Picking B sets myId to B and searches
        // again. When that response's primary id is B the result is unique, and processing
        // continues without the dialog.
        currentMyId = currentDashboard.getPrimaryVehicleMyId();

        if ((!resultIsUnique(currentMyId)) && currentDashboard.hasMultipleMyIds()) {
            // The progress dialog is closed before the selector appears; a pick that starts a new
            // search shows it again through launchResearchSearch.
            activity.dismissProgressDialogFragment();
            // present myid selection dialog.
            ymmInfoList = currentDashboard.getMyIdList();
            String yearMake = currentDashboard.getYearMake();
            activity.showDialogFragment(DialogFragmentFactory.getMyIdSelectorDialog(yearMake, ymmInfoList, myIdSelectionListener), "MyIDSelectorTag");
        } else {
            continueProcessing();
        }
    }

    private DialogInterface.OnClickListener myIdSelectionListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which is the tapped row's position in ymmInfoList. Picking the vehicle already
            // loaded skips the network and reuses currentDashboard.
            if (!ymmInfoList.get(which).getMyId().equals(currentMyId)) {
                // new search
                myId = ymmInfoList.get(which).getMyId();
                launchResearchSearch();
            } else {
                // running against our current response
                continueProcessing();
            }
        }
    };

    private boolean resultIsUnique(final String currentMyId) {
        return ((myId != null) && (currentMyId.equals(myId)));
    }

    private void continueProcessing() {
        // The overview must report success, and its vehicle result status must differ from
        // "error", compared ignoring case. If either check fails, the no-results alert is shown.
        boolean success = currentDashboard.getOverviews().getSuccess()
                && !currentDashboard.getOverviews().getResponse().getVehicleResearchResult().getStatus().equalsIgnoreCase("error");

        if (success) {
            // Reviews or at least one similar model open review mode. Otherwise a non-empty trim
            // list opens trim mode, and with neither the vehicle counts as having no results.
            if ((currentDashboard.hasReviews()) || (currentDashboard.getSimilarModelList().size() > 0)) {
                continueToDashboard(currentDashboard, ResearchBrowserActivity.ResearchDashboardMode.Review);
            } else {
                // check for valid trims list
                List<YMMTrim> trims = currentDashboard.getAvailableTrims();
                if (trims == null || trims.size() == 0) {
                    // invalid vehicle: no reviews, no similar, no trims
                    CarsLogger.logError(this, String.format("processResearchSearchResult - no expert reviews, no consumer reviews, no trims, but recieved successful response for vehicle [%s]",
                            currentDashboard.getYMMString()));
                    displayNoResultsAlert();
                } else {
                    // no expert reviews, no consumer reviews, no similar results, but response was successful and trim list exists
                    // so just show trims only mode
                    continueToDashboard(currentDashboard, ResearchBrowserActivity.ResearchDashboardMode.Trim);
                }
            }
        } else {
            // api reported the request was not successful (or we are getting a ymmoverview response we did not expect)
            displayNoResultsAlert();
        }
    }

    private void continueToDashboard(final YMMDashboard result, final ResearchBrowserActivity.ResearchDashboardMode mode) {
        if (activity != null) {
            activity.dismissProgressDialogFragment();
            final Intent ymmdIntent = new Intent(activity.getApplicationContext(), ResearchBrowserActivity.class);
            // putExtra accepts the dashboard only because YMMDashboard is Serializable or
            // Parcelable; the mode travels alongside it under the key "mode".
            ymmdIntent.putExtra("dashboard", result);
            ymmdIntent.putExtra("mode", mode);
            activity.startActivity(ymmdIntent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * All three display methods share one guard: nothing is shown when there is no activity or it
     * is finishing. Otherwise the progress dialog is closed before the alert is shown.
     */
    private void displayNoResultsAlert() {
        if (activity != null) {
            if (activity.isFinishing()) {
                //do nothing
            } else {
                activity.dismissProgressDialogFragment();
                // Records the empty result through the activity's tracking hook before the alert
                // appears.
                activity.trackCustomLink("No Research Results");
                activity.showDialogFragment(DialogFragmentFactory.getNoResearchResultsDialog(), "NoResearchResultsTag");
            }
        }
    }

    private void displayConnectionTroubleDialog() {
        if (activity != null) {
            if (activity.isFinishing()) {
                //do nothing
            } else {
                activity.dismissProgressDialogFragment();
                activity.showDialogFragment(DialogFragmentFactory.getNoConnectionDialog(), "NoConnectionTag");
            }
        }
    }

    /**
     * In this class it is called only for NoConnectionError; every other request error goes to
     * displayConnectionTroubleDialog.
     */
    private void displayNoNetworkDialog() {
        if (activity != null) {
            if (activity.isFinishing()) {
                //do nothing
            } else {
                activity.dismissProgressDialogFragment();
                activity.showDialogFragment(DialogFragmentFactory.getNoNetworkDialog(), "NoNetworkTag");
            }
        }
    }
}
