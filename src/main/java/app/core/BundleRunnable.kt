/*
 * Calls AppMeasurementImpl.endSession for a stored handler and bundle, either as a Runnable or
 * through a numeric dispatch code. The companion turns an int array into a set that keeps
 * insertion order.
 */
package app.core

import android.os.Bundle
import java.util.LinkedHashSet

public class BundleRunnable(@JvmField public val handler: AppMeasurementImpl, @JvmField public val extras: Bundle) : Runnable {
    override fun run() {
        AppMeasurementImpl.endSession(handler, extras)
    }

    // Routes an operation code to its handler.
    public fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            // Only remainder 3173 runs the task; the result is null either way.
            3173 -> run()
        }
        return null
    }


    public companion object {
        @JvmStatic
        public fun toLinkedSet(ints: IntArray): MutableSet<Int> {
            val map = LinkedHashSet<Int>(CollectionSizing.mapCapacity(ints.size))
            // Duplicates are dropped and first-seen order is kept: [3, 1, 3, 2] gives [3, 1, 2].
            for (int in ints) {
                map.add(int)
            }

            return map
        }

        // Routes an operation code to its static handler.
        @JvmStatic
        public fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> toLinkedSet(os[0] as IntArray)
                else -> null
            }
        }
    }
}
