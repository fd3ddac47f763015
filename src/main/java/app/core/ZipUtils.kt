/*
 * Pairs each int with the element at the same position by way of a factory. The output is as long
 * as the shorter input, so [1,2,3] with two elements gives two pairs.
 */
package app.core

object ZipUtils {
    @JvmStatic
    fun dispatchZip(code: Int, vararg args: Any): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val numbers = args[0] as IntArray
                val elements = args[1] as Iterable<*>
                return numbers.zip(elements) { number: Int, element: Any? ->
                    ValueHolder7.createPair(333821, number, element) as Pair<*, *>
                }
            }
        }
        return null
    }
}
