/*
 * Holds two static helpers chosen by a seed-reduced message: adding a non-null element to a
 * collection, and building styled text.
 */
package app.core

import android.text.SpannableStringBuilder
import android.text.SpannedString

object SpannedTexts {

    @JvmStatic
    fun dispatchStatic(message: Int, vararg args: Any?): Any? {
        var text: SpannedString? = null
        when (message % (0x4f9f5f50 xor DispatchSeed.get())) {
            2 -> {
                val collection = args[0] as MutableCollection<Any?>
                val element = args[1]
                // Null elements are skipped silently, and this branch returns null.
                if (element != null) {
                    collection.add(element)
                }
            }
            3 -> {
                val initializer = args[0] as Dispatchable16<*, *>
                // The initializer fills a fresh builder through message 250703, and the result is
                // copied into an immutable SpannedString.
                val builder = SpannableStringBuilder()
                initializer.dispatch(250703, builder)
                text = SpannedString(builder)
            }
            else -> return null
        }
        return text
    }
}
