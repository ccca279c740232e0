// Stand-in for Google Play services Vision (not served here): Frame, one camera image.
package com.google.android.gms.vision;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

public class Frame {
  public static final int ROTATION_0 = 0;
  public static final int ROTATION_90 = 1;
  public static final int ROTATION_180 = 2;
  public static final int ROTATION_270 = 3;

  private final Metadata metadata = new Metadata();
  private ByteBuffer grayscaleImageData;
  private Bitmap bitmap;

  public Metadata getMetadata() { return metadata; }
  /**
   * Only data given to setImageData comes back, so a frame built from a bitmap gives null here,
   * whereas the Vision library derives grayscale bytes from the bitmap.
   */
  public ByteBuffer getGrayscaleImageData() { return grayscaleImageData; }
  public Bitmap getBitmap() { return bitmap; }

  public static class Metadata {
    int width;
    int height;
    int id;
    long timestampMillis;
    int rotation;
    int format;

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getId() { return id; }
    public long getTimestampMillis() { return timestampMillis; }
    public int getRotation() { return rotation; }
    public int getFormat() { return format; }
  }

  public static class Builder {
    private final Frame frame = new Frame();

    public Builder setImageData(ByteBuffer data, int width, int height, int format) {
      frame.grayscaleImageData = data;
      frame.metadata.width = width;
      frame.metadata.height = height;
      frame.metadata.format = format;
      return this;
    }

    public Builder setBitmap(Bitmap bitmap) {
      frame.bitmap = bitmap;
      frame.metadata.width = bitmap.getWidth();
      frame.metadata.height = bitmap.getHeight();
      return this;
    }

    public Builder setId(int id) { frame.metadata.id = id; return this; }
    public Builder setTimestampMillis(long millis) { frame.metadata.timestampMillis = millis; return this; }
    public Builder setRotation(int rotation) { frame.metadata.rotation = rotation; return this; }
    public Frame build() { return frame; }
  }
}
