// Stand-in for Qualtrics Digital (not served here).
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectInitializationCallback {
  void run(Map<String, InitializationResult> results);
}
