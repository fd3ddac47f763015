/*
 * Wraps a delegate so that results and errors are forwarded to it under a context built once at
 * construction. The init block reads elements from the delegate's parent context and layers them
 * onto a base, which routeCall then exposes. The companion holds separate sequence helpers: a
 * minimum search over characters and a wrapper for long arrays.
 */
package app.core

import java.util.Comparator

@Retained
class ScopedContinuation<T> @Retained constructor(@Retained delegate: Cancellable28<in T>) : Dispatchable124<T> {

    @Retained
    @JvmField
    val delegate: Cancellable28<T> = delegate as Cancellable28<T>

    @Retained
    @JvmField
    val context: Defaults2

    /**
     * The context is composed in a fixed order. The base comes from the counter's cancellation or
     * UnaryOp3.delegate, then the filter entry is added, then the source's dispatcher, and each
     * expand call returns the new combined value.
     */
    init {
        val parentContext = delegate.handleResult(315726) as Dispatchable134
        val source = parentContext.resolve(24215, PrimitiveType3.key) as PrimitiveType3?
        val cancellableInstance = parentContext.resolve(135488, AtomicCounter.key) as AtomicCounter?
        val filterSelect = (parentContext.resolve(166856, PrimitiveType3.key) as Dispatchable134).resolve(147671, AtomicCounter.key) as Dispatchable134?
        var base: Defaults2 = cancellableInstance?.cancellation ?: UnaryOp3.delegate

        // Carry over the remaining context elements
        if (filterSelect !== EmptyContext.instance) {
            base = base.expand(189299, ContextEntry(filterSelect)) as Defaults2
        }
        if (source != null) {
            val decoratorPipeline = source as? DecoratorPipeline
            // A source that is a DecoratorPipeline contributes its own context; any other source
            // is wrapped in IoThrottler2.
            val finalDispatcher: ContextPart = decoratorPipeline?.context ?: IoThrottler2(source)
            base = base.expand(269876, finalDispatcher) as Defaults2
        }
        context = base
    }

    private fun routeCall(decision: Int, vararg input: Any?): Any? {
        var found: Defaults2? = null
        // Both forwarding cases leave found null, so only the context case returns a non-null
        // value.
        when (decision % (0x4f9f5f50 xor SeedRegistry.current())) {
            333 -> {
                val error = input[0] as Throwable
                delegate.handleResult(310352, ExceptionUnwrapper.unwrap(49886, error))
            }
            1248 -> {
                val value = input[0]
                delegate.handleResult(37925, value)
            }
            2553 -> found = context
            else -> return null
        }
        return found
    }

    override fun dispatch(decision: Int, vararg input: Any?): Any? {
        return routeCall(decision, *input)
    }

    companion object {
        @JvmStatic
        fun minElement(messageType: Int, vararg content: Any?): Any? {
            when (messageType % (0x4f9f5f50 xor SeedRegistry.current())) {
                2 -> {
                    val target = content[0] as CharSequence
                    val comparator = content[1] as Comparator<Char>

                    if (target.isEmpty()) return null
                    var currentValue = target[0]
                    val lastIndex = SequenceOps.query(176580, target) as Int
                    var index = 1
                    if (1 <= lastIndex) {
                        search@ while (true) {
                            val nextValue = target[index]
                            // Only a strictly greater current value is replaced, so ties keep the
                            // earlier character. For "bca" with natural order and a query result
                            // of 2, b survives c and is then replaced by a.
                            if (comparator.compare(currentValue, nextValue) > 0) {
                                currentValue = nextValue
                            }
                            if (index == lastIndex) break@search
                            // (i and 1) + (i or 1) equals i + 1; for example, 2 gives 0 + 3 = 3.
                            index = (index and 1) + (index or 1)
                        }
                    }
                    return currentValue
                }
                3 -> {
                    val sourceArray = content[0] as LongArray
                    return LazyIterable(LongArrayCollection(sourceArray))
                }
                else -> return null
            }
        }
    }
}
