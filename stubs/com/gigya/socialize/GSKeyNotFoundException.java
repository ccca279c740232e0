// Stand-in for the Gigya Socialize SDK (legacy GSAPI, not served here).
package com.gigya.socialize;

public class GSKeyNotFoundException extends Exception {
  public GSKeyNotFoundException(String message) { super(message); }
}
