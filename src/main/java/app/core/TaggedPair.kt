/*
 * Holds two Point2 values and an integer rank, and builds its text form by concatenating first, a
 * separator, second and rank. The companion folds a CharArray from right to left with a
 * CharCombiner and throws when there is nothing to fold.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

/**
 * The constructor is internal, so instances can only be created from inside this module.
 */
class TaggedPair internal constructor(val first : Point2, val second : Point2, val rank : Int){

    private fun describe(i : Int, vararg os : Any?) : Any? {
        return when (i % (0x4f9f5f50 xor KeyState.value())) {
            // The separator sits between first and second, while rank follows second directly with
            // only an empty literal between them.
            3460 -> "$first" + StringDecoder.decode("", KeyFold.fold(KeySeed.value(), 25523).toShort()) + this.second + "" + rank
            else -> null
        }
    }

    fun dispatch(i : Int, vararg os : Any?) : Any? {return describe(i, *os)}

    override fun toString(): String {
        // toString depends on its fixed code reaching the 3460 branch under the KeyState-derived
        // modulus; any other branch yields null, and the cast to String would throw.
        return describe(222169) as String
    }

    companion object {
        // Folds the chars from the right; throws when the array is empty.
        @JvmStatic
        fun reduceCharsRight(i : Int, vararg os : Any?) : Any? {
            return when (i % (0x4f9f5f50 xor KeyState.value())) {
                3 -> {
                    val cs = os[0] as CharArray
                    val combiner = os[1] as CharCombiner
                    // s sets the shift for the first check message: each character code is lowered
                    // by three times s plus its index.
                    val s = (KeySeed.value() xor 0x1057).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i2 = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val f = Glyph.of(ch)
                        val code = f.code(ch)
                        val offset = IntMath.plus(s + s, s) + i2
                        codes[i2] = f.fromCode(code - offset)
                        i2 = IntOps.sum(i2, 1)
                    }
                    // The array is checked before the combiner, so a null array fails first.
                    Intrinsics.checkParameterIsNotNull(cs, String(codes, 0, i2))
                    val s1 = KeyMix.mix(KeySeed.value(), 19066).toShort().toInt()
                    val s2 = (KeySeed.value() xor 0x6960).toShort().toInt()
                    val codes1 = IntArray("".length)
                    val cursor1 = CharCursor("")
                    var i3 = 0
                    while (cursor1.hasNext()) {
                        val ch = cursor1.next()
                        val f = Glyph.of(ch)
                        val code = f.code(ch)
                        codes1[i3] = f.fromCode(IntOps.sum(IntMix.combine(s1, i3), code) - s2)
                        i3 = IntOps.sum(i3, 1)
                    }
                    Intrinsics.checkParameterIsNotNull(combiner, String(codes1, 0, i3))
                    // lastIndex is whatever ArrayTools returns for the array; a negative value
                    // skips the fold and leads to the exception below.
                    val lastIndex = ArrayTools.dispatchStatic(107447, cs) as Int
                    if (lastIndex >= 0) {
                        // The accumulator starts as the last char, so a one-element array returns
                        // that char without calling the combiner.
                        var c = cs[lastIndex]
                        var index = lastIndex - 1
                        while (index >= 0) {
                            val next = IntOps.sum(index, -1)
                            // The combiner receives the current element first and the accumulator
                            // second. For ['a','b','c'] it is called with ('b','c') and then with
                            // ('a', that result). A result that is not a Char throws
                            // ClassCastException.
                            c = combiner.invoke(cs[index], c) as Char
                            index = next
                        }
                        return c
                    }
                    val s3 = KeyBlend.blend(KeySeed.value(), 26020).toShort().toInt()
                    val codes2 = IntArray("".length)
                    val cursor2 = CharCursor("")
                    var i4 = 0
                    while (cursor2.hasNext()) {
                        val ch = cursor2.next()
                        val f = Glyph.of(ch)
                        val code = f.code(ch)
                        codes2[i4] = f.fromCode(IntMix.combine(IntOps.sum(s3 + s3, s3) + i4, code))
                        i4 = IntOps.sum(i4, 1)
                    }
                    // Reached only when lastIndex is negative, which for an empty array means
                    // there is nothing to fold. The message is rebuilt from the key-derived s3 and
                    // each index.
                    throw UnsupportedOperationException(String(codes2, 0, i4))
                }
                else -> null
            }
        }
    }
}
