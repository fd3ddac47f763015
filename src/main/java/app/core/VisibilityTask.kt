/*
 * Finishes a pending show of a DelayedProgressBar when run: it clears the pending flag and, unless
 * a hide was requested meanwhile, stamps the start time and makes the bar visible. The companion
 * passes each inner iterable of an iterable, together with one shared list, to ListUtils and
 * returns that list.
 */
package app.core

import android.view.View

@KeepMarker4
open class VisibilityTask(val view: DelayedProgressBar):Runnable {
    companion object {
        @JvmStatic
        fun filterIterable(i: Int, vararg o: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val iterable = o[0] as Iterable<*>
                    val list = ArrayList<Any?>()
                    val iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        // Each element must be an Iterable or the cast throws, and the Boolean
                        // result is ignored.
                        ListUtils.dispatch(57559, list, iterator.next() as Iterable<*>) as Boolean
                    }
                    return list
                }
                else -> null
            }


        }
    }
    override fun run() {
        finishRun(198860)
    }
    
    private fun finishRun(i:Int,vararg o:Any?):Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            3173->{
                val l = view
                // showPending is cleared on every run, even when a hide request keeps the bar
                // hidden.
                l.showPending = false

                if (!l.hideRequested) {
                    // startTime is taken in wall-clock milliseconds just before the bar becomes
                    // visible.
                    l.startTime = System.currentTimeMillis()
                    view.visibility = View.VISIBLE
                }
                return null
            }
            else->null
        }
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = finishRun(i, *o)

}
