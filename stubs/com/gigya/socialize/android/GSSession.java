// Stand-in for the Gigya Socialize SDK (legacy GSAPI, not served here): GSSession.
package com.gigya.socialize.android;

public class GSSession {
  private final String token;
  private final long expirationTime;

  public GSSession(String token, long expirationTime) {
    this.token = token;
    this.expirationTime = expirationTime;
  }

  public String getToken() { return token; }

  public boolean isValid() {
    return token != null && (expirationTime <= 0 || System.currentTimeMillis() < expirationTime);
  }
}
