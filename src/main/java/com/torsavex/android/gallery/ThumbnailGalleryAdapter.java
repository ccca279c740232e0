/*
 * Turns each GalleryItem in the list into a full-size ViewPager page. Each page is inflated,
 * filled and added to the container in instantiateItem. The page view itself is returned as the
 * key, so isViewFromObject compares by identity and destroyItem removes that same view. Video
 * items get a play overlay, and stock photos get their own overlay and a different scale type.
 */
package com.torsavex.android.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import com.torsavex.android.R;
import com.torsavex.android.utils.StringExtensionsKt;

import java.util.List;

public class ThumbnailGalleryAdapter extends PagerAdapter {

	/**
	 * Kept by reference, not copied; getCount reads its size on each call.
	 */
	public final List<GalleryItem> galleryData;

	public ThumbnailGalleryAdapter(List<GalleryItem> list) {
		galleryData = list;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return galleryData.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Context context = container.getContext();
		View view;
		view = LayoutInflater.from(context).inflate(R.layout.thumbnail_galery_main_image, null);
		ImageView imageView = view.findViewById(R.id.image);
		boolean contentIsVideo = galleryData.get(position).isVideoPlaceholder();

		// If we show a video content that does not have a photo, as a result of
		// adding it the media list we display a known ghost image
		if (contentIsVideo && !StringExtensionsKt.hasText(galleryData.get(position).getPhotoUrl())) {
			Glide.with(context).load(R.drawable.ghost_image_video).into(imageView);
		} else {
			Glide.with(context).load(galleryData.get(position).getPhotoUrl()).into(imageView);
		}
		view.findViewById(R.id.video_icon_overlay).setVisibility(
				contentIsVideo ? View.VISIBLE : View.GONE
		);
		// Stock photos are fitted whole inside the view; other photos are centered at their own
		// size without scaling.
		if (galleryData.get(position).isStockPhoto()) {
			view.findViewById(R.id.stock_photo_overlay).setVisibility(View.VISIBLE);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		} else {
			view.findViewById(R.id.stock_photo_overlay).setVisibility(View.GONE);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
		}
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		return v == o;
	}
}
