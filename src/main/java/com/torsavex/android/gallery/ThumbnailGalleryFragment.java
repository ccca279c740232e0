package com.torsavex.android.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.torsavex.android.R;
import com.torsavex.android.activity.HybridGalleryActivity;
import com.torsavex.android.data.search.vehicle.model.Vehicle;
import com.torsavex.android.listingsearch.detail.fragments.VDPMainContainerFragment;
import com.torsavex.android.listingsearch.detail.model.ThumbnailGalleryFragmentUtilsKt;
import com.torsavex.android.utils.StringExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays a large main image at the top, overlaid transparently on the bottom
 * of which is a horizontal gallery list. As the items in the list are selected
 * they scroll into view and the image with a given position scrolls into view
 * in the top portion.
 */
public class ThumbnailGalleryFragment extends VDPMainContainerFragment implements ViewPager.OnPageChangeListener,
		ViewTreeObserver.OnGlobalLayoutListener {

	// At the initial loading time, the horizontal scroll view is not initialized properly,
	// so that we cannot get the right size and position; here we use 100 as default,
	// later it will be updated with the computed width in a more reliable callback
	public int mHoriziontalScrollIncrement = 100;
	/**
	 * Applied per position in onPageSelected. It stays 0.0 until onGlobalLayout has measured a
	 * thumbnail.
	 */
	public double mHorizontalScrollViewHighlightPositionMultiplier;

	public HorizontalScrollView mHorizontalScrollView;
	public LinearLayout mContainer;

	public ArrayList<GalleryItem> mList;
	public ViewPager mPager;
	public TextView mGalleryCaption;
	/**
	 * The previously selected page. Comparing it with the new one sets the strip's scroll
	 * direction.
	 */
	public int mLastPosition;
	public View mNoPhotosOverlay;
	public static final int GALLERY_REQUEST = 101;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == GALLERY_REQUEST) {
			if (data != null) {
				// A missing extra falls back to the first page.
				int lastImageSeen = data.getIntExtra(HybridGalleryActivity.getActivityResultKey(), 0);
				mPager.setCurrentItem(lastImageSeen);
				// Called directly so the strip and highlight catch up even when the pager is
				// already on this page.
				onPageSelected(lastImageSeen);
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mList = new ArrayList<>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_thumbnail_gallery, container, false);
		mNoPhotosOverlay = rootView.findViewById(R.id.no_photos_overlay);
		mNoPhotosOverlay.setVisibility(View.GONE);

		mPager = rootView.findViewById(R.id.main_image_pager);
		mPager.setPageMargin(0);
		mPager.addOnPageChangeListener(this);

		mHorizontalScrollView = rootView.findViewById(R.id.horizontal_scroll);
		mHorizontalScrollView.setSmoothScrollingEnabled(true);
		mContainer = rootView.findViewById(R.id.horizontal_scroll_container);

		mGalleryCaption = rootView.findViewById(R.id.gallery_caption_overlay);
		// Runs with the empty list from onCreate, so the no-photos overlay shows until onLoaded
		// supplies items.
		load();

		// Not removed here, so every layout pass re-measures the thumbnails.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

		// Set the gallery invisible until it finishes loading;
		// once event onLoaded gets called and all data is processed, it should be re-displayed
		rootView.setVisibility(View.GONE);

		return rootView;
	}

	@Override
	public void onGlobalLayout() {
		//check fragment view
		//check horizontal container
		//container child count >= 1
		if (isAdded()) {
			// The first thumbnail's width is taken as the width of every thumbnail.
			if (mContainer != null && mContainer.getChildAt(0) != null) {
				int viewWidth = mContainer.getChildAt(0).getMeasuredWidth();
				// With screenWidth 1080 and viewWidth 200 the multiplier below is (5.4 - 1) / 1080
				// + 1 ≈ 1.0041, just over 1.
				int screenWidth = getResources().getDisplayMetrics().widthPixels;
				//set increment
				mHoriziontalScrollIncrement = viewWidth;
				//calculate how much to move the scroll view for the main image to be centered
				mHorizontalScrollViewHighlightPositionMultiplier = ((float) screenWidth / viewWidth - 1) / screenWidth + 1;
			}
		}
	}

	@Override
	public void onLoaded() {
		super.onLoaded();

		// Without vehicle detail the list is left as it was, but the view is still made visible.
		if (getVehicleDetail() != null) {
			List<GalleryItem> items = ThumbnailGalleryFragmentUtilsKt.galleryItems(getVehicleDetail());
			setGalleryCaption(items);
			loadPhotos(items);
			setPagerClickListener();
		}

		View rootView = getView();
		if (rootView != null) {
			// Undoes the GONE set in onCreateView.
			rootView.setVisibility(View.VISIBLE);
		}
	}

	private void load() {
		// Drops old thumbnails so repeated calls do not duplicate them.
		mContainer.removeAllViews();

		if (mList.isEmpty()) {
			mNoPhotosOverlay.setVisibility(View.VISIBLE);
		} else {
			mNoPhotosOverlay.setVisibility(View.GONE);
			int i = 0;
			for (GalleryItem galleryItem : mList) {
				LayoutInflater inflater = LayoutInflater.from(getContext());
				View view = inflater.inflate(R.layout.thumbnail_gallery_thumbnail_image, null);
				ImageView imageView = view.findViewById(R.id.image);
				Glide.with(getContext()).load(galleryItem.getPhotoUrl()).into(imageView);
				view.findViewById(R.id.video_icon_overlay).setVisibility(
						galleryItem.isVideoPlaceholder() ? View.VISIBLE : View.GONE
				);
				// The tag holds the thumbnail's index, which the click handler reads back to
				// select that pager page.
				view.setTag(i++);

				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mPager.setCurrentItem((int) v.getTag());
					}
				});

				//add child view
				mContainer.addView(view);
			}

			// if the gallery only contains a single no video image we do not
			// display the horizontal gallery at all
			boolean singleImageNoVideo = GalleryItemUtilsKt.isSingleImageNoVideo(mList);

			mHorizontalScrollView.setVisibility(singleImageNoVideo ? View.GONE : View.VISIBLE);
		}

		// A new adapter wraps the current mList. loadPhotos replaces the list rather than mutating
		// it.
		mPager.setAdapter(new ThumbnailGalleryAdapter(mList));

		// Resets the strip scroll and the highlight to the first item.
		onPageSelected(0);
	}

	/**
	 * clear previous photos, add new photos to the list and set adapter data
	 *
	 * @param photos
	 */
	private void loadPhotos(List<GalleryItem> photos) {
		// A null photos list yields an empty gallery, and load then shows the no-photos overlay.
		mList = new ArrayList<>();
		if (photos != null) {
			mList.addAll(photos);
		}
		load();
	}

	private void setGalleryCaption(List<GalleryItem> items) {
		String caption = GalleryItemUtilsKt.contentSummary(items, getContext());

		boolean showCaption = !GalleryItemUtilsKt.isSingleImageNoVideo(items) && StringExtensionsKt.hasText(caption);

		if (showCaption) {
			mGalleryCaption.setText(caption);
		} else {
			// Hidden for a single still image or an empty summary. Nothing here makes it visible
			// again.
			mGalleryCaption.setVisibility(View.GONE);
		}
	}

	private void setPagerClickListener() {
		final GestureDetector scrollGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				final Context context = getContext();
				final Vehicle vehicle = getVehicle();

				// A single tap opens the full-screen gallery at the current page. With nothing to
				// show, the tap is not consumed.
				if (!mList.isEmpty() && context != null && vehicle != null) {
					String pageNameStockType = vehicle.getStockTypeForPageName();
					// The result returns through onActivityResult with GALLERY_REQUEST and the
					// last image seen.
					startActivityForResult(
							HybridGalleryActivity.getStartIntent(
									context,
									mList,
									mPager.getCurrentItem(),
									vehicle,
									getDealer(),
									("Search/" + pageNameStockType + " Search/Vehicle Details/Photos"),
									getDrv(),
									getDealerInspireLocationId()
							),
							GALLERY_REQUEST
					);
					return true;
				}

				return false;
			}
		});

		// Only what the detector handles counts as consumed, so swipes still reach the pager's own
		// paging.
		mPager.setOnTouchListener((v, event) -> scrollGestureDetector.onTouchEvent(event));
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// unused
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// unused
	}

	@Override
	public void onPageSelected(int position) {

		// the multiplier is computed in onGlobalLayout
		double startPosition = position * mHorizontalScrollViewHighlightPositionMultiplier;
		// E.g. increment 200, multiplier 1.0041, position 3: 200 - 3.01 ≈ 197 px, about one
		// thumbnail per page change. Before layout it is 100 px per step.
		double moveAmount = mHoriziontalScrollIncrement - startPosition;
		// Moving to an earlier page scrolls the strip left by the same amount.
		if (position < mLastPosition) {
			mHorizontalScrollView.smoothScrollBy(-(int) moveAmount, 0);
		} else if (position > mLastPosition) {
			mHorizontalScrollView.smoothScrollBy((int) moveAmount, 0);
		}
		mLastPosition = position;

		for (int i = 0; i < mContainer.getChildCount(); i++) {
			ImageView imageView = mContainer.getChildAt(i).findViewById(R.id.image);

			if (position == i) {
				// The selected thumbnail is dimmed to half opacity and all others are shown fully
				// opaque.
				imageView.setAlpha(0.5f);
			} else {
				imageView.setAlpha(1f);
			}
		}
	}
}
