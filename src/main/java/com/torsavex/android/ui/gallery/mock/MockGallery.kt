/*
 * Supplies fixed GalleryData instances built from hard-coded URLs. Each builder returns an
 * anonymous GalleryData whose galleryItems getter rebuilds its list on every read, so each read
 * yields a new list. getMockGalleryData mixes the shared image pool with the single video entry,
 * while the other two builders each return one image item.
 */
package com.torsavex.android.ui.gallery.mock

import com.torsavex.android.ui.gallery.GalleryData
import com.torsavex.android.gallery.GalleryItem

/**
 * Shared pool of 22 image URLs. getMockGalleryData uses all of them and getMockSingleImageNoVideo
 * takes index 3, so the pool must keep at least four entries.
 */
private val mockImageUrls = listOf(
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/763094ceff8a1123a2fbaec437844de0.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/7fee9599c45c5a59b27ee4d1e46d3acb.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/bf6adc8ec3eb866068aa1244462ccdc5.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/edb84b14247ace2488769e815f4995ef.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/95dd3cf41687e4ff42618b861113e791.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/6e3dfa20aa48a320560c7d889f603360.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/54e08e94ed3309c59c95c4724234a4af.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/71ed46d0fb35c45dec5b219d49e76ef2.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/176de4b7e16f2dbaa09b8a00b719a736.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/841a50bade8b7de2ea595be378267a5d.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/27269597153d891e6f212935f64e80ad.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/7c15cd8b0107f01b200b858c10aa8875.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/d3d27f8964bc648c7d6d81e5e8ca455e.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/fe95afab82176101a491b6101b6cd485.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/abb1538f4f335c6c3d36b8819fbadbd3.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/3afc47d4daa351b8548e763a850d457b.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/0b0ad83c99a7cd5ab03b0e31c709e5e9.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/397d79cc040bbda5c155697723a6217b.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/d8b171b689a6c9549ac2ed4259f6dfcd.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/ddae78ea646328e32f19e4b21b67cdad.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/ba3250ac017af9e1e081ff74ccd3dcb4.jpg",
    "https://images.example/supersized/in/v1/424541/3N1AB8DV9LY231897/0f282f1558140876c483c08e739dc7d1.jpg",
)

/**
 * Only index 0 is ever read, so any further entries would be ignored.
 */
private val mockVideoUrls = listOf(
    "https://videos.example/v1.0/index.php?ctx=4CU6WABH&prid=2250161",
)

fun getMockGalleryData(): GalleryData {
    return object : GalleryData {
        /**
         * Copying into a mutable list leaves the shared pool unchanged when the video URL is
         * inserted.
         */
        override val galleryItems: List<GalleryItem> get() {
            val images = mutableListOf<String>()
            images.addAll(mockImageUrls)
            // Inserting at 4 shifts pool entries 4 to 21 up to indices 5 to 22, giving 23 items;
            // add throws if the pool has fewer than four entries.
            images.add(4, mockVideoUrls[0])

            // Item 4 is the video; it is shown with the first image.
            return images.mapIndexed { i, image ->
                GalleryItem(if (i == 4) mockImageUrls[0] else image, false, if (i == 4) image else null)
            }
        }
    }
}

fun getMockSingleImageNoVideo(): GalleryData {
    return object : GalleryData {
        /**
         * Uses the two-argument GalleryItem form, so no video URL is supplied.
         */
        override val galleryItems get() = listOf(GalleryItem(mockImageUrls[3], false))
    }
}

fun getMockStockPhoto(): GalleryData {
    return object : GalleryData {
        override val galleryItems: List<GalleryItem> get() {
            // This is the only builder that passes true as the second argument, and its URL does
            // not come from the shared pool.
            return listOf(
                GalleryItem(
                    "https://images.example/supersized/in/v1/439721/1C4GJXANXLW223968/ce356d6f39c1149f4adee96325c47cf5.jpg",
                    true
                )
            )
        }
    }
}
