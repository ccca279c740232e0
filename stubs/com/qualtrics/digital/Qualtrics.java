// Stand-in for Qualtrics Digital (com.qualtrics:digital, not served here): Qualtrics. No project is
// downloaded, so no intercept passes and none is displayed.
package com.qualtrics.digital;

import android.content.Context;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Qualtrics {
  private static final Qualtrics INSTANCE = new Qualtrics();

  public final Properties properties = new Properties();
  private final Map<String, Integer> viewVisits = new HashMap<>();

  public static Qualtrics instance() { return INSTANCE; }

  public void initializeProject(String brandId, String projectId, Context context,
      IQualtricsProjectInitializationCallback callback) {
    // The callback runs at once on the calling thread with an empty map, and a null callback is
    // skipped; the real SDK reports results after fetching the project.
    if (callback != null) callback.run(Collections.emptyMap());
  }

  public void evaluateProject(IQualtricsProjectEvaluationCallback callback) {
    callback.run(Collections.emptyMap());
  }

  public void evaluateIntercept(String interceptId, IQualtricsCallback callback) {
    callback.run(new TargetingResult(interceptId, false, TargetingResultStatus.ERROR, null));
  }

  public boolean displayIntercept(Context context, String interceptId) { return false; }

  public void registerViewVisit(String viewName) {
    Integer count = viewVisits.get(viewName);
    viewVisits.put(viewName, count == null ? 1 : count + 1);
  }
}
