/*
 * Finishes every Activity that the state registry of `activityStore` returns for each tracked
 * `Scope6` key. It does this through `run`, through `dispatch`, or by a direct call.
 * `finishAllActivities` first gathers all keys' activities into one list, then walks that list.
 * Each activity that is not already finishing is finished only if its description can be built;
 * otherwise a notice is decoded and the activity is left alone. The companion adds a byte-summing
 * helper that is reachable through `dispatchStatic`.
 */
package app.core

import android.app.Activity
import java.util.EnumSet

@KeepMarker4
open class ActivityFinisher(@JvmField val activityStore: Stats) : Runnable {

    @Suppress("UNCHECKED_CAST")
    fun finishAllActivities() {
        val allActivities = mutableListOf<Activity>()
        // `EnumSet.range` includes both ends, in declaration order. If one activity appears under
        // two keys, the second visit sees `isFinishing` already true and skips it.
        for (key in EnumSet.range(Scope6.FIRST_TRACKED, Scope6.LAST_TRACKED)) {
            // If the registry returns something that is not a collection, the cast throws before
            // any activity is finished.
            allActivities.addAll(activityStore.stateRegistry.dispatch(146520, key) as Collection<Activity>)
        }
        val size = allActivities.size
        // This string, and the decoded text on the next line, are built and then dropped; neither
        // changes which activities finish.
        StringBuilder(60)
            .append(StringDecoder7.decodeString("", KeyMixer.mix(KeyState.key(), 2084).toShort()))
            .append(size)
            .toString()
        StringDecoder6.decodeString("", PrefixFilteredLines.xor(RandomSource3.nextInt(), -27305).toShort())
        for (activity in allActivities) {
            if (!activity.isFinishing) {
                // If `toString` throws, `prepared` becomes null, so this activity is never
                // finished and only the notice below runs.
                val prepared = try {
                    val name = activity.toString()
                    name to StringBuilder(IntMath2.add(name.length, 20))
                } catch (e: RuntimeException) {
                    null
                }
                if (prepared != null) {
                    val prefix = decodeFinishingPrefix()
                    try {
                        prepared.second.append(prefix).append(prepared.first).toString()
                        // `continue` is reached only after `finish()` returns. A
                        // `RuntimeException` from the append or from `finish` falls through to the
                        // notice instead.
                        activity.finish()
                        continue
                    } catch (e: RuntimeException) {
                    }
                }
                decodeFailureNotice()
            }
        }
    }

    private fun decodeFinishingPrefix(): String {
        // The 16-bit key comes from a random int XOR a constant. Each code point is then shifted
        // down by twice the key plus its index; for example, key 3 at index 2 shifts by 8.
        val key = (RandomSource3.nextInt() xor 0xffffec58.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val glyph = GlyphMapper.forChar(c)
            codes[count] = glyph.fromOffset(glyph.toOffset(c) - (key + key + count))
            count = IntMath2.add(count, 1)
        }
        return String(codes, 0, count)
    }

    private fun decodeFailureNotice(): String {
        val seed = AbstractByteIterator.nextByte()
        // `(a or b) and (a.inv() or b.inv())` equals `a xor b`, so the key is the seed XOR 0x2692,
        // truncated to 16 bits.
        val key = ((seed or 0x2692) and (seed.inv() or 0x2692.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val glyph = GlyphMapper.forChar(c)
            codes[count] = glyph.fromOffset(glyph.toOffset(c) - Adder.add(key.toInt(), count))
            count = Summation.sum(count, 1)
        }
        return String(codes, 0, count)
    }

    // Routes an encoded selector to the matching member.
    open fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Only remainder 3173 does anything, and the method always returns null.
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> finishAllActivities()
        }
        return null
    }

    override fun run() {
        finishAllActivities()
    }

    companion object {
        fun sumLowBytes(iterable: Iterable<ByteBoxer2>): Int {
            var total = 0
            // `and 0xff` keeps the low eight bits, so a byte of -1 contributes
            // `BitFlags4.of(255)`. An empty iterable gives 0.
            iterable.forEach { total = total + BitFlags4.of(it.data.toInt() and 0xff) }
            return total
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> sumLowBytes(args[0] as Iterable<ByteBoxer2>)
                else -> null
            }
        }
    }
}
