// Stand-in for Google Play services Vision (not served here): BarcodeDetector. The on-device
// barcode model of Play services is not present, so the detector reports itself not operational
// and finds nothing.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

public final class BarcodeDetector extends Detector<Barcode> {
  private final int formats;

  BarcodeDetector(int formats) { this.formats = formats; }

  public int getBarcodeFormats() { return formats; }

  @Override public SparseArray<Barcode> detect(Frame frame) { return new SparseArray<>(); }

  @Override public boolean isOperational() { return false; }

  public static class Builder {
    private int formats = Barcode.ALL_FORMATS;

    public Builder(Context context) {}

    public Builder setBarcodeFormats(int formats) {
      this.formats = formats;
      return this;
    }

    public BarcodeDetector build() { return new BarcodeDetector(formats); }
  }
}
