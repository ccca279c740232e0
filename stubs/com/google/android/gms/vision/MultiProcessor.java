// Stand-in for Google Play services Vision (not served here): MultiProcessor, one Tracker per
// detected item id, made by the factory.
package com.google.android.gms.vision;

import android.util.SparseArray;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MultiProcessor<T> implements Detector.Processor<T> {
  private final Factory<T> factory;
  private final Map<Integer, Tracker<T>> trackers = new HashMap<>();

  MultiProcessor(Factory<T> factory) { this.factory = factory; }

  @Override public void release() {
    for (Tracker<T> tracker : trackers.values()) tracker.onDone();
    trackers.clear();
  }

  @Override public void receiveDetections(Detector.Detections<T> detections) {
    SparseArray<T> items = detections.getDetectedItems();
    for (Iterator<Map.Entry<Integer, Tracker<T>>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry<Integer, Tracker<T>> entry = it.next();
      // An id missing from one frame ends its tracker at once here, whereas the Vision library
      // keeps the tracker through several missed frames before calling onDone.
      if (items.get(entry.getKey()) == null) {
        entry.getValue().onMissing(detections);
        entry.getValue().onDone();
        it.remove();
      }
    }
    for (int i = 0; i < items.size(); i++) {
      int id = items.keyAt(i);
      T item = items.valueAt(i);
      Tracker<T> tracker = trackers.get(id);
      if (tracker == null) {
        tracker = factory.create(item);
        if (tracker == null) continue;
        trackers.put(id, tracker);
        tracker.onNewItem(id, item);
      }
      tracker.onUpdate(detections, item);
    }
  }

  public interface Factory<T> {
    Tracker<T> create(T item);
  }

  public static class Builder<T> {
    private final Factory<T> factory;

    public Builder(Factory<T> factory) { this.factory = factory; }

    public MultiProcessor<T> build() { return new MultiProcessor<>(factory); }
  }
}
