// Stand-in for the Gigya Socialize SDK (legacy GSAPI, not served here): GSResponse.
package com.gigya.socialize;

public class GSResponse {
  private final int errorCode;
  private final String errorMessage;
  private final GSObject data;

  public GSResponse(int errorCode, String errorMessage, GSObject data) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.data = data;
  }

  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }
  public GSObject getData() { return data; }
}
