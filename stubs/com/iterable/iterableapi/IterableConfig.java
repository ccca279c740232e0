// Stand-in for the Iterable Android SDK (not served here): IterableConfig.
package com.iterable.iterableapi;

public class IterableConfig {
  public final String pushIntegrationName;
  public final IterableInAppHandler inAppHandler;
  public final boolean autoPushRegistration;

  IterableConfig(Builder builder) {
    pushIntegrationName = builder.pushIntegrationName;
    inAppHandler = builder.inAppHandler;
    autoPushRegistration = builder.autoPushRegistration;
  }

  public static class Builder {
    String pushIntegrationName;
    IterableInAppHandler inAppHandler;
    boolean autoPushRegistration = true;

    public Builder setPushIntegrationName(String name) {
      pushIntegrationName = name;
      return this;
    }

    public Builder setInAppHandler(IterableInAppHandler handler) {
      inAppHandler = handler;
      return this;
    }

    public Builder setAutoPushRegistration(boolean auto) {
      autoPushRegistration = auto;
      return this;
    }

    public IterableConfig build() { return new IterableConfig(this); }
  }
}
