/*
 * Keeps an optional tint list and blend mode, with flags saying whether each is set. For its one
 * handled id, dispatch resets both to unset and returns null. A static helper folds an IntArray
 * from left to right with a two-argument operation and throws UnsupportedOperationException when
 * the array is empty.
 */
package app.core

import android.content.res.ColorStateList
import android.graphics.PorterDuff

open class TintState {
    @kotlin.jvm.JvmField
    var hasTint: Boolean = false
    @kotlin.jvm.JvmField
    var hasTintMode: Boolean = false

    @kotlin.jvm.JvmField
    var tintList: ColorStateList? = null

    @kotlin.jvm.JvmField
    var tintMode: PorterDuff.Mode? = null

    open fun dispatch(i: Int, vararg os: Any?): Any? {

        // Only case 1 resets; other ids change nothing.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                tintList = null
                hasTint = false
                tintMode = null
                hasTintMode = false
            }
        }
        return null
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun foldInts(i: Int, vararg args: Any?): Any? {

            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = args[0] as IntArray
                    @Suppress("UNCHECKED_CAST")
                    val operation = args[1] as BinaryOp<Any?, Any?, Any?>
                    var index = 1
                    if (values.isNotEmpty()) {
                        // Accumulation starts from element 0 and applies operation(acc, next) in
                        // order. With addition on [1,2,3]: 1+2=3, then 3+3=6.
                        var accumulator = values[0]
                        // A single-element array gives a lastIndex below 1, so the loop is skipped
                        // and element 0 is returned.
                        val lastIndex = ArrayIndices.call(341524, values) as Int
                        if (1 <= lastIndex) {
                            while (true) {
                                // The operation must return a Number, which is truncated to Int.
                                accumulator = (operation.invoke(accumulator, values[index]) as Number).toInt()
                                if (index == lastIndex) {
                                    break
                                }
                                index = IntOps.add(index, 1)
                            }
                        }
                        return accumulator
                    }
                    // 空数组：解码异常信息后抛出
                    val firstSeed = RandomSource.nextInt()
                    val key = ((16450.inv() and firstSeed) or (firstSeed.inv() and 0x4042)).toShort()
                    val secondSeed = RandomSource.nextInt()
                    val shift = ((secondSeed or 0x369a) and (secondSeed.inv() or 13978.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val codec = CharCodec.of(code)
                        codes[count] = codec.fromCode(IntMath.add(codec.toCode(code) - IntOps.add(key.toInt(), count), shift.toInt()))
                        count++
                    }

                    // Reached only for an empty array.
                    throw UnsupportedOperationException(String(codes, 0, count))
                }
            }
            return null
        }
    }
}
