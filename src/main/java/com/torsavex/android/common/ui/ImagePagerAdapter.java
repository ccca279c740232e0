/*
 * Supplies ViewPager pages, one for each image URL. Each page inflates a frame that holds both a
 * pinch-zoom TouchImageView and a plain ImageView, and shows only one of them depending on the
 * flag fixed at construction. The page loads the supersized form of the URL at the given width.
 * Pages are added to the pager when created and removed when destroyed, and the frame itself is
 * the page key.
 */
package com.torsavex.android.common.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torsavex.android.R;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.volley.VolleyManager;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> imageUrls;
    private int widthSize;
    private LayoutInflater inflater;
    private boolean enablePinchZoom;

    public ImagePagerAdapter(Context context, List<String> imageUrls, int widthSize, boolean enablePinchZoom) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.widthSize = widthSize;
        this.enablePinchZoom = enablePinchZoom;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The frame returned by instantiateItem is the key, so an identity comparison matches each
        // page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String oldUrl = imageUrls.get(position);
        // The list keeps the original URLs; only the loaded copy is rewritten to the supersized
        // form.
        oldUrl = StringUtils.getSupersizedDMIPhotoUrl(oldUrl);
        // The inflater is created lazily on the first page and then reused.
        if(inflater == null) {
            inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // attachToRoot is false because the frame is added to the pager explicitly further down.
        FrameLayout frame = (FrameLayout)inflater.inflate(R.layout.progress_aware_gallery_image, container, false);
        TouchImageView touchImageView = (TouchImageView) frame.findViewById(R.id.photo_pinch);
        ImageView imageView = (ImageView) frame.findViewById(R.id.photo);
        
        ImageView viewToLoad;
        if (enablePinchZoom) {
            imageView.setVisibility(View.GONE);
            touchImageView.setVisibility(View.VISIBLE);
            viewToLoad = touchImageView;
        } else {
            touchImageView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            viewToLoad = imageView;
        }
        
        VolleyManager.loadVehicleImage(viewToLoad, oldUrl, widthSize, 0);
        ((ViewPager) container).addView(frame);
        return frame;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

}
