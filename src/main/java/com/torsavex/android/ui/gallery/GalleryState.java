/*
 * Describes a media gallery as a list of GalleryItem entries and offers static helpers, each
 * taking the state as $this, that derive photo and video lists, a count title and a single-item
 * check. The helpers split getMedia by getHasCaption: items without a caption count as photos and
 * items with one count as videos. getTitle and the label helpers read the counts back through the
 * interface methods.
 */
package com.torsavex.android.ui.gallery;

import java.util.ArrayList;
import java.util.List;

public interface GalleryState {
    List getPhotos();

    List getVideos();

    String getTitle();

    List getMedia();

    boolean hasVideos();

    abstract class GalleryStateHelpers {
        public static String getTitle(GalleryState $this) {
            // For example, 3 photos and 2 videos give "3 photos | 2 videos", and with no videos
            // only the photo part shows, such as "1 photo".
            return $this.getVideos().isEmpty() ? $this.getPhotos().size() + " " + photoLabel($this) : $this
                .getPhotos()
                .size() + " " + photoLabel($this) + " | " + $this.getVideos().size() + " " + videoLabel($this);
        }

        public static String photoLabel(GalleryState $this) {
            // Only a count of exactly 1 is singular, so 0 photos reads "0 photos".
            return $this.getPhotos().size() == 1 ? "photo" : "photos";
        }

        public static String videoLabel(GalleryState $this) {
            return $this.getVideos().size() == 1 ? "video" : "videos";
        }

        public static List getPhotos(GalleryState $this) {
            Iterable media = $this.getMedia();
            ArrayList photos = new ArrayList();

            for(Object element : media) {
                GalleryItem item = (GalleryItem)element;
                // Both filters keep media order and build a fresh list on each call.
                if (!item.getHasCaption()) {
                    photos.add(element);
                }
            }

            return photos;
        }

        public static List getVideos(GalleryState $this) {
            Iterable media = $this.getMedia();
            ArrayList videos = new ArrayList();

            for(Object element : media) {
                GalleryItem item = (GalleryItem)element;
                if (item.getHasCaption()) {
                    videos.add(element);
                }
            }

            return videos;
        }

        // True when there are no videos and exactly one media item.
        public static boolean hasVideos(GalleryState $this) {
            return $this.getVideos().isEmpty() && $this.getMedia().size() == 1;
        }
    }
}
