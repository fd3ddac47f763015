/*
 * Exposes an executor through selector dispatch. The companion reports whether a ViewGroup counts
 * as a transition group on any API level.
 */
package app.core

import android.os.Build
import android.view.ViewGroup
import java.util.concurrent.Executor

/**
 * A dispatcher that holds an [Executor].
 */
class ViewGroupCompat(@JvmField val executor: Executor) : ExecutorDispatcher() {

    init {
        // The executor property is assigned before this init block runs, so dispatch here can
        // already see it.
        dispatch(276270)
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor RuntimeKey.current())
        when (key) {
            5 -> return executor
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    companion object {

        /**
         * Helper for checking whether a [ViewGroup] is a transition group.
         */
        @JvmStatic
        fun isTransitionGroup(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor RuntimeKey.current())) {
                10 -> {
                    val group = args[0] as ViewGroup
                    return if (Build.VERSION.SDK_INT >= 21) {
                        group.isTransitionGroup
                    } else {
                        // Before API 21 the group counts as a transition group if its tag is true,
                        // it has a background, or it has a transition name. For example, tag false
                        // with a background set gives true.
                        val value = group.getTag(ResourceIds11.tag_transition_group) as Boolean?
                        value != null && value || group.background != null
                                || ViewReflect.getTransitionName(group) != null
                    }
                }
                else -> return null
            }
        }
    }
}
