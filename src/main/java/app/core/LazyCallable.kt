/*
 * Implements Callable over one CacheSyncJob and one RecordInfo. call and dispatch both go through
 * the same dispatcher keyed by the id's remainder. The companion separately starts a ProducerJob
 * over a new channel buffer and retains an array's elements in a collection.
 */
package app.core

import java.util.concurrent.Callable

@Keep2
class LazyCallable(
    @JvmField val repository: CacheSyncJob,
    @JvmField val record: RecordInfo,
) :
    Callable<Any?> {

    // Looks up the entry for the record and returns its text, or logs and returns null when it is missing
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1503 -> {
                // A null lookup result selects the logging branch.
                val entry = repository.invoke3(80587, record) as RecordEntry?
                val value: String?
                if (entry == null) {
                    (repository.invoke3(119306) as AppLogger).infoLogger
                        .dispatch(65230, ContinuationState2.decodeString("", ShortMath2.xor(KeyState.key(), 10290).toShort()))
                    value = null
                } else {
                    // A present entry can still give null, so callers must handle null from either
                    // branch.
                    value = entry.dispatch(330000) as String?
                }
                return value
            }

            else -> return null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchInternal(id, *args)
    }

    override fun call(): Any? {
        // call passes no arguments, so the case it reaches reads nothing from args.
        return dispatchInternal(197190)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val scope = args[0] as ScopeHandle
                    val context = args[1] as ContextElement
                    val capacity = args[2] as Int
                    val block = args[3] as SuspendBlock
                    // The buffer is sized by the requested capacity before the scope and context
                    // are merged for the job.
                    val buffer = ChannelFactory.staticDispatch(257082, capacity) as ChannelBuffer
                    val mergedContext = ContextMerger.merge(scope, context)
                    val job = ProducerJob(mergedContext, buffer)
                    result = job
                    // result is assigned before the job starts and is also passed in, so the
                    // caller gets back the same job that was started.
                    job.dispatch(76771, StartMode.DEFAULT, result, block)
                }

                3 -> {
                    @Suppress("UNCHECKED_CAST")
                    val collection = args[0] as MutableCollection<Any?>
                    @Suppress("UNCHECKED_CAST")
                    val elements = args[1] as Array<Any?>
                    // An empty array keeps nothing, so that case is handed off
                    result = if (elements.isNotEmpty()) {
                        // retainAll returns true only if the collection changed.
                        collection.retainAll(ArrayConversions.toCollection(elements))
                    } else {
                        CollectionOps.staticDispatch(237897, collection) as Boolean
                    }
                }

                else -> return null
            }
            return result
        }
    }
}
