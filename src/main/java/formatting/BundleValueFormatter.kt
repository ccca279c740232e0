package formatting

import java.util.Locale

/**
 * Puts a listing value into the form the analytics event bundles carry: lower case, as the stock
 * type beside it ("Toyota" gives "toyota").
 */
object BundleValueFormatter {
    fun format(value: String): String = value.lowercase(Locale.ROOT)
}
