/*
 * Checks each tracked barcode as a VIN and paints a horizontal guide line across the overlay.
 * updateItem stores the latest barcode and requests a redraw. draw then cleans the value, tests
 * where the box sits and counts consecutive frames inside the middle band before calling the host
 * back.
 */
package com.torsavex.android.ui.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

import com.torsavex.android.activity.VinBarCodeScannerActivity;
import com.torsavex.android.simplelogger.SimpleLogger;

import java.util.regex.Pattern;

/**
 * Graphic that draws a scan guide line on the overlay and reports a barcode once it stays
 * within the middle third of the view.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

  public static final Pattern IOQ = Pattern.compile("[IOQ]");
  public static final Pattern AZ09 = Pattern.compile("[A-Z0-9]{17}");

  public int mId;

  /**
   * Counts consecutive drawn frames with the barcode in the band and is reset to 0 when the
   * barcode leaves it.
   */
  public int countFrames;

  public volatile Barcode mBarcode;
  public BarcodeDetectedInterface mCallback;

  public BarcodeGraphic(GraphicOverlay overlay) {
    super(overlay);
    // The overlay's context must be a VinBarCodeScannerActivity, or this cast throws.
    mCallback = (VinBarCodeScannerActivity) overlay.getContext();
  }

  public void animateScanGuide(Canvas canvas, boolean isIntersectingReticle) {

    Paint accurateScanPaint = new Paint();
    Paint scanGuidePaint = new Paint();

    scanGuidePaint.setColor(Color.rgb(166, 0, 183));
    scanGuidePaint.setStyle(Paint.Style.STROKE);
    scanGuidePaint.setStrokeWidth(12.0f);

    accurateScanPaint.setColor((Color.RED));
    accurateScanPaint.setStyle(Paint.Style.STROKE);
    accurateScanPaint.setStrokeWidth(12.0f);

    canvas.drawLine(0, canvas.getHeight() / 2, canvas.getWidth(), canvas.getHeight() / 2,
        isIntersectingReticle ? scanGuidePaint : accurateScanPaint);
  }

  public void updateItem(Barcode barcode) {
    mBarcode = barcode;
    postInvalidate();

  }


  @Override
  public void draw(Canvas canvas) {
    // Reading the field once means the null check and all later use see the same barcode.
    Barcode barcode = mBarcode;
    if (barcode == null) {
      return;
    }

    String displayValue;

    // VINs never contain I, O or Q and are 17 characters long
    displayValue = IOQ.matcher(barcode.rawValue).replaceAll("").trim();

    if (AZ09.matcher(displayValue).matches()) {
      SimpleLogger
          .log(this, "Barcode raw =[" + barcode.rawValue + "] display=[" + displayValue + "]");
      // This overwrites the shared Barcode's values, so getBarcode afterwards returns the cleaned
      // value.
      barcode.rawValue = displayValue;
      barcode.displayValue = displayValue;
    } else {
      SimpleLogger.log(this, "Invalid Barcode, raw =[" + barcode.rawValue + "] display=[" + displayValue + "]");
      return;
    }

    RectF rect = new RectF(barcode.getBoundingBox());
    // Uses integer thirds of the canvas height with strict bounds. For example, a height of 900
    // accepts a top edge strictly between 300 and 600.
    boolean isBarcodeIntersectingReticle =
        (rect.top) < (canvas.getHeight()) * 2 / 3 &&
            (rect.top) > (canvas.getHeight()) / 3;

    if (isBarcodeIntersectingReticle) {
      // The callback fires from the second consecutive frame in the band onward, again on every
      // later one, while the first frame only turns the line purple.
      if (countFrames >= 1) {
        mCallback.onBarcodeDetected();
      }

      countFrames++;
      if (countFrames > 0) {
        animateScanGuide(canvas, true);
      }
    } else {
      countFrames = 0;
      animateScanGuide(canvas, false);
    }

    SimpleLogger.log(this, "Counting Frames " + countFrames);

  }

  public Barcode getBarcode() {
    return mBarcode;
  }

  public int getId() {
    return mId;
  }

  public void setId(int id) {
    this.mId = id;
  }
}
