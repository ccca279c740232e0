/*
 * Binds a RelativeLayout that holds a ProgressBar and a VideoView, resolving the progress bar
 * first and the video view second. The first one absent aborts bind with a NullPointerException
 * naming its resource. inflate and inflateWithParent inflate video_progress and go through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class VideoProgressBinding {
    public final RelativeLayout rootLayout;

    public final ProgressBar progressBar;

    public final VideoView videoView;

    public VideoProgressBinding(RelativeLayout rootLayout,
            ProgressBar progressBar, VideoView videoView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    public static VideoProgressBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only once the progress bar exists, so a layout missing both views reports
            // progress_bar.
            id = ResourceIds.video_view;
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // bind only collects references; it starts no playback and sets no progress, leaving
            // both views in whatever state the layout gives them.
            return new VideoProgressBinding((RelativeLayout) rootView, progressBar, videoView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static VideoProgressBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static VideoProgressBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Pass a non-null parent whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(LayoutIds.video_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
