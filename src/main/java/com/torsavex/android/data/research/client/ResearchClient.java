/*
 * Runs a research search for one year, make and model: it shows a progress dialog, queues a Volley
 * request built from the make, model, year, optional myId and stock type, and parses the JSON
 * reply into a YMMDashboard. A parsed dashboard leads either to a picker dialog when several myIds
 * are offered, or to ResearchBrowserActivity in review or trim mode; parse failures, empty results
 * and network errors end in alert dialogs. The progress dialog, searchRequest and currentDashboard
 * are shared by these callbacks, so launchResearchSearch must run before any listener fires, and
 * picking another myId re-enters it on the same client.
 */
package com.torsavex.android.data.research.client;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.activity.ResearchBrowserActivity;
import com.torsavex.android.data.research.json.YMMDashboardGsonBuilder;
import com.torsavex.android.data.research.model.YMMDashboard;
import com.torsavex.android.data.research.overview.model.YMMInfo;
import com.torsavex.android.data.research.overview.model.YMMTrim;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.PageLinkTracker;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.volley.requestbuilder.research.ResearchRequest;
import com.google.gson.JsonSyntaxException;

import org.koin.java.KoinJavaComponent;

import java.util.List;

import org.json.JSONObject;

public class ResearchClient {

	/**
	 * Built lazily on the first launch and reused afterwards; it is dismissed before any result
	 * dialog or activity launch.
	 */
	public MaterialDialog progress;

	public int makeId;
	public int modelId;
	public int yearId;
	public String stockType;
	public String trackingPageName;
	/**
	 * Null unless given to the longer constructor or chosen in the myId picker; resultIsUnique
	 * treats null as no requested myId.
	 */
	public String myId;
	/**
	 * Primary vehicle myId of the latest dashboard, compared with the picked entry to decide
	 * whether a new request is needed.
	 */
	public String currentMyId;

	public YMMDashboard currentDashboard;
	public CarsFragmentActivity activity;
	public Request searchRequest;
	public ApptentiveInterface apptentiveInterface;
	public List<YMMInfo> ymmInfoList;


	/**
	 * Attached to the progress dialog, so cancelling the dialog cancels the in-flight request and
	 * both listeners then return early through their isCanceled checks.
	 */
	public DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {

		@Override
		public void onCancel(DialogInterface dialog) {
			searchRequest.cancel();
		}

	};

	public ResearchClient(CarsFragmentActivity activity, int makeId, int modelId, int yearId, String stockType, String trackingPageName){
		// Passes a null myId, so the first search never counts as a match in resultIsUnique.
		this(activity, makeId, modelId, yearId, null, stockType, trackingPageName);
	}

	public ResearchClient(CarsFragmentActivity activity, int makeId, int modelId, int yearId, String myId, String stockType, String trackingPageName){
		apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);
		this.activity = activity;
		this.makeId = makeId;
		this.modelId = modelId;
		this.yearId = yearId;
		this.myId = myId;
		this.stockType = stockType;
		this.trackingPageName = trackingPageName;
	}

	/**
	 * Starts the research search call chain to obtain the dashboard info as well as any expert and consumer reviews
	 * Will be re-called in the case of multiple myidconfiguration scenario
	 */
	public void launchResearchSearch(){
		// Reusing the dialog on a re-launch from the picker keeps a single cancel listener
		// attached.
		if(progress == null){
			MaterialDialog.Builder progBuild = Dialogs.INSTANCE.getProgressBuilder(activity);
			progBuild.title(R.string.dialog_title_searching);
			progBuild.content(R.string.dialog_search_research_message);
			progBuild.cancelListener(cancelListener);
			progress = progBuild.build();
		}
		progress.show();
		beginResearchSearch();
	}

	private void beginResearchSearch(){
		// searchRequest is replaced on each launch, so the cancel listener and the isCanceled
		// checks always refer to the newest request.
		searchRequest = new ResearchRequest(stockType, makeId, modelId, yearId, myId).getRequestBuilder()
				.listener(dashboardListener)
				.errorListener(dashboardErrorListener)
				.build();
		KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);
	}


	public Response.Listener<JSONObject> dashboardListener = new Response.Listener<JSONObject>(){

		@Override
		public void onResponse(JSONObject response) {	
			// A cancelled search drops its reply without showing any dialog.
			if(searchRequest.isCanceled()){
				return;
			}

			// Turns a string value "response":"error" into an empty object so an object-typed
			// field does not break parsing; for example {"success":false,"response":"error"}
			// becomes {"success":false,"response":{}}.
			final String dashboardJson = response.toString().replace("\"response\":\"error\"","\"response\":{}");
			try{
				currentDashboard = YMMDashboardGsonBuilder.getGson().fromJson(dashboardJson, YMMDashboard.class);
			}catch(JsonSyntaxException e){
				// A parse failure falls through to the no-results alert, the same as an empty
				// reply.
				currentDashboard = null;
				e.printStackTrace();
				SimpleLogger.INSTANCE.log(this, "Error parsing YMMDashboard response : " + e.getMessage());
			}

			if(currentDashboard != null){
				processResearchSearchResult();
			}else{
				displayNoResultsAlert();
			}
		}

	};

	public Response.ErrorListener dashboardErrorListener = new Response.ErrorListener(){

		@Override
		public void onErrorResponse(VolleyError error) {
			// Logging happens before the cancel check, so cancelled requests are still logged.
			error.printStackTrace();
			SimpleLogger.INSTANCE.log(this, "Received error for YMMDashboard request : " + error.getMessage());
			if(searchRequest.isCanceled()){
				return;
			}
			// Only NoConnectionError gets the no-network dialog; timeouts, server errors and other
			// failures get the connection-trouble dialog.
			if(error instanceof NoConnectionError){
				displayNoNetworkDialog();
			}else{
				displayConnectionTroubleDialog();
			}
		}
	};

	private void processResearchSearchResult(){

		currentMyId = currentDashboard.getPrimaryVehicleMyId();

		// Goes straight on when the requested myId matches the primary one or the dashboard has a
		// single myId; on a first search myId is null, so a multi-myId dashboard always opens the
		// picker.
		if(resultIsUnique(currentMyId) || !currentDashboard.hasMultipleMyIds()){
			continueProcessing();
		}else{
			progress.dismiss();
			ymmInfoList = currentDashboard.getMyIdList();
			String sTitle = currentDashboard.getYearMake();
			// Labels keep the order of ymmInfoList, so the selected index maps back to the same
			// entry.
			CharSequence[] modList = new CharSequence[ymmInfoList.size()];
			for(int i=0; i<ymmInfoList.size(); i++){
				modList[i] = ymmInfoList.get(i).getAltModelName();
			}

			MaterialDialog.Builder dialogBuild = Dialogs.INSTANCE.getListBuilder(activity);
			dialogBuild.title(String.format(activity.getString(R.string.dialog_title_research_myid_selector_format), sTitle));
			dialogBuild.content(R.string.dialog_content_research_myid_selector);
			dialogBuild.items(modList);
			dialogBuild.itemsCallback(new MaterialDialog.ListCallback() {
				@Override
				public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
					// Picking the primary entry reuses the current dashboard without a new
					// request; any other pick stores its myId and searches again, and that search
					// then matches in resultIsUnique if the returned primary is the picked one.
					if(!ymmInfoList.get(which).getMyId().equals(currentMyId)){
						myId = ymmInfoList.get(which).getMyId();
						launchResearchSearch();
					}else{
						continueProcessing();
					}
				}
			});
			dialogBuild.show();
		}
	}

	private void continueProcessing(){
		// Both the overview success flag and a status other than "error" (any case) are required;
		// otherwise an engagement event is sent and the no-results alert shown.
		if(currentDashboard.getOverviews().getSuccess() && !currentDashboard.getOverviews().getResponse().getVehicleResearchResult().getStatus().equalsIgnoreCase("error")){
			// Review mode wins when there are reviews or similar models; only without them are
			// trims checked, and no trims means no results.
			if(currentDashboard.hasReviews() || currentDashboard.getSimilarModelList().size() > 0){
				continueToDashboard(currentDashboard, ResearchBrowserActivity.ResearchDashboardMode.Review);
			}else{
				List<YMMTrim> trims = currentDashboard.getAvailableTrims();
				if(trims == null || trims.size()==0){
					SimpleLogger.INSTANCE.log(this, String.format("processResearchSearchResult - no expert reviews, no consumer reviews, no trims, but recieved successful response for vehicle [%s]", currentDashboard.getYMMString()));
					displayNoResultsAlert();
				}else{
					continueToDashboard(currentDashboard, ResearchBrowserActivity.ResearchDashboardMode.Trim);
				}
			}
		}else{
			apptentiveInterface.engage(activity , "action_research_no_results");
			displayNoResultsAlert();
		}		
	}

	private boolean resultIsUnique(String myID){
		// True only when a myId was requested and equals the dashboard's primary one.
		if(myId != null && myID.equals(myId)){
			return true;
		}
		return false;
	}

	private void continueToDashboard(YMMDashboard dashboard, ResearchBrowserActivity.ResearchDashboardMode mode){
		progress.dismiss();
		Intent intent = new Intent(activity.getApplicationContext(), ResearchBrowserActivity.class);
		intent.putExtra("dashboard", dashboard);
		intent.putExtra("mode", mode);
		activity.startActivity(intent);
	}

	private void displayConnectionTroubleDialog(){
		progress.dismiss();
		Dialogs.INSTANCE.getNoConnectionBuilder(activity).show();
	}

	private void displayNoNetworkDialog(){
		progress.dismiss();
		Dialogs.INSTANCE.getNoNetworkBuilder(activity).show();
	}

	private void displayNoResultsAlert(){
		progress.dismiss();
		// Records the no-results event under the caller's page name before the alert is shown.
		KoinJavaComponent.<PageLinkTracker>get(PageLinkTracker.class).trackLink(trackingPageName, "No Research Results");
		MaterialDialog.Builder diaBuild = Dialogs.INSTANCE.getErrorBuilder(activity);
		diaBuild.title(R.string.dialog_research_no_result_title);
		diaBuild.content(R.string.dialog_research_no_result_message);
		diaBuild.show();
	}
}
