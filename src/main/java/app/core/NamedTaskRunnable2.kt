/*
 * Runs owner.K.Ezs with count and delay under a temporary thread name and hands any IOException to
 * RIi.Zcq. The companion creates a set from a LongArray through LongArraySets, passes it with an
 * iterable to ListUtils and returns the set.
 */
package app.core

import java.io.IOException

@KeepMarker4
class NamedTaskRunnable2(
        val threadName: String,
        val owner: RIi,
        val count: Int,
        val delay: Long) : Runnable {

    override fun run() {
        runTask()
    }

    // Runs the write under the given thread name and restores the old name afterwards
    private fun runTask(key: Int = 264089, vararg extraData: Any?): Any? = when(key % (0x4f9f5f50 xor KeyState.key())) {
        3173 -> {
            // The old name is saved first so that the finally block can put it back.
            val oldName = Thread.currentThread().name
            Thread.currentThread().name = threadName
            try {
                owner.K.Ezs(30705, count, delay)
            } catch (e: IOException) {
                RIi.Zcq(3869, owner, e)
            } finally {
                // This runs even when the call throws something other than an IOException, so the
                // thread never keeps threadName after the task.
                Thread.currentThread().name = oldName
            }
            null
        }
        else -> null
    }

    fun dispatch(key: Int, vararg extraData: Any?): Any? = runTask(key, *extraData)

    companion object {

        @JvmStatic
        fun buildSetFrom(key: Int, vararg extraData: Any?): Any? = when(key % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val xs = extraData[0] as LongArray
                val tail = extraData[1] as Iterable<*>
                val set = LongArraySets.invokeStatic(3, arrayOf<Any?>(xs)) as Set<*>
                // The Boolean result is discarded; the same set is returned whatever ListUtils
                // reports.
                ListUtils.dispatch(57559, set, tail) as Boolean
                set
            }
            else -> null
        }
    }

}
