/*
 * Tests a holder against an expected chart, and its companion reads a view's margin or turns a
 * value source into an IndexedDispatchable. invoke first lets KindDispatch veto the holder, then
 * follows two dispatch steps to a listener and compares the value that listener reports with
 * expected. toIndexedDispatchable either unwraps an ExtendedDispatchable or throws an exception.
 * The exception's text is built from two shifted code-point sequences, the source and the source's
 * class.
 */
package app.core

import android.view.View
import android.view.ViewGroup

class ChildMatchPredicate(
    @JvmField val expected: AbstractGlucoseChart
) : LambdaBase<Boolean>(1), Dispatchable16<SealedBase2, Boolean> {
    override fun invoke(holder: SealedBase2): Boolean {
        // A true result here returns false before any dispatch is made on holder.
        if (KindDispatch.isNtpCapable(353007, holder) as Boolean) {
            return false
        }
        // A null listener, or one that is not an IndexedDispatchable, gives false; otherwise the
        // result is true only when the reported value is not equal to expected, compared with
        // equals rather than identity.
        val fp = (holder.dispatch(341495) as ExtendedDispatchable).dispatch(51334) as Listener4?
        return fp is IndexedDispatchable && fp.dispatch(8897) as ExtendedDispatcher2? != expected
    }

    companion object {
        @JvmStatic
        fun marginOf(view: View): Int {
            val layoutParams = view.layoutParams
            // A null layoutParams also fails this check, so a view without params reports 0.
            return if (layoutParams is ViewGroup.MarginLayoutParams) {
                MarginReader.dispatchStatic(42209, layoutParams) as Int
            } else {
                0
            }
        }

        @JvmStatic
        fun toIndexedDispatchable(resolver: Resolver?, source: ValueSource): IndexedDispatchable? {
            if (source is ExtendedDispatchable) {
                // The listener is returned only when it is an IndexedDispatchable; any other
                // listener, or null, yields null rather than an exception.
                val fp = source.dispatch(39823) as Listener4?
                return fp as? IndexedDispatchable
            }
            val builder = StringBuilder()
            // Both message parts are decoded code point by code point.
            val prefixKey = KeyMix.mix(Macro7.censor(), 28960).toShort()
            val prefixShift = KeyBlend.blend(Macro7.censor(), 30009).toShort()
            val prefixChars = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            while (prefixReader.hasMore()) {
                val codePoint = prefixReader.nextCodePoint()
                val shifter = CharShifter.forCodePoint(codePoint)
                // Each code point moves back by key plus its index and then by prefixShift: with
                // offset 10, key 3, index 2 and shift 1 it becomes 10 - 5 - 1 = 4.
                prefixChars[prefixLength] = shifter.fromOffset(
                    shifter.toOffset(codePoint) - IntAdd.sum(prefixKey.toInt(), prefixLength) - prefixShift
                )
                prefixLength = IntPlus.sum(prefixLength, 1)
            }
            builder.append(String(prefixChars, 0, prefixLength)).append(source)
            val seed = SeedValue.current()
            // (a or b) and (a.inv() or b.inv()) equals a xor b, and 0xffff82c8 is -32056 as an
            // Int, so this is seed xor -32056 cut to its low 16 bits.
            val suffixKey = ((seed or 0xffff82c8.toInt()) and (seed.inv() or (-32056).inv())).toShort()
            val suffixShift = KeyBlend.blend(SeedValue.current(), -8048).toShort()
            val suffixChars = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasMore()) {
                val codePoint = suffixReader.nextCodePoint()
                val shifter = CharShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                // Unlike the prefix, key plus index and the shift are added to the offset here.
                suffixChars[suffixLength] = shifter.fromOffset(
                    IntAdd.sum(suffixKey.toInt(), suffixLength) + offset + suffixShift
                )
                suffixLength = IntAdd.sum(suffixLength, 1)
            }
            val message = builder.append(String(suffixChars, 0, suffixLength)).append(source::class).toString()
            // Every source that is not an ExtendedDispatchable ends here.
            throw IllegalArgumentException(message)
        }
    }
}
