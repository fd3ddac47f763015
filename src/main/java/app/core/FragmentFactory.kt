/*
 * Creates an EntryFragment whose argument Bundle carries six string fields of a FragmentArgs under
 * keys computed at call time, and attaches an optional listener. The constructor is private, so
 * instances come only from inside the class. The dispatcher reduces its method number modulo a
 * divisor derived from MyMathUtils.key() and returns null for unmatched remainders. The companion
 * copies an int array range, either through RangeCopier or through a bounds-checked
 * Arrays.copyOfRange, depending on FlagSet2.
 */
package app.core

import android.os.Bundle
import java.util.Arrays

@Keep2
class FragmentFactory private constructor() {
    fun dispatch(method: Int, vararg args: Any?): Any? = newFragment(method, *args)

    private fun newFragment(method: Int, vararg args: Any?): Any? {
        return when (method % (MyMathUtils.key() xor 0x4f9f5f50)) {
            1 -> {
                val entry = args[0] as FragmentArgs
                val callback = args[1] as Listener2?
                val fragment = EntryFragment()
                val bundle = Bundle()
                // Each key is produced on every call by a decoder or a cursor loop seeded from
                // MyMathUtils.key(), SeedSource or SeedProvider. Code that reads the fragment's
                // arguments must derive the same keys to find the values.
                bundle.putString(
                    NameDecoder.decodeString(
                        "",
                        ForwardingCollection.xor(SeedSource.nextInt(), 10621).toShort()
                    ), entry.name
                )

                // Key for entry.value: each character is shifted back by twice valueShift plus its
                // index.
                val valueShift = (MyMathUtils.key() xor 0x51c4).toShort()
                val valueCodes = IntArray("".length)
                val valueCursor = CharCursor("")
                var valueIndex = 0
                while (valueCursor.hasNext()) {
                    val next = valueCursor.nextChar()
                    val category = CodePointCategory.of(next)
                    val value = category.byteLength(next)
                    valueCodes[valueIndex] =
                        category.toCodePoint(value - ArithmeticKt.add(valueShift + valueShift, valueIndex))
                    valueIndex++
                }
                bundle.putString(String(valueCodes, 0, valueIndex), entry.value)

                bundle.putString(
                    StringDecoder3.decode(
                        "",
                        ShortMath2.xor(SeedProvider.nextSeed(), 14601).toShort()
                    ), entry.extra
                )
                bundle.putString(
                    StringDecoder.decode(
                        "",
                        (MyMathUtils.key() xor 0x65df).toShort()
                    ), entry.tag
                )
                val firstKey = MyMathUtils.key()
                val secondKey = MyMathUtils.key()
                bundle.putString(
                    StringDecoder2.decode(
                        "",
                        (firstKey xor 0x35cf).toShort(),
                        (secondKey xor 0x4256).toShort()
                    ), entry.label
                )

                // Key for entry.source: unlike the loop above, this one adds the shift, the index
                // and sourceOffset to each character.
                val sourceShift = (MyMathUtils.key() xor 0x183b).toShort()
                val sourceOffset = (MyMathUtils.key() xor 0x7e33).toShort()
                val sourceCodes = IntArray("".length)
                val sourceCursor = CharCursor("")
                var sourceIndex = 0
                while (sourceCursor.hasNext()) {
                    val next = sourceCursor.nextChar()
                    val category = CodePointCategory.of(next)
                    val value = category.byteLength(next)
                    val mixed = ArithmeticKt.add(IntMath.sum(sourceShift.toInt(), sourceIndex), value) + sourceOffset
                    sourceCodes[sourceIndex] = category.toCodePoint(mixed)
                    sourceIndex++
                }
                bundle.putString(String(sourceCodes, 0, sourceIndex), entry.source)

                // Arguments are attached before the listener, and the fragment is returned ready
                // to use. The callback may be null.
                fragment.arguments = bundle
                fragment.listener = callback
                fragment
            }

            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun copyRange(method: Int, vararg args: Any?): Any? {
            return when (method % (MyMathUtils.key() xor 0x4f9f5f50)) {
                4 -> {
                    val array = args[0] as IntArray
                    val start = args[1] as Int
                    val end = args[2] as Int
                    // When FlagSet2.isAtLeast(1, 3, 0) is true, the copy is left to RangeCopier
                    // and the bounds check below is skipped.
                    if (FlagSet2.isAtLeast(1, 3, 0)) {
                        RangeCopier.copy(230222, array, start, end) as IntArray
                    } else {
                        // Only an end beyond the array size is checked here. Example: size 5 and
                        // end 7 throws IndexOutOfBoundsException with 7 and 5 in the message.
                        if (end > array.size) {
                            val builder = StringBuilder()
                            val shift = (MyMathUtils.key() xor 0x65f6).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val next = cursor.nextChar()
                                val category = CodePointCategory.of(next)
                                val value = category.byteLength(next)
                                val mix = Adder.add(
                                    ArithmeticKt.add(shift.toInt(), shift.toInt()),
                                    shift.toInt()
                                ) + index
                                codes[index] = category.toCodePoint(value - mix)
                                index++
                            }
                            val withEnd = builder.append(String(codes, 0, index)).append(end)
                            val seed = SeedSource.nextInt()
                            val message = withEnd.append(
                                PairDecoder.decode(
                                    "",
                                    (seed xor 0x3ccb).toShort(),
                                    ViewStyle.mix(SeedSource.nextInt(), 29170).toShort()
                                )
                            ).append(array.size).toString()
                            throw IndexOutOfBoundsException(message)
                        }
                        // Start 1 and end 3 give two elements. Arrays.copyOfRange itself throws
                        // for a negative start, a start past the size, or a start after the end.
                        Arrays.copyOfRange(array, start, end)
                    }
                }

                else -> null
            }
        }
    }
}
