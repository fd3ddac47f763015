/*
 * Runs as a Runnable that looks up its owner's current target and passes a fixed key to that
 * target only when it is a ClosableTarget. run() and dispatch() both go through one handle method
 * that reduces the key by KeySeed and always returns null. The companion's static dispatcher
 * builds a running fold over an array.
 */
package app.core

/**
 * When run, forwards a close request to the owner's target if that target can be closed.
 */
@KeepClassMember
open class ListenerRunnable(@JvmField val owner: SearchView) : Runnable {

    private fun handle(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeySeed.value())) {
            3173 -> {
                val target = owner.target
                // When target is null or of another type, nothing is sent; the target is read at
                // run time, not when the runnable is built.
                if (target != null && target is ClosableTarget) {
                    target.dispatch(84897, null)
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    override fun run() {
        // run() passes no arguments, so the handle branch it reaches must not read args.
        handle(333155)
    }

    companion object {
        /**
         * Running fold: returns the initial value followed by every accumulated result.
         */
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeySeed.value())) {
                2 -> {
                    val values = args[0] as Array<*>
                    var accumulator = args[1]
                    val operation = args[2] as FoldOperation
                    val list: List<Any?>
                    if (values.size == 0) {
                        // An empty array still gives a single-element list that holds the initial
                        // value.
                        list = ListUtils.listOf(accumulator)
                    } else {
                        // Capacity is size plus one because the initial value comes first: values
                        // [1, 2, 3] with initial 0 and an adding operation give [0, 1, 3, 6].
                        val result = ArrayList<Any?>(values.size + 1)
                        list = result
                        result.add(accumulator)
                        for (element in values) {
                            accumulator = operation.invoke(accumulator, element)
                            result.add(accumulator)
                        }
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
