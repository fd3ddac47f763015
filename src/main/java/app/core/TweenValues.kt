/*
 * Holds start and end pixel values, a duration and an optional interpolator, and pushes them to a
 * GroupView's layout when asked. Setters reached through call mark the holder dirty, and a later
 * update sends the values once, choosing the runner method by whether an interpolator is set. A
 * non-negative selectedIndex takes priority over pending values and is sent on its own. A counter
 * tracks consecutive dirty updates and resets on an update with nothing pending.
 */
package app.core

import android.view.animation.Interpolator
import androidx.annotation.Px

/**
 * A value holder for tweening scalar values.
 */
@KeepMarker4
class TweenValues @KeepMarker4 constructor(@KeepMarker4 @Px var start: Int, @KeepMarker4 @Px var end: Int,
                                           var duration: Int, @KeepMarker4 var interpolator: Interpolator?) {
    companion object {
        /** The duration is unset. */
        const val UNSET = Int.MIN_VALUE

        /**
         * Picks an element of a [LongArray] through [Random2.instance].
         */
        @JvmStatic
        fun pick(nonce: Int, vararg ops: Any?): Any? {
            when (nonce % (0x4f9f5f50 xor DispatchKey.get())) {
                14 -> {
                    val longs = ops[0] as LongArray
                    val random = Random2.instance
                    // An empty array has no element to pick, so it throws NoSuchElementException
                    // instead of asking for an index.
                    if (longs.isEmpty()) {
                        throw NoSuchElementException(
                            StringCipher.decode("", (CipherKey.get() xor 0x4a12).toShort(),
                                (CipherKey.get() xor 0x7f0a).toShort())
                        )
                    }
                    // The index comes from Random2, called with the array size.
                    return longs[random.call(134307, longs.size) as Int]
                }
                else -> return null
            }
        }
    }

    /**
     * Leaves the duration at UNSET and the interpolator null.
     */
    constructor(@KeepMarker4 @Px start: Int, @KeepMarker4 @Px end: Int) : this(start, end, UNSET, null)

    constructor(@KeepMarker4 @Px start: Int, @KeepMarker4 @Px end: Int, duration: Int) :
            this(start, end, duration, null)

    // When non-negative, handed to the view on the next update instead of the values.
    var selectedIndex = -1
    var updateCount = 0
    var dirty = false

    /**
     * Hands the pending values (or [selectedIndex]) to [view].
     */
    internal fun update(view: GroupView?) {
        val index = selectedIndex
        // The index is consumed once: resetting it to -1 and clearing dirty means any value
        // changes pending at this point are dropped rather than sent on a later update.
        if (index >= 0) {
            selectedIndex = -1
            view!!.dispatch(268641, index)
            dirty = false
            return
        }
        if (dirty) {
            // The checks run in order, so an interpolator paired with a duration below 1 fails on
            // this first exception rather than the next one.
            if (interpolator != null && duration < 1) {
                throw IllegalStateException(
                    StringDecoder.decode("", (CipherKey.get() xor 0x4e08).toShort(),
                        KeyMixer.mix(CipherKey.get(), 29656).toShort())
                )
            }
            if (duration < 1) {
                throw IllegalStateException(
                    StringUnscrambler.decode("", (CipherKey.get() xor 0x7641).toShort(),
                        (CipherKey.get() xor 0x387f).toShort())
                )
            }

            val interpolator = interpolator
            if (interpolator == null) {
                val delta = duration
                val runner = view!!.layout
                if (delta == UNSET) {
                    val computed = ScrollRunner.dispatchStatic(283945, runner, start, end, 0, 0) as Int
                    runner.dispatch(264755, start, end, computed)
                } else {
                    runner.dispatch(134297, start, end, delta)
                }
            } else {
                // With an interpolator set, start, end, duration and the interpolator all go to
                // the layout in a single call.
                view!!.layout.dispatch(157320, start, end, duration, interpolator)
            }

            // Counts dirty updates in a row; the count is reset only when an update finds nothing
            // pending.
            updateCount = IntMath.add(updateCount, 1)
            if (updateCount > 10) {
                val first = (DispatchKey.get() xor 0x5c68).toShort()
                val second = (DispatchKey.get() xor 0x7816).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var position = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[position] = codec.fromIndex(IntMath.add(codec.toIndex(code) - (first + position), second.toInt()))
                    position = (position and 1) + (position or 1)
                }
                String(codes, 0, position)
                TextUnmasker.decode("", (CipherKey.get() xor 0x5735).toShort())
            }
            dirty = false
            return
        }
        // Reached only when there is no selected index and nothing dirty, so an idle update
        // restarts the consecutive count.
        updateCount = 0
    }

    /**
     * Reads or writes a value, or runs [update], depending on [opcode].
     */
    fun call(opcode: Int, vararg ops: Any?): Any? {
        var result: Any? = null
        when (opcode % (0x4f9f5f50 xor DispatchKey.get())) {
            // Only the getter cases 1 to 4 set result; the setter cases and the update case leave
            // it null.
            1 -> result = duration
            2 -> result = start
            3 -> result = end
            4 -> result = interpolator
            5 -> update(ops[0] as GroupView?)
            6 -> {
                val value = ops[0] as Int
                // Each single-value setter flags the holder so that the next update sends the new
                // values.
                dirty = true
                duration = value
            }
            7 -> {
                val value = ops[0] as Int
                dirty = true
                start = value
            }
            8 -> {
                val value = ops[0] as Int
                dirty = true
                end = value
            }
            9 -> {
                val value = ops[0] as Interpolator?
                dirty = true
                interpolator = value
            }
            10 -> {
                // Replaces all four values and raises the dirty flag once, so a single update
                // sends them together.
                val newStart = ops[0] as Int
                val newEnd = ops[1] as Int
                val newDuration = ops[2] as Int
                val newInterpolator = ops[3] as Interpolator?
                start = newStart
                end = newEnd
                duration = newDuration
                interpolator = newInterpolator
                dirty = true
            }
            else -> return null
        }

        return result
    }
}
