// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): AdRequest.
package com.google.android.gms.ads;

import android.os.Bundle;
import com.google.android.gms.ads.mediation.NetworkExtras;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
  public static final int ERROR_CODE_INTERNAL_ERROR = 0;
  public static final int ERROR_CODE_INVALID_REQUEST = 1;
  public static final int ERROR_CODE_NETWORK_ERROR = 2;
  public static final int ERROR_CODE_NO_FILL = 3;

  protected final Map<String, List<String>> customTargeting;
  protected final String contentUrl;
  protected final Bundle networkExtras;

  protected AdRequest(AbstractBuilder<?> builder) {
    customTargeting = builder.customTargeting;
    contentUrl = builder.contentUrl;
    networkExtras = builder.networkExtras;
  }

  public Map<String, List<String>> getCustomTargeting() { return customTargeting; }
  public String getContentUrl() { return contentUrl; }
  public Bundle getNetworkExtrasBundle() { return networkExtras; }

  @SuppressWarnings("unchecked")
  public abstract static class AbstractBuilder<T extends AbstractBuilder<T>> {
    final Map<String, List<String>> customTargeting = new HashMap<>();
    final Bundle networkExtras = new Bundle();
    String contentUrl;

    public T addCustomTargeting(String key, String value) {
      List<String> values = new ArrayList<>();
      values.add(value);
      customTargeting.put(key, values);
      return (T) this;
    }

    public T addCustomTargeting(String key, List<String> values) {
      customTargeting.put(key, new ArrayList<>(values));
      return (T) this;
    }

    /**
     * Stores any value, where the library rejects a null or empty URL and one longer than 512
     * characters.
     */
    public T setContentUrl(String contentUrl) {
      this.contentUrl = contentUrl;
      return (T) this;
    }

    public T addNetworkExtras(NetworkExtras extras) {
      if (extras instanceof com.google.android.gms.ads.mediation.admob.AdMobExtras) {
        networkExtras.putAll(((com.google.android.gms.ads.mediation.admob.AdMobExtras) extras).getExtras());
      }
      return (T) this;
    }
  }

  public static class Builder extends AbstractBuilder<Builder> {
    public AdRequest build() { return new AdRequest(this); }
  }
}
