/*
 * Wraps a completion whose target is queried by dispatch, and offers a static routine that returns
 * the last n floats of an array as a list. The count is checked first. A negative count throws
 * with a message built around it. Zero, one and counts covering the whole array take shortcut
 * returns, and only other counts copy a slice.
 */
package app.core

import java.util.ArrayList

class Listing(@JvmField val completion: CompositeListener2Completion) : Dispatcher51 {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1520 -> {
(completion.target.dispatch(230249) as Boolean)
        }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun takeLastFloats(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // A negative count fails with an IllegalArgumentException whose message holds
                // decoded text, then the count, then more decoded text.
                2 -> { val fs = os[0] as FloatArray; val intValue = os[1] as Int; if (intValue < 0) {
                    val builder = StringBuilder()
                    val shift = (KeyOffset.current() xor 0xffffa7e1.toInt()).toShort()
                    val offset = (KeyOffset.current() xor 0xffffc940.toInt()).toShort()
                    // decode the text before the count
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val codec = CharCodec.of(code)
                        // Each code is shifted down by shift plus its position, then by offset,
                        // before it is turned back into a char.
                        codes[count] = codec.fromValue(codec.toValue(code) - (shift + count) - offset)
                        count++
                    }
                    val prefixed = builder.append(String(codes, 0, count)).append(intValue)
                    val shift2 = KeyMixer.mix(KeyOffset.current(), -8599).toShort()
                    val key = KeyOffset.current()
                    val mask = (((-22204).inv() and key) or (key.inv() and 0x56bb.inv())).toShort()
                    // decode the text after the count
                    val codes2 = IntArray("".length)
                    val reader2 = CodeReader("")
                    var count2 = 0
                    while (reader2.hasMore()) {
                        val code = reader2.nextCode()
                        val codec = CharCodec.of(code)
                        val value = codec.toValue(code)
                        // The second text adds the SumOps result of shift2 and the position, plus
                        // mask, to each code's value.
                        val sum = SumOps.sum(shift2.toInt(), count2) + value
                        codes2[count2] = codec.fromValue(sum + mask)
                        count2++
                    }
                    val message = prefixed.append(String(codes2, 0, count2)).toString()
                    throw IllegalArgumentException(message.toString())
                }
if (intValue == 0) return EmptyListHolder.instance
val length = fs.size
// A count at or above the array size returns every element.
if (intValue >= length) return ArrayOps3.toFloatList(fs)
if (intValue == 1) return ListUtils.singleList(fs[length - 1])
val list = ArrayList<Float>(intValue)
// Copies the tail starting at index length minus n; for five floats and n of 3, this is indices 2,
// 3 and 4.
for (i3 in length - intValue until length) list.add(fs[i3])
return list }
            }
            return null
        }
    }
}
