/*
 * Reports whether either of two file lists obtained from fileSource has any entries. The companion
 * copies a sub-range of a ShortArray. When FlagSet2.isAtLeast(1, 3, 0) holds, the copy is
 * delegated to ArrayCopies; otherwise it is done locally with Arrays.copyOfRange.
 */
package app.core

import java.io.File
import java.util.Arrays

open class StorageProbe(@JvmField val fileSource: Dispatcher59) {
    private fun hasAnyFiles(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val files = fileSource.dispatch(92745) as Array<File>?
                val files1 = fileSource.dispatch(249840) as Array<File>?
                return files != null && files.isNotEmpty() || files1 != null && files1.isNotEmpty()
            }
        }
        return null
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return hasAnyFiles(i, *os)
    }

    companion object {
        @JvmStatic
        fun copyRange(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val source = os[0] as ShortArray
                    val fromIndex = os[1] as Int
                    val toIndex = os[2] as Int
                    val partialCopy: ShortArray
                    if (FlagSet2.isAtLeast(1, 3, 0)) {
                        partialCopy = ArrayCopies.dispatchArrayOp(3842, source, fromIndex, toIndex) as ShortArray
                    } else {
                        // Arrays.copyOfRange pads with zeros when toIndex exceeds the size rather
                        // than failing, so this check makes an overlong range an error. For
                        // example, size 4 with toIndex 6 throws instead of returning two padded
                        // zeros.
                        if (toIndex > source.size) {
                            throw IndexOutOfBoundsException(
                                CharDecoder.decode("", (KeyState.key() xor 0x78b8).toShort()) + toIndex +
                                    StringDecoder2.decode(
                                        "",
                                        KeyBlender.combine(KeyState.key(), 3887).toShort(),
                                        (KeyState.key() xor 0x648f).toShort(),
                                    ) + source.size
                            )
                        }
                        // Arrays.copyOfRange still rejects fromIndex below 0 or above the size,
                        // and fromIndex greater than toIndex.
                        partialCopy = Arrays.copyOfRange(source, fromIndex, toIndex)
                    }
                    return partialCopy
                }
            }
            // Unmatched keys return null.
            return null
        }
    }
}
