// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): AdManagerAdRequest.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
  private final String publisherProvidedId;

  AdManagerAdRequest(Builder builder) {
    super(builder);
    publisherProvidedId = builder.publisherProvidedId;
  }

  public String getPublisherProvidedId() { return publisherProvidedId; }

  public static final class Builder extends AdRequest.AbstractBuilder<Builder> {
    String publisherProvidedId;

    public Builder setPublisherProvidedId(String id) {
      publisherProvidedId = id;
      return this;
    }

    public AdManagerAdRequest build() { return new AdManagerAdRequest(this); }
  }
}
