/*
 * Reverses a CharArray in place by swapping pairs from both ends toward the middle, only when the
 * reduced id matches the single handled case; every path returns null.
 */
package app.core

object ArrayReverser {

    @JvmStatic
    fun reverseChars(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val chars = args[0] as CharArray
                // 交换到数组中点为止
                val lastSwap = chars.size / 2 - 1
                if (lastSwap >= 0) {
                    var mirror = ArrayIndices.lastIndex(chars)
                    var index = 0
                    if (lastSwap >= 0) {
                        while (true) {
                            val c = chars[index]
                            chars[index] = chars[mirror]
                            chars[mirror] = c
                            mirror--
                            if (index == lastSwap) {
                                return null
                            }
                            index = IntMath.add(index, 1)
                        }
                    }
                }
                return null
            }
        }
        return null
    }
}
