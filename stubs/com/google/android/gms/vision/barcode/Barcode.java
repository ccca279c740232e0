// Stand-in for Google Play services Vision (not served here): Barcode.
package com.google.android.gms.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class Barcode implements Parcelable {
  /**
   * Only some of the Vision library's format constants are defined here; the library also has
   * codes such as EAN_13, UPC_A and AZTEC.
   */
  public static final int ALL_FORMATS = 0;
  public static final int CODE_128 = 1;
  public static final int CODE_39 = 2;
  public static final int DATA_MATRIX = 16;
  public static final int QR_CODE = 256;
  public static final int PDF417 = 2048;

  public int format;
  public String rawValue;
  public String displayValue;
  public int valueFormat;
  public Point[] cornerPoints;

  public Barcode() {}

  protected Barcode(Parcel in) {
    format = in.readInt();
    rawValue = in.readString();
    displayValue = in.readString();
    valueFormat = in.readInt();
    cornerPoints = in.createTypedArray(Point.CREATOR);
  }

  /** The smallest rectangle holding all corner points. */
  public Rect getBoundingBox() {
    Rect box = new Rect();
    if (cornerPoints == null || cornerPoints.length == 0) return box;
    box.set(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    for (Point p : cornerPoints) box.union(p.x, p.y);
    return box;
  }

  @Override public int describeContents() { return 0; }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(format);
    dest.writeString(rawValue);
    dest.writeString(displayValue);
    dest.writeInt(valueFormat);
    dest.writeTypedArray(cornerPoints, flags);
  }

  public static final Creator<Barcode> CREATOR = new Creator<Barcode>() {
    @Override public Barcode createFromParcel(Parcel in) { return new Barcode(in); }

    @Override public Barcode[] newArray(int size) { return new Barcode[size]; }
  };
}
