/*
 * Forwards text changes from a RxRefillFragment's field to a TextInputHandler obtained from the
 * fragment's static dispatch. A numbered call can also trigger onTextChanged. A static helper
 * builds an insertion-ordered map from a byte array, using a lookup that turns each byte into a
 * KeyValuePair.
 */
package app.core

import java.util.LinkedHashMap

@KeepMarker4
class TextChangeForwarder2(@JvmField val target: RxRefillFragment) :
    TextChangeListener() {

    /**
     * The handler is looked up again on every change. It receives the text as a String, with null
     * becoming an empty string, plus start and count.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (RxRefillFragment.dispatchStatic5(249592, target) as TextInputHandler)
            .dispatch(364522, s?.toString() ?: "", start, count)
    }

    // Routes numbered calls to this class's members.
    override fun call(code: Int, vararg args: Any?): Any? =
        when (val index = code % (0x4f9f5f50 xor DispatchSeed.value())) {
            // The call returns null after forwarding. Other remainders go to TextChangeListener's
            // call.
            2860 -> {
                onTextChanged(args[0] as CharSequence?, args[1] as Int, args[2] as Int, args[3] as Int)
                null
            }
            else -> super.call(index, *args)
        }

    companion object {

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> toMap(args[0] as ByteArray, args[1] as Dispatchable16<*, *>)
                else -> null
            }

        /** Turns each byte into a key/value entry and collects them in order. */
        private fun toMap(bytes: ByteArray, lookup: Dispatchable16<*, *>): Map<Any?, Any?> {
            val capacity = CollectionSizing.mapCapacity(bytes.size)
            // The initial capacity is never below 16, so an empty array still yields an empty map
            // with that capacity.
            val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
            for (byte in bytes) {
                val entry = lookup.dispatch(204659, byte) as KeyValuePair
                // Bytes that map to the same key overwrite the earlier value but keep the first
                // position. For example, the bytes 1, 2, 1 with keys a, b, a give two entries, in
                // the order a then b.
                map[entry.key] = entry.value
            }
            return map
        }
    }
}
