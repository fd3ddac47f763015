/*
 * Runs as a task that clears its owner's cache under this task's monitor; the companion returns a
 * reversed copy of a float array.
 */
package app.core

@KeepClassWithMembers
open class CacheClearTask(@JvmField val owner: ChildItem) : Runnable {
    private fun clearCacheLocked() {
        synchronized(this) {
            this.owner.cache.clear()
        }
    }

    override fun run() {
        clearCacheLocked()
    }

    companion object {
        @JvmStatic
        fun reversed(values: FloatArray): FloatArray {
            if (values.isEmpty()) return values
            val result = FloatArray(values.size)
            val lastIndex = FloatArrayIndices.lastIndex(values)
            if (lastIndex >= 0) {
                for (index in 0..lastIndex) {
                    // Index i goes to lastIndex - i, so [1f, 2f, 3f] becomes [3f, 2f, 1f]; empty
                    // input returns the same array instead of a copy.
                    result[lastIndex - index] = values[index]
                }
            }
            return result
        }
    }
}
