/*
 * Adapts a wrapped call into a one-argument error callback that cancels the call when invoked. A
 * static dispatcher adds two more jobs: looking up a character filter by the Unicode
 * directionality of a char, and computing an integer weight from two views, a scroller helper and
 * a value bag. Every entry point reduces its numeric code to a selector using KeyState.key()
 * before branching.
 */
package app.core

import android.view.View

@KeepMarker4
class CancelOnErrorHandler2(@JvmField val cancellable: Call3<*>) : LambdaBase<UnitValue>(1), Dispatchable16<Throwable, UnitValue> {
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }

    // 1298 cancels the wrapped call whatever the error is
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        // Codes that reduce to anything but 1298 go to LambdaBase with the reduced selector, not
        // the original code.
        val selector = i % (0x4F9F5F50 xor KeyState.key())
        if (selector != 1298) {
            return super<LambdaBase>.dispatch(selector, *args)
        }
        // The throwable is only cast, never inspected, so a null error cancels the call just as a
        // real one does.
        args[0] as Throwable?
        cancellable.cancel()
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmStatic
        fun computeWeight(i: Int, vararg args: Any?): Any? {
            val selector = i % (0x4F9F5F50 xor KeyState.key())
            if (selector == 2) {
                val c = args[0] as Char
                val sharedFilter = CharArrayFilter.shared
                val directionality = Character.getDirectionality(c)
                // The lazily built map is keyed by directionality as an Int, so the byte from
                // Character.getDirectionality is widened before the lookup below.
                val lazyMap = CharArrayFilter.staticDispatch(111276) as LazyValue<*>
                val sharedFilter2 = CharArrayFilter.shared
                val filter = (lazyMap.value as Map<*, *>)[directionality.toInt()] as CharArrayFilter?
                if (filter == null) {
                    val seed = RandomSource3.nextInt()
                    val prefix = StringDecoder.decode(
                        "",
                        (((-12303).inv() and seed) or (seed.inv() and 0x300e.inv())).toShort(),
                        XorHelper.xor(RandomSource3.nextInt(), -19766).toShort()
                    )
                    val key = KeyState.key()
                    // A directionality with no filter is rejected; the message joins two built
                    // pieces around the directionality number.
                    throw IllegalArgumentException(
                        prefix + directionality.toInt() + StringDecoder2.decode(
                            "",
                            ((key or 0x6e00) and (key.inv() or 28160.inv())).toShort()
                        )
                    )
                }
                return filter
            } else if (selector != 3) {
                return null
            } else {
                val bag = args[0] as ValueBag
                val scroller = args[1] as ScrollerHelper
                val view = args[2] as View?
                val view2 = args[3] as View?
                val source = args[4] as ThrowableSource
                val measure = args[5] as Boolean
                // Stays 0 unless the source and bag flags are both non-zero and both views are
                // present.
                var weight = 0
                if (((source.dispatch(283973) as Int) != 0) && (bag.dispatch(141973) as Int) != 0 && view != null && view2 != null) {
                    weight = if (measure) {
                        val delta = (scroller.dispatch(34534, view2) as Int) - (scroller.dispatch(303127, view) as Int)
                        // The divisor (abs and 1) + (abs or 1) equals abs + 1, so equal positions
                        // divide by 1; e.g. delta 40 and abs 3 give 40 / 4 = 10, times the bag
                        // factor, truncated by toInt.
                        val abs = Math.abs((source.dispatch(214928, view) as Int) - (source.dispatch(245624, view2) as Int))
                        (delta.toFloat() / ((abs and 1) + (abs or 1)) * (bag.dispatch(57559) as Int)).toInt()
                    } else {
                        bag.dispatch(360682) as Int
                    }
                }
                return weight
            }
        }
    }
}
