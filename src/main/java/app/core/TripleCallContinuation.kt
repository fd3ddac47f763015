/*
 * A continuation frame with more saved fields: on resume it stores the value in result, combines
 * the top bit into stateFlags and calls Closer2.runTriple with itself. Its companion has two
 * static routines. One is a recursive in-place quicksort of a byte-array range using unsigned
 * comparison. The other runs a block against a CallbackQueue and hands any thrown error to that
 * queue. It then returns the queue's result and tracks the continuation when that result is the
 * suspend marker.
 */
package app.core

@Keep2
class TripleCallContinuation(continuation: Dispatchable124<Any?>) : BaseContinuation(continuation) {
    @JvmField
    var stateF: Any? = null
    @JvmField
    var stateO: Any? = null
    @JvmField
    var stateP: Any? = null
    @JvmField
    var stateQ: Any? = null
    @JvmField
    var stateT: Any? = null
    @JvmField
    var stateB: Any? = null
    @JvmField
    var stateI: Any? = null
    @JvmField
    var stateK: Any? = null
    @JvmField
    var stateFlags: Int = 0
    @JvmField
    var result: Any? = null

    @Keep2
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val reduced = key % (0x4f9f5f50 xor DispatchSeed.get())
        when (reduced) {
            3 -> {
                // The resumed value goes to result, not to one of the state fields.
                result = args[0]
                stateFlags = ListenerForwarder.unionBits(stateFlags, Int.MIN_VALUE)
                return Closer2.runTriple(null, null, null, this)
            }
        }
        return super.dispatch(reduced, *args)
    }

    @Keep2
    override fun invokeSuspend(value: Any?): Any? {
        // Resumption goes through dispatch with a fixed key.
        return dispatch(23025, value)
    }

    companion object {
        @Keep2
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                8 -> {
                    // In-place quicksort of the byte range, comparing bytes as unsigned values
                    val array = args[0] as ByteArray
                    // low and high are inclusive indices: a range of 0 to size minus 1 sorts the
                    // whole array.
                    val low = args[1] as Int
                    val high = args[2] as Int
                    var left = low
                    var right = high
                    // The pivot is read at the midpoint index. For example, low 0 and high 9 give
                    // index 4.
                    val pivot = BundleEntry.formatByte(111280, array, (left + right) / 2) as Byte
                    while (left <= right) {
                        var pivotBits = 0
                        // Scan from the left for a value not below the pivot
                        while (true) {
                            val lv = BundleEntry.formatByte(111280, array, left) as Byte
                            // Masking with 0xff compares bytes as unsigned, so byte -1 counts as
                            // 255 and sorts after 127.
                            pivotBits = pivot.toInt() and 0xff
                            if ((lv.toInt() and 0xff) >= pivotBits) break
                            left += 1
                        }
                        // Scan from the right for a value not above the pivot
                        while (((BundleEntry.formatByte(111280, array, right) as Byte).toInt() and 255) > pivotBits) {
                            right = IntMath2.sum(right, -1)
                        }
                        // Swap only while the pointers have not crossed. Both then step inward, so
                        // the outer loop still advances when values equal the pivot.
                        if (left <= right) {
                            val tmp = BundleEntry.formatByte(111280, array, left) as Byte
                            array[left] = BundleEntry.formatByte(111280, array, right) as Byte
                            array[right] = tmp
                            left = IntAdder.add(left, 1)
                            right = IntAdder.add(right, -1)
                        }
                    }
                    // Each side is sorted by recursing through dispatchStatic with a fixed key.
                    // The checks skip any side with fewer than two elements.
                    val rightBound = left - 1
                    if (low < rightBound) dispatchStatic(303131, array, low, rightBound)
                    if (left < high) dispatchStatic(303131, array, left, high)
                    return null
                }
                10 -> {
                    val block = args[0] as Invokable<*, *, *>
                    val continuation = args[1] as Dispatchable124<Any?>
                    val scope = CallbackQueue(continuation)
                    // An exception from the block goes to the queue instead of propagating, so the
                    // queue's result is still read below.
                    try {
                        block.dispatch(170126, scope)
                    } catch (t: Throwable) {
                        scope.dispatch(115112, t)
                    }
                    val result = scope.dispatch(80580)
                    // Only a suspended outcome is tracked. Either way the result, marker included,
                    // is returned.
                    if (result === SuspendMarker.suspended) {
                        ElapsedTime.track(337665, continuation)
                    }
                    return result
                }
            }
            return null
        }
    }
}
