/*
 * Orders File objects by last-modification time, and its companion copies the first n values of a
 * FloatArray into a list. Both dispatch functions choose a branch from the remainder of the code
 * modulo 0x4f9f5f50 xor Constants3.value(), and compare forwards both arguments to dispatch.
 */
package app.core

import java.io.File

class FileAgeComparator : Comparator<Any> {

    override fun compare(first: Any, second: Any): Int {
        return dispatch(262479, first, second) as Int
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor Constants3.value())) {
            1563 -> {
                val file = objArr[0] as File
                val file1 = objArr[1] as File
                // Long.compare is negative when the first file is older. File.lastModified returns
                // 0L for a file that does not exist, so missing files sort first.
                return java.lang.Long.compare(file.lastModified(), file1.lastModified())
            }
            else -> return null
        }
    }
    companion object {
        @JvmStatic
        fun toList(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.value())) {
                2 -> {
                    val values = objArr[0] as FloatArray
                    val n = objArr[1] as Int
                    // A negative count is rejected with a message that includes n.
                    if (n < 0) {
                        val message = KeyedTextDecoder.decode("", KeyOps.xor(OffsetSource.value(), 8287).toShort()) + n +
                            StringDecoder2.decode("", (Constants3.value() xor 0x22d1).toShort(), ViewStyle.xor(Constants3.value(), 30384).toShort())
                        throw IllegalArgumentException(message)
                    }
                    if (n == 0) {
                        return EmptyList
                    }
                    // This check comes before the n == 1 case, so an empty array with n = 1
                    // returns an empty list here and never reads values[0].
                    if (n >= values.size) {
                        return ArrayUtils.toList(values)
                    }
                    if (n == 1) {
                        return ListUtils.singletonList(values[0])
                    }
                    val arrayList = ArrayList<Float>(n)
                    var count = 0
                    // Copies from the front and stops once n values are held; for values [1.5,
                    // 2.5, 3.5] and n = 2 the list is [1.5, 2.5].
                    for (index in 0 until values.size) {
                        arrayList.add(values[index])
                        count += 1
                        if (count == n) {
                            return arrayList
                        }
                    }
                    return arrayList
                }
                else -> return null
            }
        }
    }
}
