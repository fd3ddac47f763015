/*
 * Pairs an optional AudioStreamType with an enabled flag. The companion helper picks its operation
 * by reducing a seed against the key.
 */
package app.core

class FlaggedRef(val target: AudioStreamType?, val enabled: Boolean) {

    constructor(enabled: Boolean) : this(null, enabled)

    companion object {
        // 3: StringBuilder.replace; 4: right fold over an IntArray
        @Suppress("UNUSED_PARAMETER")
        fun reduceArray(seed: Int, vararg args: Any?): Any? {
            return when (seed % (0x4f9f5f50 xor KeyState.key())) {
                // replace changes the passed builder in place and returns that same builder.
                3 -> (args[0] as StringBuilder).replace(args[1] as Int, args[2] as Int, args[3] as String)
                4 -> run {
                    val xs = args[0] as IntArray
                    var acc = args[1]
                    val op = args[2] as BinaryOp<Any?, Any?, Any?>
                    // Iterates from the last index down. For xs = [1, 2], acc 0 and subtraction,
                    // acc becomes 2 - 0 = 2 and then 1 - 2 = -1.
                    for (i in xs.lastIndex downTo 0) acc = op(xs[i], acc)
                    acc
                }
                else -> null
            }
        }
    }
}
