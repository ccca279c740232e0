/*
 * Binds a photo page whose FrameLayout root also serves as the content frame and holds a
 * PhotoView, an overlay ImageView and a LinearLayout bottom bar. inflate builds the tree and calls
 * bind. bind casts the root, then finds the three children by id in order. It returns the binding,
 * or throws a NullPointerException naming the first id that found nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.github.chrisbanes.photoview.PhotoView;
import androidx.viewbinding.ViewBindings;

public final class PhotoPageBinding {

    public final FrameLayout rootFrame;

    /**
     * Same object as rootFrame, since bind assigns the cast rootView to both fields.
     */
    public final FrameLayout contentFrame;

    public final PhotoView photoImage;

    public final ImageView overlayImage;

    public final LinearLayout bottomBar;

    public PhotoPageBinding(FrameLayout r, FrameLayout contentFrame, PhotoView photoImage,
            ImageView overlayImage, LinearLayout bottomBar) {
        this.rootFrame = r;
        this.contentFrame = contentFrame;
        this.photoImage = photoImage;
        this.overlayImage = overlayImage;
        this.bottomBar = bottomBar;
    }

    public FrameLayout getRoot() {
        return rootFrame;
    }

    /**
     * Only this three-argument form exists; attachToParent true needs a non-null parent, or
     * addView throws a NullPointerException.
     */
    public static PhotoPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.photoPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true, the root is already in the parent when bind runs, so a bind
        // failure leaves it attached.
        return bind(root);
    }

    public static PhotoPageBinding bind(View rootView) {
        // On a missing view the block is left with id set to that view's id.
        int id;
        missingId: {
            // The root cast comes first, so a rootView that is not a FrameLayout fails with a
            // ClassCastException before any child is looked up.
            FrameLayout contentFrame = (FrameLayout) rootView;

            // Uses ResourceIds.mainImage, which the card layout also uses for its badge image;
            // here the view must be a PhotoView, or the cast fails.
            id = ResourceIds.mainImage;
            PhotoView photoImage = (PhotoView) ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = ResourceIds.photoOverlayImage;
            ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            id = ResourceIds.photoBottomBar;
            LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            return new PhotoPageBinding((FrameLayout) rootView, contentFrame, photoImage,
                    overlayImage, bottomBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
