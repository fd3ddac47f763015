/*
 * Wraps a ValueCollector so that two-argument dispatch calls reach it only when the predicate's
 * converter returns true for the value and message; rejected calls get UnitValue.DEFAULT instead.
 * Each operation is chosen by reducing the selector modulo (0x4f9f5f50 xor KeyState.key()), and a
 * selector matching no branch gives null. The companion's static dispatch turns an IBinder into a
 * Dispatcher84, using the binder's local interface when it has one and otherwise wrapping the
 * binder in ServiceProxy7.
 */
package app.core

import android.os.IBinder
import android.os.IInterface

@KeepMarker4
class FilteredDelegate2(
    delegate: ValueCollector<Any?>,
    predicate: RetryingCollector
) : ValueCollector<Any?> {
    /**
     * Target that receives forwarded calls; it is typed with a star projection, so only dispatch
     * is used on it.
     */
    @JvmField
    val delegate: ValueCollector<*>
    /**
     * Its converter acts as the filter and must return a Boolean, or the cast in dispatch throws
     * ClassCastException.
     */
    @JvmField
    val predicate: RetryingCollector

    init {
        this.delegate = delegate
        this.predicate = predicate
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val defaults: Any?
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val `object`: Any? = objArr[0]
                val message = objArr[1] as Dispatchable124<*>
                LongToDoubleContinuation(this, message)
                val delegate = this.delegate
                // Forwarding happens only on true, passing the same value and message with a new
                // selector.
                if (predicate.converter.invoke(`object`, message) as Boolean) {
                    defaults = delegate.dispatch(
                        199378,
                        `object`,
                        message
                    )
                } else {
                    // A filtered-out call returns UnitValue.DEFAULT, which differs from the null
                    // returned for an unmatched selector.
                    defaults = UnitValue.DEFAULT
                }
            }
            // Same filter as the first branch, without building a LongToDoubleContinuation and
            // forwarding with a different selector.
            3691 -> {
                val object2: Any? = objArr[0]
                val stream = objArr[1] as Dispatchable124<*>
                val delegate = this.delegate
                if (predicate.converter.invoke(
                        object2,
                        stream
                    ) as Boolean
                ) {
                    defaults = delegate.dispatch(
                        364369,
                        object2,
                        stream
                    )
                } else {
                    defaults = UnitValue.DEFAULT
                }
            }
            else -> return null
        }
        return defaults
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val iBinder: IBinder? = objArr[0] as IBinder?
                    val result: Dispatcher84?
                    if (iBinder == null) {
                        result = null
                    } else {
                        // Decode the encoded string passed to queryLocalInterface.
                        val s = (KeySeed.get() xor 0x64c3).toShort()
                        // Sized by the source string's length; i1 counts the code points written,
                        // so String(iArr, 0, i1) takes only the filled part.
                        val iArr = IntArray("".length)
                        val reader = CodePointReader("")
                        var i1 = 0
                        while (reader.hasNext()) {
                            val i2 = reader.next()
                            val codec = CharCodec.of(i2)
                            val codePoint = codec.decode(i2)
                            // The xor/and-shift loops perform carry-propagating addition, giving
                            // an offset of 3*s + i1; with s = 2 at index 4 the offset is 10,
                            // subtracted from that code point.
                            var i3 = s + s
                            var i4 = s.toInt()
                            while (i4 != 0) {
                                val i5 = i3 xor i4
                                i4 = (i3 and i4) shl 1
                                i3 = i5
                            }
                            var i5 = i1
                            while (i5 != 0) {
                                val i6 = i3 xor i5
                                i5 = (i3 and i5) shl 1
                                i3 = i6
                            }
                            iArr[i1] = codec.encode(codePoint - i3)
                            i1 = IntMath.add(i1, 1)
                        }
                        // Per Android, queryLocalInterface returns the object itself for a binder
                        // in the same process and null for a remote one.
                        val iInterface: IInterface? =
                            iBinder.queryLocalInterface(String(iArr, 0, i1))
                        result = if (iInterface is Dispatcher84) {
                            iInterface
                        } else {
                            // Non-local or differently typed interfaces are wrapped so callers
                            // still receive a Dispatcher84.
                            ServiceProxy7(
                                iBinder
                            )
                        }
                    }
                    return result
                }
            }
            return null
        }
    }
}
