/*
 * Copies font-related attribute ids from the app's resource class into static fields. It also
 * offers two unrelated helpers, chosen by a seed-reduced code. One maps each character of a
 * CharSequence, together with a running index, into a caller-supplied collection. The other
 * unboxes an array of ByteBoxer2 into a ByteArray and passes it on to ByteArrayOps.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * The constructor is private, so the type cannot be instantiated from outside; only its companion
 * members are used.
 */
@Retained
class FontAttributes private constructor() {
    companion object {
        /**
         * Each field copies an id from R.attr when the class initialises, and JvmField exposes it
         * to Java callers as a plain static field.
         */
        @JvmField
        val FONT_PROVIDER_PACKAGE: Int = R.attr.fontProviderPackage
        @JvmField
        val FONT_PROVIDER_FETCH_TIMEOUT: Int = R.attr.fontProviderFetchTimeout
        @JvmField
        val FONT_PROVIDER_CERTS: Int = R.attr.fontProviderCerts
        @JvmField
        val FONT_PROVIDER_FETCH_STRATEGY: Int = R.attr.fontProviderFetchStrategy
        @JvmField
        val FONT_PROVIDER_QUERY: Int = R.attr.fontProviderQuery
        @JvmField
        val TTC_INDEX: Int = R.attr.ttcIndex
        @JvmField
        val FONT_STYLE: Int = R.attr.fontStyle
        @JvmField
        val FONT_PROVIDER_AUTHORITY: Int = R.attr.fontProviderAuthority
        @JvmField
        val FONT: Int = R.attr.font
        @JvmField
        val ALPHA: Int = R.attr.alpha
        @JvmField
        val FONT_VARIATION_SETTINGS: Int = R.attr.fontVariationSettings
        @JvmField
        val FONT_WEIGHT: Int = R.attr.fontWeight

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor SeedSource.seed())) {
                2 -> {
                    val sequence = os[0] as CharSequence
                    // The destination is filled in place and also returned, so new results are
                    // appended after anything already in it.
                    val destination = os[1] as MutableCollection<Any?>
                    val transform = os[2] as BinaryOp<Any?, Any?, Any?>
                    var position = 0
                    var index = 0
                    while (position < sequence.length) {
                        val item = sequence[position]
                        val current = index
                        // The transform receives the value index had before it was advanced
                        // through Adder.add. Only position drives the loop.
                        index = Adder.add(index, 1)
                        destination.add(transform.invoke(current, item))
                        position++
                    }
                    return destination
                }
                3 -> {
                    val boxes = os[0] as Array<ByteBoxer2>
                    val length = boxes.size
                    // The output has one byte per box, copied in order from each box's data field,
                    // so an empty array yields an empty ByteArray before the final call.
                    val result = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        result[index] = boxes[index].data
                        index++
                    }
                    return ByteArrayOps.invokeStatic(364518, result) as ByteArray
                }
                else -> return null
            }
        }
    }
}
