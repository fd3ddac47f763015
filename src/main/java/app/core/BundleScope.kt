/*
 * A delayed task that, on key 1, passes its Bundle and the inherited delay to the LoaderState's
 * remoteModule and returns null. Other keys are reduced modulo DispatchSeed XOR a constant and go
 * to DelayedTask. The static helper scans a FloatArray backwards against a predicate.
 */
package app.core

import android.os.Bundle

class BundleScope(
    @JvmField val intentAction: LoaderState,
    @JvmField val bundle: Bundle
) : DelayedTask(intentAction) {

    private fun handleAction(action: Int, vararg args: Any?): Any? {
        val key = action % (0x4f9f5f50 xor DispatchSeed.get())
        when (key) {
            1 -> {
                intentAction.remoteModule.dispatch(241968, bundle, super.delayMillis)
                return null
            }
        }
        return super.dispatch(key, *args)
    }

    override fun dispatch(action: Int, vararg args: Any?): Any? = handleAction(action, *args)

    companion object {
        @JvmStatic
        fun runStaticAction(action: Int, vararg args: Any?): Any? {
            when (action % (0x4f9f5f50 xor DispatchSeed.get())) {
                4 -> {
                    val values = args[0] as FloatArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    // The scan starts at the index ArrayBounds gives and moves down. At the first
                    // element the predicate rejects, it returns the ArraySlices result for the
                    // array and that index plus one. For example, with values 1, 2, 3, a start
                    // index of 2 and a predicate of x > 1, the scan stops at index 0 and passes 1.
                    var index = ArrayBounds.runStaticAction(84416, values) as Int
                    while (index >= 0) {
                        if (!(predicate.runAction(200822, values[index]) as Boolean)) {
                            return ArraySlices.copyRange(130460, values, PlusOps.add(index, 1)) as List<*>
                        }
                        index = AddOps.add(index, -1)
                    }
                    // Reached when every element scanned passes the predicate.
                    return ListDefaults.EMPTY
                }
            }
            return null
        }
    }
}
