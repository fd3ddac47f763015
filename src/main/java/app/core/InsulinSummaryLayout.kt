/*
 * Gives its container the LinearLayout with id insulin_summary_percent_stack through a dispatch
 * router, and throws Ngk when the view is missing. The static router has two cases. One replaces a
 * character in a string, either exactly or through split-and-join when case is ignored. The other
 * finds the ShortArray element with the largest selector value. Every route reduces its index
 * modulo a constant xor RouteKey.current().
 */
package app.core

import android.view.View
import android.widget.LinearLayout
import com.fendaria.clarity.mobile.R
import app.core.Ngk

@Keep3
class InsulinSummaryLayout(
    @JvmField val container: InsulinSummaryView
) : LambdaBase<LinearLayout>(0), Invoker13<LinearLayout> {

    private fun route(index: Int, vararg args: Any?): Any? {
        val key = index % (0x4f9f5f50 xor RouteKey.current())
        when (key) {
            948 -> {
                // The lookup is repeated on every call and nothing is cached, so a later layout
                // change is picked up.
                val view = container.findViewById<View>(R.id.insulin_summary_percent_stack)
                if (view != null) {
                    return view as LinearLayout
                }
                // Builds the exception message from an encoded literal
                val seed = (MessageKey.current() xor 0x6e71).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val category = CodePointCategory.of(code)
                    val raw = category.byteLength(code)
                    // The seed is passed twice to IntAdder.add. The loop below then adds the seed
                    // once more.
                    var sum = IntAdder.add(seed.toInt(), seed.toInt())
                    var carry = seed.toInt()
                    // Adds carry into sum without the plus operator: the xor gives the sum bits
                    // and the shifted and gives the carries, repeated until no carry remains.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[length] = category.toCodePoint(raw - IntAdder.add(sum, length))
                    // Adds one to length with the same xor and carry method. For example, length 3
                    // gives partial 2 and carry 2, then partial 0 and carry 4, then 4 and carry 0.
                    var step = 1
                    while (step != 0) {
                        val partial = length xor step
                        step = (length and step) shl 1
                        length = partial
                    }
                }
                throw Ngk(String(codes, 0, length))
            }
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(index: Int, vararg args: Any?): Any? = route(index, *args)

    companion object {
        @JvmStatic
        fun routeStatic(index: Int, vararg args: Any?): Any? {
            val result: Any?
            when (index % (0x4f9f5f50 xor RouteKey.current())) {
                2 -> {
                    val text = args[0] as String
                    val oldChar = args[1] as Char
                    val newChar = args[2] as Char
                    val ignoreCase = args[3] as Boolean
                    // Without ignoreCase this is a plain String.replace of every oldChar.
                    // Otherwise the text is split at oldChar by StringSplit and joined with
                    // newChar by SequenceJoin.
                    if (!ignoreCase) {
                        result = text.replace(oldChar, newChar)
                    } else {
                        result = SequenceJoin.call(
                            42234,
                            StringSplit.call(283992, text, charArrayOf(oldChar), ignoreCase, 0, 4, null) as TextSequence,
                            newChar.toString(), null, null, 0, null, null, 62, null
                        ) as String
                    }
                }
                3 -> {
                    val array = args[0] as ShortArray
                    val selector = args[1] as Dispatchable16<Any?, Any?>
                    // An empty array gives null, and the selector is never called.
                    if (ArrayEmptiness.call(145808, array) as Boolean) {
                        return null
                    }
                    var maxElement = ShortArrayAccess.dispatchStatic(291614, array, 0) as Short
                    val lastIndex = ArrayBounds.call(287809, array) as Int
                    // A one-element array returns its only element without calling the selector.
                    if (lastIndex == 0) {
                        return Boxes.boxShort(maxElement)
                    }
                    @Suppress("UNCHECKED_CAST")
                    var maxValue = selector.dispatch(308258, Boxes.boxShort(maxElement)) as Comparable<Any?>
                    var position = 1
                    if (1 <= lastIndex) {
                        while (true) {
                            val element = ShortArrayAccess.dispatchStatic(291614, array, position) as Short
                            @Suppress("UNCHECKED_CAST")
                            val value = selector.dispatch(185474, Boxes.boxShort(element)) as Comparable<Any?>
                            // The comparison is strict, so on ties the earliest element wins. For
                            // example, [4, 9, 9] with an identity selector returns the 9 at
                            // position 1.
                            if (maxValue.compareTo(value) < 0) {
                                maxElement = element
                                maxValue = value
                            }
                            // The loop breaks before incrementing, so position never goes past
                            // lastIndex.
                            if (position == lastIndex) {
                                break
                            }
                            position = IntAdder.add(position, 1)
                        }
                    }
                    result = Boxes.boxShort(maxElement)
                }
                else -> return null
            }
            return result
        }
    }
}
