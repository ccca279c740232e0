// Stand-in for Qualtrics Digital (not served here).
package com.qualtrics.digital;

public interface IQualtricsCallback {
  void run(TargetingResult result);
}
