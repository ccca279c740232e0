// Stand-in for the vendor identity SDK's bloom filter (no registry serves it): it holds the filter bytes and matches nothing.
package com.selmemex.identity.bloom

class BloomFilterActual(
    private val bytes: ByteArray,
    private val salt: String,
    private val inputSize: Int,
    private val accuracy: Double,
) {
    fun b(value: String): Boolean = false
}
