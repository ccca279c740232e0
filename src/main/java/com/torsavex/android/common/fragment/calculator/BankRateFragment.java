/*
 * Fetches bank loan rates and shows the new and used rates with their term, and lets the host
 * activity react to taps on the credits row. Attaching stores the host as the click handler.
 * Creating the view queues the request through VolleyManager with this fragment as both listeners,
 * and the response fills four text views in the inflated layout.
 */
package com.torsavex.android.common.fragment.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.common.request.custom.BankRateSearch;
import com.torsavex.android.common.volley.VolleyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class BankRateFragment extends Fragment implements Response.Listener<JSONObject>, Response.ErrorListener
{	
	private Request bankrateRequest;
	private BankRateClickHandler handler;
	
	@Override
	public void onAttach(final Activity activity)
	{
		super.onAttach(activity);
		try 
		{
			// Any host that does not implement BankRateClickHandler is rejected at attach.
			handler = (BankRateClickHandler) activity;
		} 
		catch (ClassCastException cce) 
		{
			throw new ClassCastException(activity.toString() + " must implement OnArticleSelectedListener");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// A fresh request is queued every time the view is created, so recreating the view
		// requests the rates again.
		bankrateRequest = new BankRateSearch().getRequest(this, this);
		VolleyManager.addRequest(bankrateRequest);
		View thisView = (View) inflater.inflate(R.layout.fragment_bankrate, null);
		
		View credits = thisView.findViewById(R.id.bankrate_credits_row);
		credits.setClickable(true);
		credits.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				handler.handleBankRateClick();
			}
		});
		
		return thisView;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		// Drops the cached response for this request, so a failed or unparsable result is not
		// served again later.
		VolleyManager.removeCachedResponse(bankrateRequest);
	}
	
	@Override
	public void onResponse(JSONObject response)
	{
		try
		{
			// For term "60 months" and new rate "3.9", the labels become "New (60 months)" and
			// "3.9%"; the doubled percent sign prints a literal %. A missing key throws
			// JSONException, and a view that is gone when the response arrives throws
			// NullPointerException; both go to onErrorResponse.
			String term = response.getString("term");
			((TextView)getView().findViewById(R.id.new_bankrate_label)).setText(String.format("New (%s)", term));
			((TextView)getView().findViewById(R.id.new_bankrate)).setText(String.format("%s%%", response.getString("new")));
			((TextView)getView().findViewById(R.id.used_bankrate_label)).setText(String.format("Used (%s)", term));
			((TextView)getView().findViewById(R.id.used_bankrate)).setText(String.format("%s%%", response.getString("used")));
		}
		catch(NullPointerException npe)
		{
			onErrorResponse(new ParseError(npe));
		}
		catch(JSONException je)
		{
			onErrorResponse(new ParseError(je));
		}
	}
	
	public interface BankRateClickHandler
	{
		public void handleBankRateClick();
	}
	
	
}
