/*
 * Shares posted video data between the activity and player fragments.
 */
package com.torsavex.android.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoGalleryViewModel : ViewModel() {
    val videoData: MutableLiveData<VideoData> = MutableLiveData()
}
