/*
 * Collects settings for a Configuration2 under a required channel id, reachable only through
 * dispatch selectors that unpack positional arguments and call private setters. Each setter
 * returns the same Builder, so calls can be chained. The build branch passes the current fields,
 * including the same tags set and extras Bundle objects, to Configuration2. The companion adds a
 * helper that returns the largest value of a LongArray, or null when the array is empty.
 */
package app.core

import android.os.Bundle
import androidx.annotation.NonNull
import java.util.HashSet

@KeepMarker4
class Builder(
    @NonNull @KeepMarker4
    channelId: String?
) {
    var items: Array<CharSequence>? = null
    var title: CharSequence? = null
    @KeepMarker4
    val tags: MutableSet<String> = HashSet()
    val extras = Bundle()
    var cancelable: Boolean = true
    val channelId: String

    init {
        // A null channel id is rejected here, so channelId is never null once construction
        // succeeds.
        if (channelId == null) {
            throw IllegalArgumentException(
                LabelDecoder.decode("", SeedBlend.blend(KeyStream.value(), -17916).toShort())
            )
        }
        this.channelId = channelId
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
        7 -> {
            val title: CharSequence? = args[0] as CharSequence?
            title(title)
        }

        6 -> {
            @Suppress("UNCHECKED_CAST")
            val items = args[0] as Array<CharSequence>?
            items(items)
        }

        5 -> {
            val cancelable = args[0] as Boolean
            cancelable(cancelable)
        }

        4 -> {
            val tag = args[0] as String
            val add = args[1] as Boolean
            addTag(tag, add)
        }

        // Returns the extras Bundle itself rather than a value from it, so callers can put entries
        // into it directly.
        3 -> extras
        2 -> build()
        1 -> {
            val extras = args[0] as Bundle?
            extras(extras)
        }

        else -> null
    }

    private fun title(title: CharSequence?): Builder {
        this.title = title
        return this
    }

    private fun items(items: Array<CharSequence>?): Builder {
        this.items = items
        return this
    }

    private fun cancelable(cancelable: Boolean): Builder {
        this.cancelable = cancelable
        return this
    }

    private fun extras(extras: Bundle?): Builder {
        // Merges rather than replaces: keys from the given bundle overwrite matching keys, other
        // keys stay, and null leaves extras unchanged.
        extras?.let { this.extras.putAll(it) }
        return this
    }

    private fun build(): Configuration2 {
        return Configuration2(
            channelId,
            title,
            items,
            cancelable,
            extras,
            tags
        )
    }

    private fun addTag(tag: String, add: Boolean): Builder {
        // true inserts the tag and false removes it; adding a duplicate or removing an absent tag
        // leaves the set unchanged.
        if (add) tags.add(tag)
        else tags.remove(tag)
        return this
    }

    companion object {
        fun maxLong(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.key())) {
            9 -> {
                val values = args[0] as LongArray
                maxLongImpl(*values)
            }

            else -> null
        }

        private fun maxLongImpl(vararg values: Long): Long? {
            if (values.isEmpty()) return null

            var max = values[0]
            // values[0] seeds max, so the loop starts at index 1 and treats upper as the last
            // index to visit; for [4, 9, 2] with upper 2, max goes 4, then 9, stays 9, and 9 is
            // returned.
            val upper = ArrayIndices.call(203393, values) as Int
            var index = 1
            // When upper is below 1 the loop is skipped and values[0] is returned.
            if (upper >= 1) {
                while (true) {
                    val value = values[index]
                    if (max < value) max = value
                    if (index == upper) break
                    index = Plus.of(index, 1)
                }
            }
            return max
        }
    }
}
