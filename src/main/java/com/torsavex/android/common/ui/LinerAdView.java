/*
 * Renders one list-row liner ad from a LinerAd for any type except banner, which the constructor
 * rejects. Binding fills the photo, the header, the ad text and the YMM line, plus a link line for
 * external ads. The whole row then gets one click listener. Clicking an internal ad opens vehicle
 * search results built from the ad's radius and zip code; any other ad asks the hosting
 * CarsFragmentActivity to open its click URL.
 */
package com.torsavex.android.common.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.activity.CarsFragmentActivity;
import com.torsavex.android.common.activity.VehicleSearchResultsActivity;
import com.torsavex.android.common.ad.linerad.LinerAd;
import com.torsavex.android.common.volley.VolleyManager;

public class LinerAdView extends LinearLayout {
    private static final String FEATURED_VEHICLE = "Featured Vehicle";
    private static final String ADVERTISEMENT = "Advertisement";
    private static final String TRACK_VEHICLES_IN_STOCK = "Vehicles In Stock";
    private static final String PAGE_NAME = "LINERAD";
    private LinerAd linerAd;

    public LinerAdView(Context context, LinerAd linerAd) throws IllegalArgumentException {
      super (context);
      this.linerAd = linerAd;
      // The banner check comes before any layout is inflated.
      if (linerAd.isBannerType()) {
          throw new IllegalArgumentException("Cannot construct LinerAdView for Banner type");
      }
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      inflater.inflate(R.layout.listrow_vehicle_linerad, this);
      this.setTag(R.layout.listrow_vehicle_linerad);
      bindView();
      // The listener is attached after binding and covers the whole row, not a single child.
      this.setOnClickListener(linerAdOnClickListener);
  }

  private void bindView() {
      bindPhoto();
      bindHeader();
      bindAdText();
      bindYMMText();
      bindExternalLink();
  }
  
  private void bindExternalLink() {
      TextView tv = (TextView)findViewById(R.id.linerad_external_link);
      // Only external ads show the link line, filled with the click URL's display text; for every
      // other type it is GONE and takes no space.
      if (linerAd.isExternalType()) {
          bindExternalLinkText();
          tv.setVisibility(View.VISIBLE);
      } else {
          tv.setVisibility(View.GONE);
      }
  }
  
  private void bindExternalLinkText() {
      setTextViewText(R.id.linerad_external_link, linerAd.getClickURLDisplayText());
  }

  private void setYMMTextColor() {
      if (linerAd.isInternalType()) {
          TextView tv = (TextView)findViewById(R.id.linerad_text_ymm);
          tv.setTextColor(getResources().getColor(R.color.link_color));
      } 
      // External ads keep the default text color
  }
  
  private void bindHeader() {
      // "Featured Vehicle" is used for internal ads, and "Advertisement" for every other type,
      // including external.
      if (linerAd.isInternalType()) {
          setHeaderText(FEATURED_VEHICLE);
      } else {
          setHeaderText(ADVERTISEMENT);
      }
  }

  private void bindYMMText() {
      setTextViewText(R.id.linerad_text_ymm, linerAd.getYMMDisplayString()); 
      setYMMTextColor();
  }
  
  private void bindAdText() {
      setTextViewText(R.id.linerad_text_adtext, linerAd.getAdText());
  }
  
  private void setHeaderText(String header) {
      setTextViewText(R.id.linerad_text_header, header);
  }
  
  private void setTextViewText(int textviewresource, String text) {
      TextView tv = ((TextView)findViewById(textviewresource));
      tv.setText(text);
  }

  private void bindPhoto() {
      // The request uses a maximum width of 120 and no height limit. Volley calls onResponse at
      // once with a null bitmap when the image is not cached, so the view stays hidden until a
      // real bitmap arrives; on an error it is hidden too.
      VolleyManager.getImageLoader().get(linerAd.getImgURL(), new ImageLoader.ImageListener() {

          @Override
          public void onErrorResponse(VolleyError error) {
              findViewById(R.id.linearad_image).setVisibility(GONE);
          }

          @Override 
          public void onResponse(ImageLoader.ImageContainer bitmapResponse, boolean fromCache) {
              ImageView iv = (ImageView)findViewById(R.id.linearad_image);
              if(bitmapResponse.getBitmap() != null) {
                  iv.setVisibility(VISIBLE);
                  iv.setImageBitmap(bitmapResponse.getBitmap());
              }
              else {
                  iv.setVisibility(GONE);
              }
          }                    
      }, 120, 0);
  }
  
  private void trackImpression() {
      if (linerAd != null) {
          linerAd.trackImpression();
      }
  }
  
  private void trackClick() {
      System.out.println("view click");
      if (linerAd!= null) {
          linerAd.trackClick();
      }
  }
  
  private OnClickListener linerAdOnClickListener = new OnClickListener() {
      @Override
      public void onClick(View v) {
          if (linerAd.isInternalType()) {
              ((CarsFragmentActivity) getContext()).trackCustomLinkWithPageName(PAGE_NAME, TRACK_VEHICLES_IN_STOCK);
              Intent data = new Intent(getContext().getApplicationContext(), VehicleSearchResultsActivity.class);
              CarsLogger.logIds(this, "Re-setting vehicle search id (Liner Ad Search)");
              // The shared vehicle search id is reset before the results activity starts.
              MainApplication.setVehicleSearchId(null);
              // The search is built from the ad's own radius and zip code.
              data.putExtra("search", linerAd.getInventoryVehicleSearch(linerAd.getRadius(), linerAd.getZipCode()));
              getContext().startActivity(data);
          } else {
              ((CarsFragmentActivity) getContext()).attemptToViewExternalUrl(linerAd.getClickURL());
          }
          trackClick(); // Track click regardless of strategy
      }
  };
}
