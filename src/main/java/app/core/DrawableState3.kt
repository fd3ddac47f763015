/*
 * A Drawable.ConstantState holding a Zkl. Its getChangingConfigurations and newDrawable results
 * come from keyed branches of dispatchState, where one branch yields 0 and another returns the
 * stored Zkl. A static helper returns the last value of a double array.
 */
package app.core

import android.graphics.drawable.Drawable
import java.util.NoSuchElementException
import app.core.Zkl

// preserve constant state info from the drawable
@Keep2
open class DrawableState3 internal constructor(@JvmField val drawableState: Zkl) :
    Drawable.ConstantState() {

    companion object {
        // Key 3 returns the last element of a double array and throws when the array is empty.
        @JvmStatic
        fun firstOrThrow(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val array = os[0] as DoubleArray
                    // An empty array falls through to building the message code point by code
                    // point and throws NoSuchElementException; other keys return null.
                    if (array.isNotEmpty()) {
                        return array.get(EditTextTask.lastIndex(array))
                    }
                    val s = ForwardingCollection.xor(RandomSource3.nextInt(), -14318).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasMore()) {
                        val c = reader.nextCode()
                        val shift = GlyphShift.of(c)
                        codes[n] = shift.fromOffset(shift.toOffset(c) - (s + s + n))
                        n++
                    }
                    throw NoSuchElementException(String(codes, 0, n))
                }
            }
            return null
        }
    }

    private fun dispatchState(i: Int, vararg os: Any?): Any? {
        var o: Any?
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // A constant 0 that does not depend on drawableState.
            4 -> o = 0
            5 -> o = drawableState
            else -> return null
        }
        return o
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchState(i, *os)
    }

    override fun getChangingConfigurations(): Int {
        return dispatchState(153484) as Int
    }

    @Keep2
    override fun newDrawable(): Drawable {
        return dispatchState(368357) as Drawable
    }
}
