/*
 * Pairs an action string with an Intent and checks both in the constructor. Each argument goes
 * through a helper call along with a message built at runtime, and the value that call returns is
 * stored in the matching property. The companion routine returns the one element of a ShortArray
 * that a predicate accepts. Its branch comes from id modulo a value derived from KeyState.key();
 * only remainder 2 does any work.
 */
package app.core

import android.content.Intent

import androidx.annotation.NonNull

import com.google.android.gms.common.annotation.KeepForSdk

@KeepForSdk
@KeepMarker4
class ActionIntent(
        @KeepMarker4 @NonNull action: String,
        @KeepMarker4 @NonNull intent: Intent) {

    val action: String

    val intent: Intent
    companion object {
        // Returns the single element of the array accepted by the predicate
        fun findSingleMatch(id: Int, vararg args: Any?): Any? {
            // Only remainder 2 runs the search; any other remainder returns null without reading
            // args.
            val op = id % (0x4f9f5f50 xor KeyState.key())
            if (op == 2) {
                val values = args[0] as ShortArray
                val predicate = args[1] as Dispatchable16<*, *>
                val length = values.size
                // found and single record the first accepted value, so at most one value is ever
                // kept.
                var found = false
                var single: Short? = null
                var index = 0
                while (index < length) {
                    val value = values[index]
                    // The predicate is invoked through dispatch with a fixed id and the current
                    // element, and its result is cast to Boolean.
                    if ((predicate.dispatch(243029, value) as Boolean)) {
                        // A second accepted element ends the scan with IllegalArgumentException,
                        // so duplicates never return a value.
                        if (found) {
                            val key = ViewStyle.mix(RandomSource.nextInt(), 5736).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val mapper = GlyphMapper.forChar(ch)
                                codes[count] = mapper.fromCode(mapper.toCode(ch) - SumOps.sum(AddOps.add(key.toInt(), key.toInt()), count))
                                count = AddOps.add(count, 1)
                            }
                            val message = String(codes, 0, count)
                            throw IllegalArgumentException(message)
                        }
                        single = value
                        found = true
                    }
                    index = PlusOps.plus(index, 1)
                }
                // No accepted element at all gives NoSuchElementException, including for an empty
                // array.
                if (!found) {
                    val seed = RandomSource.nextInt()
                    val message = HintDecoder.decode("", (13963.inv() and seed or (seed.inv() and 0x368b)).toShort())
                    throw NoSuchElementException(message)
                }
                // For values [1, 4, 6] and a predicate accepting values above 5, only 6 matches
                // and is returned; with a predicate accepting even values, 4 and then 6 match, so
                // the call throws.
                return single as Short
            }
            return null
        }
    }

    init {
        this.action = ValidationException2.requireNonEmpty(379865, action, StringDecoder.decode("", KeyMixer.combine(KeyState.key(), 12226).toShort())) as String
        this.intent = TimedRecord3.requireNonNull(345336, intent, ContentChangeObserver.decode("", ViewStyle.mix(KeyOffset.current(), 17664).toShort(), ForwardingCollection.xor(KeyOffset.current(), 31761).toShort())) as Intent
    }
}
