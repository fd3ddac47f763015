/*
 * Binds a client to host, path and token, so each invoke supplies one more string and gets the
 * client's BaseTask2 result. The companion finds the maximum of an IntArray.
 */
package app.core

/** Client call with three bound string arguments, completed by one more. */
class RequestBuilder8(
    val client: ContextHolder3,
    val host: String,
    val path: String,
    val token: String
) : CallTarget {

    override operator fun invoke(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        2238 -> client.invoke(237906, host, path, token, args[0] as String) as BaseTask2<*>
        else -> null
    }

    /** Array helpers. */
    companion object {
        fun maxOf(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val array = args[0] as IntArray
                // An empty array gives null. Otherwise max starts at element 0 and the loop covers
                // indices 1 through the index returned by IntArrays, so {3, 9, 4} yields 9.
                if (array.isEmpty()) {
                    null
                } else {
                    var max = array[0]
                    val lastIndex = IntArrays.dispatch(341524, array) as Int
                    for (index in 1..lastIndex) {
                        val value = array[index]
                        if (max < value) max = value
                    }
                    max
                }
            }
            else -> null
        }
    }
}
