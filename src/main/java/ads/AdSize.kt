package ads

import com.google.android.gms.ads.AdSize as GoogleAdSize

/**
 * The ad sizes a search results slot accepts, by kind of slot.
 */
object AdSize {
    val DEFAULT: GoogleAdSize = GoogleAdSize.MEDIUM_RECTANGLE
    val LISTING: GoogleAdSize = GoogleAdSize.BANNER
    val BRANDED: GoogleAdSize = GoogleAdSize.LARGE_BANNER
}
