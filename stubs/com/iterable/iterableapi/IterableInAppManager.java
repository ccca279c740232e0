// Stand-in for the Iterable Android SDK (not served here): IterableInAppManager. No in-app messages
// arrive, so it only keeps the paused flag.
package com.iterable.iterableapi;

public class IterableInAppManager {
  private boolean autoDisplayPaused;

  public void setAutoDisplayPaused(boolean paused) { autoDisplayPaused = paused; }

  public boolean isAutoDisplayPaused() { return autoDisplayPaused; }
}
