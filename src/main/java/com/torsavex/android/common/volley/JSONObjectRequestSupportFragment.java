/*
 * Keeps a Volley JSONObject request in a retained fragment with no view so it survives
 * configuration changes, and relays its results to the hosting activity.
 * findOrCreateRequestFragment builds the fragment and its request once per tag, makeRequest queues
 * the request through VolleyManager, and cancelRequest stops it. The fragment is itself the
 * request's listener and forwards each callback to the attached activity, which must implement the
 * nested listener interface.
 */
package com.torsavex.android.common.volley;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JSONObjectRequestSupportFragment extends Fragment implements Response.Listener<JSONObject>,
      Response.ErrorListener {
   public interface JSONObjectRequestSupportFragmentListener {
      void onResponse(JSONObject response);

      void onErrorResponse(VolleyError error);
   }

   private static final String TAG = JSONObjectRequestSupportFragment.class.getSimpleName();

   private CustomCacheJsonObjectRequest request;
   private JSONObjectRequestSupportFragmentListener responseListener;

   @Override
   public void onAttach(final Activity activity) {
      super.onAttach(activity);
      try {
         responseListener = (JSONObjectRequestSupportFragmentListener) activity;
      }
      catch (final ClassCastException e) {
         throw new ClassCastException(activity.toString()
               + " must implement JSONObjectRequestSupportFragmentListener");
      }
   }

   @Override
   public void onDetach() {
      super.onDetach();
      // Between detach and the next attach, results are logged and dropped rather than sent to an
      // activity that is gone.
      responseListener = null;
   }

   public static JSONObjectRequestSupportFragment findOrCreateRequestFragment(
         final FragmentManager fm,
         final String tag,
         final String url,
         final JSONObject optionalPayload,
         final long cacheTimeInMilis) {
      JSONObjectRequestSupportFragment frag =
            (JSONObjectRequestSupportFragment) fm.findFragmentByTag(tag);
      // An existing fragment for the tag is returned as it is, so the url, payload and cache time
      // passed in this call are ignored.
      if (frag == null) {
         frag = new JSONObjectRequestSupportFragment();
         frag.request = new CustomCacheJsonObjectRequest(url, optionalPayload, frag, frag,
               cacheTimeInMilis);
         // Retaining the instance keeps the request and its pending callbacks across activity
         // recreation.
         frag.setRetainInstance(true);
         fm.beginTransaction().add(frag, tag).commitAllowingStateLoss();
      }
      return frag;
   }

   public void makeRequest() {
      if (request != null) {
         Log.d(TAG, "Adding request");
         // This needs VolleyManager.initWithContext to have run first so that the shared queue
         // exists.
         VolleyManager.addRequest(request);
      }
   }

   public void cancelRequest() {
      if (request != null) {
         Log.d(TAG, "Canceling request");
         request.cancel();
      }
   }

   @Override
   public void onResponse(final JSONObject response) {
      Log.d(TAG, "Received response");
      if (responseListener != null) {
         responseListener.onResponse(response);
      }
      else {
         Log.d(TAG, "Received response with no listener : " + response);
      }
   }

   @Override
   public void onErrorResponse(final VolleyError error) {
      Log.d(TAG, "Received error");
      if (responseListener != null) {
         responseListener.onErrorResponse(error);
      }
      else {
         Log.d(TAG, "Received error with no listener : " + error.getMessage());
      }
   }
}
