/*
 * Provides an indexed left fold over an array, reached through a static keyed dispatch. The class
 * cannot be instantiated.
 */
package app.core

@Keep2
class ValueFolder private constructor() {

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            when (key % (KeyState.key() xor 0x4f9f5f50)) {
                3 -> {
                    val values = args[0] as Array<*>
                    // args are the array, the initial accumulator and a three-argument mapper, in
                    // that order.
                    var acc = args[1]; val mapper = args[2] as ThreeArgFunction<*, *, *, *>
                    var folderIndex = 0
                    for (elem in values) {
                        // The index is captured before the increment, so the first element gets 0.
                        // For [a, b], the fold computes mapper(1, mapper(0, init, a), b).
                        val current = folderIndex
                        folderIndex++
                        acc = mapper.dispatch(200037, current, acc, elem)
                    }
                    // An empty array returns the initial accumulator unchanged.
                    return acc
                }
                else -> return null
            }
        }
    }
}
