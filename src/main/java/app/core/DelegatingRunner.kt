/*
 * Wraps another FlowCombiner and hands it each request after wrapping the incoming collector in a
 * DelegatingCollector. That collector is tied to this runner and to a fresh Box. Instance dispatch
 * chooses between running a request, which drops the delegate's result, and forwarding it, which
 * returns the delegate's result. The static side adapts an Executor into a dispatcher form.
 */
package app.core

import java.util.concurrent.Executor

class DelegatingRunner : FlowCombiner {

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                3 -> {
                    resolveExecutor(os[0] as ValuePickerListener2?, os[1] as Int, os[2] as Int, os[3] as String)
                    null
                }
                4 -> resolveExecutorOf(os[0] as Executor)
                else -> null
            }
        }

        // Only requires that the arguments have the expected types.
        private fun resolveExecutor(callback: ValuePickerListener2?, a: Int, b: Int, name: String) {
        }

        private fun resolveExecutorOf(delegate: Executor): Any? {
            // An Executor that is already a DispatcherExecutor is unwrapped to its delegate rather
            // than wrapped a second time. Any other Executor gets a new ExecutorDispatcher around
            // it.
            return (delegate as? DispatcherExecutor)?.delegate ?: ExecutorDispatcher(delegate)
        }
    }

    @JvmField
    val delegate: FlowCombiner
    @JvmField
    val predicate: Dispatchable16<*, *>
    @JvmField
    val operation: BinaryOp<Any?, Any?, Any?>

    constructor(delegate: FlowCombiner, predicate: Dispatchable16<*, *>, r: BinaryOp<Any?, Any?, Any?>) {

        this.delegate = delegate
        this.predicate = predicate
        this.operation = r
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        // Unlike the LambdaBase-based classes, unmatched selectors here return null instead of
        // reaching a superclass.
        return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            1 -> runRequest(os[0] as ValueCollector<*>, os[1] as Dispatchable124<*>)
            615 -> forwardRequest(os[0] as ValueCollector<*>, os[1] as Dispatchable124<*>)
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    private fun runRequest(a: ValueCollector<*>, b: Dispatchable124<*>): Any? {

        // Each call gets its own Box seeded with ConfigKeys2.DEFAULT, so one request's collector
        // never shares that box with another's.
        val callback = Box<Any?>()
        callback.value = ConfigKeys2.DEFAULT
        delegate.dispatch(173280, DelegatingCollector(a, callback, this), b)

        // The delegate's result is dropped, and runRequest always reports UnitValue.INSTANCE.
        return UnitValue.INSTANCE
    }

    private fun forwardRequest(a: ValueCollector<*>, b: Dispatchable124<*>): Any? {

        val callback = Box<Any?>()
        callback.value = ConfigKeys2.DEFAULT
        return delegate.dispatch(123399, DelegatingCollector(a, callback, this), b)
    }
}
