/*
 * Two flags gate the camera start. start sets startRequested, and the surface callback sets
 * surfaceAvailable. Whichever of the two comes second starts the camera through startIfReady. A
 * start called before the surface exists is therefore deferred until surfaceCreated. There, an
 * IOException or SecurityException is logged instead of thrown. stop keeps the camera source for a
 * later start; release drops it.
 */
package com.torsavex.android.ui.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.torsavex.android.simplelogger.SimpleLogger;

import java.io.IOException;

/**
 * Holds the surface the camera preview is shown on. The camera starts once the surface exists,
 * and the graphic overlay is laid over the same area.
 */
public class CameraSourcePreview extends ViewGroup {
    private final SurfaceView surfaceView;
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException | SecurityException e) {
                    SimpleLogger.log(CameraSourcePreview.this, "Could not start camera source.", e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only marks the surface gone; the camera keeps running until stop is called.
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    /**
     * Passing null stops the current source before it is dropped.
     */
    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.overlay = overlay;
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    /**
     * startRequested is cleared only after a successful start. A failed start therefore retries at
     * the next surfaceCreated, while a surface recreated after success does not restart the camera
     * by itself.
     */
    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                overlay.postInvalidate();
            }
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every child, the surface included, is given this view's full bounds, with coordinates
        // relative to this view.
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
