/*
 * Relays DataSetObserver events to the list adapter of adapter, calling the base handler first. A
 * static helper attaches a PredicateStep built from retry and noDrop to a call and wraps the call
 * as a ChainResult.
 */
package app.core

import android.database.DataSetObserver

@Keep2
open class ObserverAdapter4(val adapter: ActionView) : DataSetObserver() {
    override fun onChanged() {
        dispatchNotify(314637)
    }

    override fun onInvalidated() {
        dispatchNotify(180343)
    }

    private fun dispatchNotify(op: Int, vararg args: Any?): Any? {
        when (op % (0x4F9F5F50 xor DispatchSeed.value())) {
            3 -> {
                super.onChanged()
                // Both callbacks go through dispatchNotify with fixed ops; branch 3 forwards a
                // change and branch 4 an invalidation.
                adapter.listAdapter.notifyDataSetChanged()
            }
            4 -> {
                super.onInvalidated()
                adapter.listAdapter.notifyDataSetInvalidated()
            }
        }
        return null
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = dispatchNotify(op, *args)

    companion object {
        @JvmStatic
        fun dispatchObserver(op: Int, vararg args: Any?): Any? {
            when (op % (0x4F9F5F50 xor DispatchSeed.value())) {
                2 -> {
                    val raw = args[0] as Call3<*>
                    val retry = args[1] as Dispatchable16<*, *>
                    val noDrop = args[2] as Transformer<*>
                    // The step is attached before wrapping, so the call passed to dispatchFactory
                    // already carries it.
                    raw.dispatch(226373, PredicateStep(retry, noDrop))
                    return ModelIterable.dispatchFactory(314636, raw) as ChainResult
                }
            }
            return null
        }
    }
}
