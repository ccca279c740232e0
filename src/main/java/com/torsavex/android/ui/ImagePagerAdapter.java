/*
 * Pages a list of image URLs in a ViewPager, with one inflated frame per page. Entries ending in
 * "/vdp.photo" are ad slots, and they load a medium-rectangle ad instead of an image. If that ad
 * fails, the entry is removed from the list and the same page shows the image that followed it.
 * The stored list is the caller's own object, so that removal is seen by the caller too. The
 * pinch-zoom flag chooses which of two image views shows the photos.
 */
package com.torsavex.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

import com.torsavex.android.R;
import com.torsavex.android.ad.dfp.PublisherAdViewController;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ImagePagerAdapter contains the logic for the swipe zoom gallery
 *
 */
public class ImagePagerAdapter extends PagerAdapter {

    public Context context;
    /**
     * The null case is replaced by an empty list, so getCount and instantiateItem can use the list
     * directly.
     */
    public List<String> imageUrls;

    public LayoutInflater inflater;

    /**
     * Chooses the pinch-zoom image view or the plain one in setView.
     */
    public boolean enablePinchZoom;

    /**
     * Constructor
     *
     * @param context
     * @param imageUrls imageUrl List
     */
    public ImagePagerAdapter(final Context context, final List<String> imageUrls, boolean enablePinchZoom) {
        this.context = context;
        if (imageUrls == null) {
            this.imageUrls = new ArrayList<>();
        } else {
            this.imageUrls = imageUrls;
        }

        this.enablePinchZoom = enablePinchZoom;

        // The inflater comes from the context's layout inflater service and is used for every
        // page.
        if (inflater == null) {
            inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    /**
     * Find the position of the ad entry in the list
     * @param imgUrls
     * @return the position, or -1 when there is none
     */
    public static int findAdPosition(List<String> imgUrls) {
        // A null or empty list gives -1. Otherwise the index of the first ad entry is returned, so
        // a list of a.jpg, x/vdp.photo and b.jpg gives 1.
        if (imgUrls != null && !imgUrls.isEmpty()) {
            for (String url : imgUrls) {
                if (url.endsWith("/vdp.photo")) {
                    return imgUrls.indexOf(url);
                }
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        // The page count is the current list size, which drops by one when an ad entry is removed.
        return (imageUrls != null ? imageUrls.size() : 0);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        FrameLayout itemView = (FrameLayout) inflater.inflate(R.layout.gallery_image, container, false);

        final ImageView pinchPhotoView = (ImageView) itemView.findViewById(R.id.photo_pinch);
        final ImageView photoView = (ImageView) itemView.findViewById(R.id.photo);
        final LinearLayout adLayout = (LinearLayout) itemView.findViewById(R.id.ad);

        final String url = imageUrls.get(position);

        // An ad entry hides both image views and shows the ad container.
        if (url.endsWith("/vdp.photo")) {
            photoView.setVisibility(View.GONE);
            pinchPhotoView.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    SimpleLogger.log(this, "In ImagePagerAdapter failed to load ad");

                    // The loop only finds the ad entry to remove. It breaks right after removing
                    // it, so the list is not iterated again after the change.
                    for (String url : imageUrls) {
                        if (url.endsWith("/vdp.photo")) {
                            // Remove the ad from the data structure and the container
                            // and redraw with the new image
                            imageUrls.remove(url);
                            container.removeView(itemView);
                            notifyDataSetChanged();
                            // After removal, position holds the entry that followed the ad, if
                            // any, and this page shows that image instead.
                            if (position < imageUrls.size()) {
                                // With a list of img0, an ad and img2, page 1 becomes img2 after
                                // removal. If the ad was last, the page is left removed.
                                setView(imageUrls.get(position), pinchPhotoView, photoView, adLayout);
                                container.addView(itemView);
                            }
                            break;
                        }

                    }
                }
            };

            // The ad URL itself is handed to the ad controller as the slot to request.
            new PublisherAdViewController(context,
                    adLayout, url, adListener, null, AdSize.MEDIUM_RECTANGLE).requestNewAd();
        } else {
            setView(url, pinchPhotoView, photoView, adLayout);
        }

        // The frame is attached before it is returned, as ViewPager expects from instantiateItem.
        container.addView(itemView);

        return itemView;
    }

    private void setView(final String url, final ImageView pinchPhotoView, final ImageView photoView, final LinearLayout adLayout) {
        // Every photo URL is converted with getSupersizedDMIPhotoUrl before loading.
        String supersizedDMIPhotoUrl = TextCarsUtils.getSupersizedDMIPhotoUrl(url);
        // Exactly one of the two image views is shown, and the ad container is hidden, whichever
        // mode is used.
        if (enablePinchZoom) {
            photoView.setVisibility(View.GONE);
            pinchPhotoView.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            Glide.with(pinchPhotoView).load(supersizedDMIPhotoUrl).apply(GlideUtils.getRequestOptions()).into(pinchPhotoView);
        } else {
            photoView.setVisibility(View.VISIBLE);
            pinchPhotoView.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            Glide.with(photoView).load(supersizedDMIPhotoUrl).apply(GlideUtils.getRequestOptions()).into(photoView);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is its own frame view, so the match is by identity.
        return view == o;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the frame that instantiateItem returned for this page.
        container.removeView((View)object);
    }
}
