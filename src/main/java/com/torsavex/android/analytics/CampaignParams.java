/*
 * Extracts campaign attribution from a link Uri. parse copies the full url and the aff and utm_*
 * query values into public fields, then picks a click id through findClickIdParam and getClickId.
 */
package com.torsavex.android.analytics;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CampaignParams {
   public String url;
   public String affiliate;
   public String utmSource;
   public String utmCampaign;
   public String utmContent;
   public String utmMedium;
   public String utmTerm;
   public String clickIdParam;
   public String clickId;

   /**
    * Returns null when no known click-id parameter exists, otherwise that parameter's value, e.g.
    * abc for ?gclid=abc.
    */
   public final String getClickId(@NotNull Uri uri) {
      String param = this.findClickIdParam(uri);
      String clickId = null;
      if (param != null) {
         clickId = uri.getQueryParameter(param);
      }
      return clickId;
   }

   /**
    * Checks fbclid, then gclid, then msclkid, and returns the first name present as a query key;
    * for ?gclid=abc&msclkid=x the result is gclid, and when none is present it is null.
    */
   public final String findClickIdParam(@NotNull Uri uri) {
      String param = "fbclid";
      if (uri.getQueryParameter(param) == null) {
         param = "gclid";
         if (uri.getQueryParameter(param) == null) {
            param = "msclkid";
            if (uri.getQueryParameter(param) == null) {
               param = null;
            }
         }
      }
      return param;
   }

   public final String getUrl() {
      return url;
   }

   public final String getUtmSource() {
      return utmSource;
   }

   public final void parse(@Nullable Uri uri) {
      // A null uri sets every field to null, so values from an earlier parse are cleared.
      this.url = uri != null ? uri.toString() : null;
      this.affiliate = uri != null ? uri.getQueryParameter("aff") : null;
      this.utmCampaign = uri != null ? uri.getQueryParameter("utm_campaign") : null;
      this.utmContent = uri != null ? uri.getQueryParameter("utm_content") : null;
      this.utmMedium = uri != null ? uri.getQueryParameter("utm_medium") : null;
      this.utmSource = uri != null ? uri.getQueryParameter("utm_source") : null;

      // A missing utm_source falls back to the aff value, so ?aff=partner gives utmSource partner.
      if (this.utmSource == null) {
         this.utmSource = this.affiliate;
      }

      this.utmTerm = uri != null ? uri.getQueryParameter("utm_term") : null;
      this.clickIdParam = uri != null ? this.findClickIdParam(uri) : null;
      this.clickId = uri != null ? this.getClickId(uri) : null;
   }
}
