/*
 * Shows new-car and used-car loan rates fetched with Volley, and passes taps on a credits row to
 * the host. onAttach requires the host activity to implement BankRateClickHandler. onCreateView
 * puts the request on the Koin-provided RequestQueue and inflates the view, with this fragment
 * acting as both the response and the error listener. onResponse fills four text views from the
 * JSON "term", "new" and "used" fields. Any failure ends in onErrorResponse, which does nothing,
 * so views not yet filled keep their inflated text.
 */
package com.torsavex.android.fragment.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.volley.requestbuilder.BankRateRequest;

import org.koin.java.KoinJavaComponent;

import org.json.JSONException;
import org.json.JSONObject;

public class BankRateFragment extends Fragment implements Response.Listener<JSONObject>, Response.ErrorListener {

	/**
	 * Holds the request built by the most recent onCreateView.
	 */
	public Request<JSONObject> bankrateRequest;

	public interface BankRateClickHandler {
		public void handleBankRateClick();
	}

	/**
	 * Set in onAttach to the host activity; the credits-row click calls it.
	 */
	public BankRateClickHandler handler;

	/**
	 * On attach, make sure ClickHandler is set
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Wraps the failed cast in a new ClassCastException whose message names the activity, so a
		// host without the interface fails at attach time rather than on the first click.
		try {
			handler = (BankRateClickHandler) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement BankRateClickHandler");
		}
	}

	/**
	 * onCreateView
	 * 
	 * Launch Bankrate request and build out (mostly static) view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Build request and add to the queue
		this.bankrateRequest = new BankRateRequest().getRequestBuilder().listener(this).errorListener(this).build();
		final RequestQueue queue = KoinJavaComponent.get(RequestQueue.class);
		// The request is queued before the view is inflated; the response arrives later, after
		// onCreateView has returned the view.
		queue.add(this.bankrateRequest);

		View view = inflater.inflate(R.layout.fragment_bankrate, null);
		final View mptFrameLayout = view.findViewById(R.id.bankrate_credits_row);
		mptFrameLayout.setClickable(true);
		mptFrameLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click is handed to the host, which decides what the credits row does.
				handler.handleBankRateClick();
			}
		});
		return view;
	}

	/**
	 * onResponse
	 * 
	 * Called with the bank rate data: "term", "new" and "used".
	 */
	@Override
	public void onResponse(JSONObject bankrateInfo) {
		// getView() is null if the response arrives after the view has been destroyed; the
		// resulting NullPointerException is caught below.
		try {
			String terms = bankrateInfo.getString("term");
			final TextView newBankTextView = (TextView) getView().findViewById(R.id.new_bankrate_label);
			// Example: term "60 months" gives "New (60 months)", and new "3.5" gives "3.5%"
			// because "%%" prints a literal percent sign.
			newBankTextView.setText(String.format("New (%s)", terms));
			final TextView newBankrate = (TextView) getView().findViewById(R.id.new_bankrate);
			newBankrate.setText(String.format("%s%%", bankrateInfo.getString("new")));

			final TextView usedBankTextView = (TextView) getView().findViewById(R.id.used_bankrate_label);
			usedBankTextView.setText(String.format("Used (%s)", terms));
			final TextView usedBankrate = (TextView) getView().findViewById(R.id.used_bankrate);
			usedBankrate.setText(String.format("%s%%", bankrateInfo.getString("used")));

		} catch (NullPointerException e) {
			// Both a missing view and a missing or invalid JSON field are wrapped in ParseError so
			// they share the single error path.
			onErrorResponse(new ParseError(e));
		} catch (JSONException e) {
			onErrorResponse(new ParseError(e));
		}
	}
	
	/**
	 * onErrorResponse
	 * 
	 * Errors are ignored.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		
	}

}
