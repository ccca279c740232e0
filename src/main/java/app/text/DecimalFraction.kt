/*
 * Holds a decimal number as an Int of unscaled digits plus a non-negative scale, and scales it
 * with factors from PowersOfTen.table. compareTo and equals lift both values to the larger scale,
 * so equal values with different scales count as equal; hashCode throws, so instances can't be
 * hash keys.
 */
package app.text

import kotlin.math.abs
import kotlin.math.max

class DecimalFraction(val unscaled:Int, val scale:Int) : Comparable<DecimalFraction> {
    init {
        require(scale >= 0) { "Digits must be non-negative, but was $scale" }
    }
    override fun compareTo(other: DecimalFraction): Int {
        val targetScale = max(scale, other.scale)
        // The Long arithmetic keeps the scaled-up products from wrapping around.
        val valueA = rescaleLong(targetScale)
        val valueB = other.rescaleLong(targetScale)
        return valueA.compareTo(valueB)
    }

    private fun rescaleLong(targetScale:Int):Long {
        return unscaled.toLong() * PowersOfTen.table[targetScale - this.scale]
    }

    fun rescale(targetScale:Int):Int {
        return if(targetScale == this.scale) {
            unscaled
        } else if(targetScale > this.scale) {
            unscaled.times(PowersOfTen.table[targetScale - this.scale])
        } else {
            // Scaling down divides, which truncates toward zero and drops the extra digits.
            unscaled.div(PowersOfTen.table[this.scale - targetScale])
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is DecimalFraction && compareTo(other) == 0
    }

    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String {
        val scaleDivisor = PowersOfTen.table[this.scale]
        val integerPart = this.unscaled.div(scaleDivisor)
        val fractionalPart = unscaled % scaleDivisor
        // An integer part of 0 carries no sign, so the minus for a negative value is added here.
        val sign = if (unscaled < 0 && integerPart == 0) "-" else ""
        return "$sign$integerPart.${(scaleDivisor + abs(fractionalPart)).toString().removePrefix("1")}"
    }
}
