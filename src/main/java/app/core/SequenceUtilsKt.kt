/*
 * Provides two static helpers behind one selector. One returns the smallest char in a
 * CharSequence, or null when the sequence is empty. The other wraps an IntArray in an
 * ItemSource2Collection over an IntArraySource.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class SequenceUtilsKt private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        // 3 returns the smallest char of a sequence (null when empty); 4 wraps an int array
        @JvmStatic
        fun minCharOrWrap(i: Int, vararg args: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                3 -> {
                    val sequence = args[0] as CharSequence
                    val seed = RandomSource3.nextInt()
                    val seed2 = RandomSource3.nextInt()
                    Intrinsics.checkParameterIsNotNull(
                        sequence,
                        TextCodecKt.decodeString(
                            "",
                            ((seed or 0xffffe2fa.toInt()) and (seed.inv() or (-7430).inv())).toShort(),
                            ((seed2 or 0xffffc057.toInt()) and (seed2.inv() or (-16297).inv())).toShort()
                        )
                    )
                    val length: Int = sequence.length
                    var index = 1
                    // Empty input returns null before any char is read.
                    if (length == 0) {
                        return null
                    }
                    var c = sequence.get(0)
                    // last bounds the scan as an inclusive index; when it is below 1, only the
                    // first char is considered.
                    val last = TextHelper.staticDispatch(176580, sequence) as Int
                    if (1 <= last) {
                        while (true) {
                            // E.g. "cab" starts at 'c', index 1 gives 'a', and index 2 keeps 'a'.
                            val c2 = sequence.get(index)
                            if (c > c2) {
                                c = c2
                            }
                            if (index == last) {
                                break
                            }
                            // (index and 1) + (index or 1) equals index + 1.
                            index = (index and 1) + (index or 1)
                        }
                    }
                    // On ties the earlier char is kept, since only a strictly smaller char
                    // replaces c.
                    return c
                }
                4 -> {
                    val values = args[0] as IntArray
                    Intrinsics.checkParameterIsNotNull(
                        values,
                        StringDecoder3.decodeString("", XorOps.xor(RandomSource.nextInt(), 5842).toShort())
                    )
                    // After its null check, the array is passed straight to IntArraySource.
                    return ItemSource2Collection(IntArraySource(values))
                }
            }
            // Selectors other than 3 and 4 return null.
            return null
        }
    }
}
