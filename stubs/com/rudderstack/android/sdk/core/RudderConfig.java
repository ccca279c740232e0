// Stand-in for RudderStack (not served here): RudderConfig.
package com.rudderstack.android.sdk.core;

public class RudderConfig {
  private String dataPlaneUrl;

  public String getDataPlaneUrl() { return dataPlaneUrl; }

  public static class Builder {
    private final RudderConfig config = new RudderConfig();

    public Builder withDataPlaneUrl(String url) {
      config.dataPlaneUrl = url;
      return this;
    }

    public RudderConfig build() { return config; }
  }
}
