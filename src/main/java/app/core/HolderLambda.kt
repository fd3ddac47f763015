/*
 * Wraps a BaseViewModel as a one-argument lambda that returns the holder's options, falling back
 * to Dispatcher158.DEFAULT when they are null. Any code that matches no case goes to LambdaBase.
 * The companion folds a char array from right to left, passing each index, char and accumulator to
 * an operation.
 */
package app.core

@KeepMarker4
class HolderLambda(
    val holder: BaseViewModel,
) : LambdaBase<Dispatcher158?>(1), Dispatchable16<ClassId, Dispatcher158?> {

    companion object {
        @JvmStatic
        fun foldRight(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val string = args[0] as CharArray
                var acc = args[1]
                val operation = args[2] as ThreeArgFunction<*, *, *, *>
                // The index returned by ArrayTools is where the fold starts. If it is negative,
                // the loop is skipped and the initial accumulator comes back unchanged.
                var idx = ArrayTools.dispatchStatic(107447, string) as Int
                while (idx >= 0) {
                    // For "ab" starting at 1, the calls are (1,'b',acc0) and then (0,'a',acc1).
                    acc = operation.dispatch(349680, idx, string[idx], acc)
                    idx--
                }
                acc
            }
            else -> null
        }
    }

    private fun resolveOptions(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor DispatchKey.value())
        return when (reduced) {
            1298 -> holder.options ?: Dispatcher158.DEFAULT
            else -> super<LambdaBase>.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = resolveOptions(code, *args)
}
