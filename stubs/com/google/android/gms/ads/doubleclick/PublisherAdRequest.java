// Stand-in for Google Mobile Ads 19 (legacy doubleclick API, not served here): PublisherAdRequest.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdRequest;

public final class PublisherAdRequest extends AdRequest {
  PublisherAdRequest(Builder builder) { super(builder); }

  public static final class Builder extends AdRequest.AbstractBuilder<Builder> {
    public PublisherAdRequest build() { return new PublisherAdRequest(this); }
  }
}
