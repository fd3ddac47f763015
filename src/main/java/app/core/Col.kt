/*
 * FontAttrs exposes the app's font-related attribute ids from the generated R class as static
 * fields. It also has a selector-driven helper that turns an array into a list, passing each
 * element's index to the transform.
 */
package app.core

import com.fendaria.clarity.mobile.R

import java.util.ArrayList

@Keep
class FontAttrs private constructor() {

    companion object {
        /**
         * Each field holds the R.attr id read when the companion is initialized, so Java callers
         * reach it as a plain static field.
         */
        @JvmField
        val fontProviderPackage = R.attr.fontProviderPackage
        @JvmField
        val fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout
        @JvmField
        val fontProviderCerts = R.attr.fontProviderCerts
        @JvmField
        val fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy
        @JvmField
        val fontProviderQuery = R.attr.fontProviderQuery
        @JvmField
        val fontProviderAuthority = R.attr.fontProviderAuthority
        @JvmField
        val fontVariationSettings = R.attr.fontVariationSettings
        @JvmField
        val ttcIndex = R.attr.ttcIndex
        @JvmField
        val fontStyle = R.attr.fontStyle
        @JvmField
        val alpha = R.attr.alpha
        @JvmField
        val fontWeight = R.attr.fontWeight
        @JvmField
        val font = R.attr.font

        /**
         * Returns a `List` containing the results of applying the given transform function to
         * each element of this original array paired with its index in this original array.
         */
        @JvmStatic
        fun mapIndexed(i: Int, vararg args: Any?): Any? {
            // Only one remainder of i modulo the KeyState-derived divisor maps the array; other
            // selectors return null.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val items = args[0] as Array<Any?>
                    val transform = args[1] as BinaryOp<Int, Any?, Any?>
                    // The list is presized to the array length and keeps the array's order.
                    val tos: MutableCollection<Any?> =
                        ArrayList<Any?>(items.size)
                    var index = 0
                    for (item in items) {
                        // index++ hands over the current index and then advances it, so the first
                        // element is paired with 0 and an empty array gives an empty list.
                        tos.add(transform.invoke(index++, item))
                    }
                    return tos
                }
            }
            return null
        }
    }
}
