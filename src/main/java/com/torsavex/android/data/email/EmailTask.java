/*
 * Sends a lead to the lead qualification service off the main thread, then reports the outcome on
 * the activity. doInBackground takes the first EmailData and picks the URL from its effective lead
 * type. It attaches a fraud collector payload, posts the JSON built by LQSPayloadBuilder with a
 * blocking Volley request, and parses the reply with Gson into an EmailResponse. onPostExecute
 * reads that response together with the emailData field saved by doInBackground, so it depends on
 * doInBackground having run first. The activity and the lead path handler are held weakly, so a
 * result that arrives after either is gone is dropped.
 */
package com.torsavex.android.data.email;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.torsavex.android.R;
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.data.databases.SentHelper;
import com.torsavex.android.leadpath.LeadPathHandler;
import com.torsavex.android.leadqualificationservice.LQSPayloadBuilder;
import com.torsavex.android.leadqualificationservice.model.LQSResponse;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.volley.StringResponseRequestBuilder;
import com.torsavex.android.volley.requestbuilder.LQSRequestUrlConstructor;
import com.telranix.android.TelraNixCollector;

import org.koin.java.KoinJavaComponent;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class EmailTask extends AsyncTask<EmailData, Void, EmailResponse> {
	public WeakReference<CarsFragmentActivity> carsFragmentActivityWeakReference;
	public WeakReference<LeadPathHandler> leadPathHandlerWeakReference;
	public EmailData emailData;
	
	public static final String VEHICLE_NOT_FOUND = "vehicle_not_found";
	public static final String CONN_PROB = "connection_problem";
	
	public EmailTask(CarsFragmentActivity carsFragmentActivityActivity, LeadPathHandler leadPathHandler){
		this.carsFragmentActivityWeakReference = new WeakReference<CarsFragmentActivity>(carsFragmentActivityActivity);
		this.leadPathHandlerWeakReference = new WeakReference<LeadPathHandler>(leadPathHandler);
	}
	
	/**
	 * Falls back to an empty string when collection fails for any reason. This includes the case
	 * where getTelraNixCollector returns null because the activity is gone, and calling collect on
	 * null throws.
	 */
	private String getFraudCollectorPayload(){
		String payloadString = "";
		
		try {
			payloadString = getTelraNixCollector().collect();
		
		} catch(Exception e){
			e.printStackTrace();
			payloadString = "";
		}
		
		return payloadString;
	}
	
	/**
	 * Uses the application context so the collector does not hold on to the activity itself.
	 * Returns null once the weak reference has been cleared.
	 */
	public TelraNixCollector getTelraNixCollector(){
		Context context = carsFragmentActivityWeakReference.get();
		
		if(context != null){
			return new TelraNixCollector(context.getApplicationContext());
		}
		
		return null;
	}
	
	/**
	 * Only params[0] is used, and success needs a parsable reply with a non-null lead id.
	 * Interruption, execution failures and timeouts set reason to CONN_PROB. A reply that parses
	 * to null, a reply without a lead id, or bad JSON leaves reason null, so onPostExecute shows
	 * the generic failure dialog.
	 */
	@Override
	public EmailResponse doInBackground(EmailData... params) {
		EmailResponse emailResponse = new EmailResponse();
		
		try {
			emailData = params[0];
			// The URL is chosen from getLeadType, so an INVTY_SRCH lead with a sales person gets
			// the CONN_EMAIL URL.
			String requestUrl = new LQSRequestUrlConstructor(emailData.getLeadType()).getUrl();
			// Set before the payload is built from emailData, so the JSON can carry it.
			emailData.fraudCollectorPayload = getFraudCollectorPayload();				
		
			String jsonPayload = new LQSPayloadBuilder(emailData).toJSON();	
			String response = new StringResponseRequestBuilder(requestUrl)
								.post(jsonPayload)
								.performBlockingRequest(KoinJavaComponent.get(RequestQueue.class));
			SimpleLogger simpleLogger = SimpleLogger.INSTANCE;
			SimpleLogger.log(this, "LQS response = " + response);
			
			LQSResponse lqsResponse = new Gson().fromJson(response, LQSResponse.class);
			
			if(lqsResponse == null){
				throw new IllegalStateException("LQS response parse returned null");
			}
			
			if(lqsResponse.getLeadId() == null){
				throw new IllegalStateException("LQS response did not contain a lead Id");
			}
			
			emailResponse.setLeadEventIdentifier(String.valueOf(lqsResponse.getLeadId()));
			emailResponse.setEmailSuccess(true);
			
		} catch (InterruptedException | ExecutionException | TimeoutException exception) {
			emailResponse.setEmailSuccess(false);
			emailResponse.setReason(CONN_PROB);
			exception.printStackTrace();
		} catch (IllegalStateException | JsonParseException exception) {
			emailResponse.setEmailSuccess(false);
			exception.printStackTrace();
		}
		
		return emailResponse;
	}
	
	@Override
	public void onPostExecute(EmailResponse response){
		super.onPostExecute(response);
		
		CarsFragmentActivity carsFragmentActivityActivity = carsFragmentActivityWeakReference.get();
		LeadPathHandler leadPathHandler = leadPathHandlerWeakReference.get();
		
		// If either weak reference was cleared, nothing is shown, and the progress dialog is not
		// dismissed here.
		if(carsFragmentActivityActivity == null || leadPathHandler == null){
			return;
		}
		
		carsFragmentActivityActivity.dismissProgressDialog();

		if(response.isEmailSuccess()){
			// Only INVTY_SRCH leads with a vehiclePaId are recorded through SentHelper. Because
			// getLeadType reports CONN_EMAIL when a sales person is set, those leads are not
			// recorded.
			if(emailData.getLeadType() == EmailData.LeadType.INVTY_SRCH && emailData.vehiclePaId != null){
				SentHelper sh = new SentHelper(carsFragmentActivityActivity);
				sh.addVehicle(emailData.vehiclePaId);
				sh.close();
			}
			
			// The lead id passed on is the String form of the service's lead id, set in
			// doInBackground.
			leadPathHandler.handleLeadPathSuccess(
					response.getLeadEventIdentifier(), 
					emailData.searchId, 
					emailData.pageActivityLoggingId, 
					emailData.tradeInSwitch,
					emailData.getLeadType()
					);
		}else{
			// A null reason, as left by parse failures, takes the generic failure branch.
			if(response.getReason() != null && response.getReason().equals(VEHICLE_NOT_FOUND)){
				Dialogs.INSTANCE.getErrorBuilder(carsFragmentActivityActivity, 
						R.string.dialog_title_err_email, 
						R.string.dialog_msg_err_email_vehicle_not_found
						).show();
			}else{
				Dialogs.INSTANCE.getErrorBuilder(carsFragmentActivityActivity, 
						R.string.dialog_title_err_email, 
						R.string.dialog_msg_err_email_failure
						).show();
			}					
		}
	}
}
