/*
 * Lets the host learn that a barcode held steady in the guide band.
 */
package com.torsavex.android.ui.barcode;

public interface BarcodeDetectedInterface {
  void onBarcodeDetected();
}
