// Stand-in for Qualtrics Digital (not served here): TargetingResult.
package com.qualtrics.digital;

public class TargetingResult {
  private final String interceptID;
  private final boolean passed;
  private final TargetingResultStatus status;
  private final String surveyUrl;

  public TargetingResult(String interceptID, boolean passed, TargetingResultStatus status, String surveyUrl) {
    this.interceptID = interceptID;
    this.passed = passed;
    this.status = status;
    this.surveyUrl = surveyUrl;
  }

  public boolean passed() { return passed; }
  public String getInterceptID() { return interceptID; }
  public TargetingResultStatus getTargetingResultStatus() { return status; }
  public String getSurveyUrl() { return surveyUrl; }
}
