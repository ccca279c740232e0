package com.torsavex.android.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.GoogleApiAvailability;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import com.torsavex.android.R;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.barcode.BarcodeDetectedInterface;
import com.torsavex.android.ui.barcode.BarcodeGraphic;
import com.torsavex.android.ui.barcode.BarcodeTrackerFactory;
import com.torsavex.android.ui.barcode.CameraSource;
import com.torsavex.android.ui.barcode.CameraSourcePreview;
import com.torsavex.android.ui.barcode.GraphicOverlay;
import com.torsavex.android.utils.StringExtensionsKt;
import com.google.android.material.snackbar.Snackbar;

import me.drakeet.support.toast.ToastCompat;
import java.io.IOException;

/**
 * Activity that detects barcodes with the rear facing camera and returns the first detected
 * barcode as its result. During detection overlay graphics are drawn for the tracked barcodes.
 */
public class VinBarCodeScannerActivity extends AppCompatActivity implements BarcodeDetectedInterface {

    /**
     * Request code for the camera permission prompt. onRequestPermissionsResult passes any other
     * code on to super without acting on it.
     */
    public static final int RC_HANDLE_CAMERA_PERM = 2;

    /**
     * Intent extra keys. AutoFocus and UseFlash are read in onCreate and again after a permission
     * grant. BarcodeObject carries the detected barcode back to the caller.
     */
    public static final String AutoFocus = "AutoFocus";
    public static final String UseFlash = "UseFlash";
    public static final String BarcodeObject = "Barcode";

    // region Lifecycle
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The window feature has to be requested before setContentView, or the platform throws, so
        // this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_barcode_scanner);

        // These views must be bound before createCameraSource runs, because it hands
        // mGraphicOverlay to the tracker factory.
        mPreview = (CameraSourcePreview) findViewById(R.id.preview);
        mGraphicOverlay = (GraphicOverlay<BarcodeGraphic>) findViewById(R.id.overlay);

        // read parameters from the intent used to launch the activity.
        boolean autoFocus = getIntent().getBooleanExtra(AutoFocus, true);
        boolean useFlash = getIntent().getBooleanExtra(UseFlash, false);

        // make sure the app has permission to use the camera
        int requestCameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        // Below Android M the permission is granted at install time, so the source is built at
        // once. Otherwise, without the permission the source is only built from
        // onRequestPermissionsResult, and mCameraSource stays null until then.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || requestCameraPermission == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(autoFocus, useFlash);
        } else {
            requestCameraPermission();
        }

        // The detectors are created whatever the permission outcome, because onTouchEvent uses
        // both of them unconditionally.
        gestureDetector = new GestureDetector(this, new CaptureGestureListener());
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
    }

    /**
     * Restarts the camera.
     */
    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, including the first one after onCreate. createCameraSource
        // only builds the source, and starting it happens here.
        startCameraSource();
    }

    /**
     * Stops the camera.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stopping keeps the source so onResume can start it again. Release happens only in
        // onDestroy.
        if (mPreview != null) {
            mPreview.stop();
        }
    }

    /**
     * Releases the resources associated with the camera preview.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPreview != null) {
            mPreview.release();
        }
    }

    // region JavaDoc
    /**
     * Handles the requesting of the camera permission.  This includes
     * showing a "Snackbar" message of why the permission is needed then
     * sending the request.
     */
    //endregion
    private void requestCameraPermission() {
        SimpleLogger.log(this, "Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // When no rationale needs to be shown, the request goes out at once. Otherwise it waits
        // until the user taps OK on the snackbar.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }

        // This is captured for the anonymous listener, where "this" would refer to the listener
        // itself.
        final Activity thisActivity = this;

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(thisActivity, permissions,
                        RC_HANDLE_CAMERA_PERM);
            }
        };

        String deniedCameraMessage = "<font color=\"#ffffff\">Access to the camera is needed for detection</font>";

        // The snackbar is anchored on the overlay view, and its OK action sends the same request
        // with RC_HANDLE_CAMERA_PERM.
        Snackbar snackbar = Snackbar.make(mGraphicOverlay, StringExtensionsKt.formatWithHtml(deniedCameraMessage), Snackbar.LENGTH_INDEFINITE)
                .setAction(StringExtensionsKt.formatWithHtml("<font color=\"#0C92FF\">OK</font>"), listener);
        snackbar.show();
    }

    /**
     * Starts or restarts the camera source, if it exists.  Also checks that Google Play services
     * is available on the device.
     */
    private void startCameraSource() throws SecurityException {
        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(getApplicationContext());
        // A nonzero status shows a resolution dialog tagged with RC_HANDLE_GMS. The camera start
        // below still runs either way.
        if (code != 0) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            dlg.show();
        }

        // mCameraSource is null until the permission is granted, and again after a failed start.
        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (IOException e) {
                // After a failure the source is released and dropped, so later resumes skip the
                // start until createCameraSource runs again.
                SimpleLogger.log(this, "Unable to start camera source.", e);
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    // region JavaDoc
    /**
     * Creates the camera source, using the display size as the requested preview size.
     */
    //endregion
    @SuppressLint("InlinedApi")
    private void createCameraSource(boolean autoFocus, boolean useFlash) {
        Context context = getApplicationContext();

        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context)
                // barcode formats to detect
                .setBarcodeFormats(279)
                .build();
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(mGraphicOverlay);
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

        // The camera source is still created when the detector reports it is not operational. Only
        // a log entry and a storage check happen here.
        if (!barcodeDetector.isOperational()) {
            SimpleLogger.log(this, "Detector dependencies are not yet available.");

            // Check for low storage.
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering with a null receiver only reads the sticky broadcast. A non-null result
            // means the low-storage broadcast is currently sticky.
            Intent hasLowStorage = registerReceiver(null, lowStorageFilter);

            if (hasLowStorage != null) {
                ToastCompat.makeText(this,  "Low Storage", Toast.LENGTH_LONG).show();
                SimpleLogger.log(this, "Low Storage");
            }
        }

        // Facing 0 matches Camera.CameraInfo.CAMERA_FACING_BACK. The display size is queried
        // twice, and each call logs the size.
        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                .setFacing(0)
                .setRequestedPreviewSize(getDisplayScreenSizePixels().x, getDisplayScreenSizePixels().y)
                .setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null)
                .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null);

        mCameraSource = builder
                .build();
    }

    /**
     * Returns the default display size in pixels, which is used as the requested preview size. For
     * example, a 1080x1920 portrait display requests 1080x1920.
     */
    private Point getDisplayScreenSizePixels() {
        Point screenSize = new Point();
        Display display = getWindowManager().getDefaultDisplay();
        display.getSize(screenSize);
        SimpleLogger.log(this, "Camera Preview sizes w=" + screenSize.x + ", h=" + screenSize.y);
        return screenSize;
    }

    // region JavaDoc
    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on {@link #requestPermissions(String[], int)}.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    //endregion
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Only the camera request issued by this activity is handled below.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            SimpleLogger.log(this, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty grantResults array is the interrupted-request case and falls through to the
        // denial dialog.
        if (grantResults.length != 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            SimpleLogger.log(this, "Camera permission granted - initialize the camera source");
            // we have permission, so create the camerasource
            boolean autoFocus = getIntent().getBooleanExtra(AutoFocus, true);
            boolean useFlash = getIntent().getBooleanExtra(UseFlash, false);
            createCameraSource(autoFocus, useFlash);
            return;
        }

        SimpleLogger.log(this, "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        // On denial, the dialog's OK button finishes the scanner without calling setResult.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Multitracker sample")
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    // region JavaDoc
    /**
     * Toggles the flashlight between torch and off on a single tap.
     *
     * @param rawX The raw position of the tap.
     * @param rawY The raw position of the tap.
     * @return always true.
     */
    //endregion
    private boolean onTap(float rawX, float rawY) {
        if (mCameraSource == null) {
            return true;
        }
        // A tap turns the torch on unless the current mode is torch, in which case it switches the
        // flash off.
        if(mCameraSource.getFlashMode() != Camera.Parameters.FLASH_MODE_TORCH) {
            mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }else{
            mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }

        // This always returns true, so onSingleTapConfirmed never falls through to super.
        return true;
    }

    @Override
    public void onBarcodeDetected() {

        // Detection callbacks can keep arriving after finish() was called for an earlier barcode.
        // The isFinishing check means only the first one produces a result.
        if (!isFinishing()){
            BarcodeGraphic graphic = mGraphicOverlay.getFirstGraphic();
            if (graphic != null) {
                Barcode barcode = graphic.getBarcode();
                if (barcode != null) {
                    Intent data = new Intent();
                    data.putExtra(BarcodeObject, barcode);
                    // Result code 0 is the case VinSearchActivity.onActivityResult treats as a
                    // captured barcode, read back under BarcodeObject.
                    setResult(0, data);
                    finish();
                }
                else {
                    SimpleLogger.log(this, "barcode data is null");
                }
            }
            else {
                SimpleLogger.log(this, "no barcode detected");
            }
        }
    }

    private class CaptureGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return onTap(e.getRawX(), e.getRawY()) || super.onSingleTapConfirmed(e);
        }
    }

    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false lets the detector keep accumulating movement, so getScaleFactor in
            // onScaleEnd covers the whole pinch.
            return false;
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         * <p>
         * Once a scale has ended, {@link ScaleGestureDetector#getFocusX()}
         * and {@link ScaleGestureDetector#getFocusY()} will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Zoom is applied once per pinch with the accumulated factor. For example, spreading
            // the fingers to twice their starting span gives about 2.0.
            if (mCameraSource != null) {
                mCameraSource.doZoom(detector.getScaleFactor());
            }
        }
    }

    //==============================================================================================
    // Camera Source Preview
    //==============================================================================================

    /**
     * Dispatch touch event to scale and tap detectors.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Both detectors are evaluated into locals first, so short-circuiting never keeps the
        // event from the gesture detector.
        boolean b = scaleGestureDetector.onTouchEvent(e);

        boolean c = gestureDetector.onTouchEvent(e);

        return b || c || super.onTouchEvent(e);
    }

    public CameraSource mCameraSource;

    public CameraSourcePreview mPreview;
    public GraphicOverlay<BarcodeGraphic> mGraphicOverlay;

    // Helper objects for detecting taps and pinches.
    public ScaleGestureDetector scaleGestureDetector;
    public GestureDetector gestureDetector;

    // region Constants
    // Intent request code to handle updating play services if needed.
    public static final int RC_HANDLE_GMS = 9001;
    //endregion
}
