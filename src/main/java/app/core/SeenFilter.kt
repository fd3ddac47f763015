/*
 * Supplies a one-argument predicate whose verdict depends on a boolean cell shared with its
 * creator, so the single rejection happens once across every holder of that cell.
 */
package app.core

/**
 * Dispatchable16 that rejects only the first element equal to the target.
 */
@KeepMarker4
class SeenFilter(
    @JvmField val target: IterableWrapper2,
    @JvmField val seen: Invokable14<Any?>,
) : LambdaBase<Any?>(1), Invokable1 {

    private fun handle(message: Int, vararg args: Any?): Any? {
        val key = message % (0x4f9f5f50 xor DispatchSeed.get())
        return when (key) {
            1298 -> {
                val element = args[0]
                val alreadySeen = seen.value
                var keep = true
                // With target 2 and elements 1, 2, 2 the results are true, false, true; == is
                // used, so a null target matches a null element.
                if (!alreadySeen && element == target.value) {
                    seen.value = true
                    keep = false
                }
                keep
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(message: Int, vararg args: Any?): Any? = handle(message, *args)
}
