// Stand-in for Google Play services Vision (play-services-vision, not served here): Detector.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
  private Processor<T> processor;

  public abstract SparseArray<T> detect(Frame frame);

  public boolean isOperational() { return true; }

  public void setProcessor(Processor<T> processor) { this.processor = processor; }

  public void release() {
    if (processor != null) processor.release();
    processor = null;
  }

  /** Runs detection on the frame and hands the results to the processor. */
  public void receiveFrame(Frame frame) {
    SparseArray<T> items = detect(frame);
    // With no processor set, the results are dropped here, whereas the Vision library throws
    // IllegalStateException.
    if (processor != null) processor.receiveDetections(new Detections<>(items, frame.getMetadata()));
  }

  public interface Processor<T> {
    void release();

    void receiveDetections(Detections<T> detections);
  }

  public static class Detections<T> {
    private final SparseArray<T> items;
    private final Frame.Metadata metadata;

    public Detections(SparseArray<T> items, Frame.Metadata metadata) {
      this.items = items;
      this.metadata = metadata;
    }

    public SparseArray<T> getDetectedItems() { return items; }
    public Frame.Metadata getFrameMetadata() { return metadata; }
    public boolean detectorIsOperational() { return true; }
  }
}
