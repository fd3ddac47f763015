/*
 * Builds a LocationServiceClient from positional dispatch arguments, and the companion joins two
 * iterables into a List. Both pick their branch by the id's remainder against a seed-derived
 * divisor and return null for any other remainder.
 */
package app.core

import android.content.Context
import android.os.Looper

@KeepMarker4
class ConnectionBuilder : DispatchBase25<LocationServiceClient, Checker>() {

    // Builds the client from (context, looper, settings, unused, callbacks, failure listener).
    private fun createClient(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                val context = args[0] as Context
                val looper = args[1] as Looper
                val settings = args[2] as ClientSettings
                // args[3] is skipped, so the callbacks and the failure listener come from
                // positions 4 and 5.
                val callbacks = args[4] as ConnectionCallbacks
                val failureListener = args[5] as ConnectionFailedListener
                // key and offset are cut to 16 bits and widened back to Int, so each lies in the
                // signed short range.
                val key = SeedMixer.mix(CipherSeed.value(), 11414).toShort().toInt()
                val offset = SeedBlender.blend(CipherSeed.value(), 16485).toShort().toInt()
                // Decodes the string handed to the client
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val glyph = Glyph.forCode(code)
                    val value = glyph.toValue(code)
                    val shift = IndexMath.add(key, index)
                    // (shift and value) + (shift or value) equals shift + value, so each code
                    // becomes its value plus key plus its position, minus offset.
                    codes[index] = glyph.fromValue((shift and value) + (shift or value) - offset)
                    // (index and 1) + (index or 1) equals index + 1, so when the loop ends, index
                    // is the number of codes written.
                    index = (index and 1) + (index or 1)
                }
                val text = String(codes, 0, index)
                // The constructor takes callbacks and the listener before the text and settings,
                // which is not the order the arguments arrive in.
                LocationServiceClient(
                    context,
                    looper,
                    callbacks,
                    failureListener,
                    text,
                    settings
                )
            }

            else -> null
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = createClient(id, *args)

    companion object {
        // Joins two iterables into one list.
        @JvmStatic
        fun concat(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                5 -> {
                    val first = args[0] as Iterable<*>
                    val second = args[1] as Iterable<*>
                    val list: List<*>
                    // A Collection first argument is joined by ListOps with selector 2. Otherwise
                    // both iterables are added in order to a new ArrayList through ListUtils, and
                    // the Boolean each add returns is discarded.
                    if (first is Collection<*>) {
                        list = ListOps.call(2, first, second) as List<*>
                    } else {
                        list = ArrayList<Any?>()
                        ListUtils.dispatch(57559, list, first) as Boolean
                        ListUtils.dispatch(57559, list, second) as Boolean
                    }
                    list
                }

                else -> null
            }
        }
    }
}
