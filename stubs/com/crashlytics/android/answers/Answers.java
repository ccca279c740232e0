// Stand-in for Fabric Answers (retired, not served here). Events are kept in memory only.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

public class Answers {
  private static final Answers INSTANCE = new Answers();

  private final List<CustomEvent> events = new ArrayList<>();

  public static Answers getInstance() { return INSTANCE; }

  public void logCustom(CustomEvent event) { events.add(event); }
}
