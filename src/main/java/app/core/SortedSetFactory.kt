/*
 * Stores each received value in the shared holder, then always throws
 * PercentCancellationException. Its companion copies a float array into a TreeSet.
 */
package app.core

import java.util.SortedSet
import java.util.TreeSet

@DexObfuscated
class SortedSetFactory(@JvmField val holder: Box<*>) : ValueCollector<Any?> {

    override fun assignAndThrow(obj: Any?, action: ResumeHandle?): Any? {
        holder.value = obj
        throw PercentCancellationException()
    }

    companion object {
        @JvmStatic
        fun toSortedSet(arr: FloatArray): SortedSet<Float> = arr.addAllFloats(TreeSet<Float>())
    }
}
