/*
 * Builder fills in one instance before build returns it. start opens the camera that matches
 * facing and applies the supported preview size closest to the requested one. It also applies the
 * focus and flash modes when the camera supports them. Each preview frame then goes to the
 * detector with a rising id. stop frees the camera but keeps the detector, so start can run again;
 * release also frees the detector. start, stop, setFlashMode and doZoom are synchronized on the
 * instance, so their camera changes do not interleave.
 */
package com.torsavex.android.ui.barcode;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Runs the device camera for the VIN scanner: shows its preview on a surface and hands each preview
 * frame to the barcode detector. Flash, focus and zoom follow what the scanner asks for.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    private final Detector<?> detector;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * A target only: closestPreviewSize picks the supported size nearest to it.
     */
    private int requestedWidth = 1024;
    private int requestedHeight = 768;
    /**
     * Null leaves the camera's own default at start.
     */
    private String focusMode;
    /**
     * Kept even while no camera is open, so start applies it later if the camera supports it.
     */
    private String flashMode;
    private Camera camera;
    /**
     * Never reset by stop, so frame ids keep rising across restarts.
     */
    private int frameId;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public static class Builder {
        private final CameraSource cameraSource;

        /**
         * The instance exists from the start, and each setter writes straight into it.
         */
        public Builder(Context context, Detector<?> detector) {
            cameraSource = new CameraSource(detector);
        }

        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.requestedWidth = width;
            cameraSource.requestedHeight = height;
            return this;
        }

        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        public Builder setFlashMode(String mode) {
            cameraSource.flashMode = mode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }

    /** Opens the camera and shows its preview on the holder's surface. */
    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        // A second start while the camera is open returns at once and leaves the earlier holder in
        // use.
        if (camera != null) {
            return this;
        }
        camera = Camera.open(cameraId());
        if (camera == null) {
            throw new IOException("No camera");
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = closestPreviewSize(parameters);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        // A mode the camera does not list is skipped silently, and the camera keeps its default.
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera previewCamera) {
                Camera.Size previewSize = previewCamera.getParameters().getPreviewSize();
                // No preview format is set, so frames arrive in the Camera API's default NV21,
                // which is the format declared here. The preview size is read again for every
                // frame.
                detector.receiveFrame(new Frame.Builder()
                        .setImageData(ByteBuffer.wrap(data), previewSize.width, previewSize.height, ImageFormat.NV21)
                        .setId(frameId++)
                        .setTimestampMillis(System.currentTimeMillis())
                        .build());
            }
        });
        camera.startPreview();
        return this;
    }

    /**
     * The callback is cleared before release so that no frame reaches the detector afterward.
     * Nulling camera lets a later start open it again.
     */
    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /** Stops the camera and releases the detector. */
    public void release() {
        // The camera stops first, so no frame can arrive at a detector that is already released.
        stop();
        detector.release();
    }

    public String getFlashMode() {
        return flashMode;
    }

    /**
     * Returns true only when the mode is applied now. With no camera open it returns false, yet
     * the mode is still remembered for the next start.
     */
    public synchronized boolean setFlashMode(String mode) {
        flashMode = mode;
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFlashModes() == null || !parameters.getSupportedFlashModes().contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        return true;
    }

    /** Zooms in when the scale is above 1 and out below it, one zoom step at a time. */
    public synchronized int doZoom(float scale) {
        if (camera == null) {
            return 0;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return 0;
        }
        // One step per call, whatever the size of the scale. At zoom 3, a scale of 1.2 gives 4, a
        // scale of 0.8 gives 2, and a scale of exactly 1 keeps 3. The result is clamped to 0
        // through getMaxZoom. A return of 0 can mean no camera, no zoom support, or a real level
        // of 0.
        int zoom = parameters.getZoom() + (scale > 1f ? 1 : scale < 1f ? -1 : 0);
        zoom = Math.max(0, Math.min(parameters.getMaxZoom(), zoom));
        parameters.setZoom(zoom);
        camera.setParameters(parameters);
        return zoom;
    }

    /**
     * Null before start and after stop.
     */
    public Camera.Size getPreviewSize() {
        return camera == null ? null : camera.getParameters().getPreviewSize();
    }

    /**
     * Returns the first camera whose facing matches. If none matches, it falls back to camera 0;
     * asking for the front camera on a device with only a back camera opens camera 0.
     */
    private int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    private Camera.Size closestPreviewSize(Camera.Parameters parameters) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (parameters.getSupportedPreviewSizes() == null) {
            return null;
        }
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            // Distance is the sum of the width and height gaps. For a 1024x768 request, 1280x720
            // scores 256+48=304 and 960x720 scores 64+48=112, so 960x720 wins. The strict < keeps
            // the earlier of two equal scores.
            int diff = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
