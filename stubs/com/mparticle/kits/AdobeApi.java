// Stand-in for mParticle's Adobe kit (com.mparticle:android-adobe-kit, not served here): AdobeApi,
// the object the kit hands out with the Marketing Cloud id.
package com.mparticle.kits;

public class AdobeApi {
  private final String marketingCloudID;

  public AdobeApi(String marketingCloudID) { this.marketingCloudID = marketingCloudID; }

  public String getMarketingCloudID() { return marketingCloudID; }
}
