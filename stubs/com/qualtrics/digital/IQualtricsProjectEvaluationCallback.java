// Stand-in for Qualtrics Digital (not served here).
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectEvaluationCallback {
  void run(Map<String, TargetingResult> results);
}
