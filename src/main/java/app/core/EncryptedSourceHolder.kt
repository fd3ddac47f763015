/*
 * Wraps an Upstream and acts as a Pipeline whose dispatch forwards each operation to a helper
 * object, passing itself as context. Only the batch operation reaches the wrapped source: it
 * unwraps the batch to a Payload, sends that through the source and wraps the returned Payload
 * into a new Batch. The companion runs a suspend block against a scope, turning a thrown error
 * into a FailedResult and then either reporting suspension or unboxing the scope's final state.
 */
package app.core

class EncryptedSourceHolder(@JvmField val source: Upstream) : Pipeline {
    override fun call(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            501 -> {
                val item = os[0] as Item
                o = ItemMapper.dispatchStatic(15350, this, item) as Item
            }
            796 -> {
                val batch = os[0] as Batch
                BatchConsumer.dispatchStatic(34550, this, batch)
            }
            967 -> o = Pipeline.DEFAULT
            1193 -> {
                val input = os[0] as Input
                o = OutputFactory.dispatchStatic(326147, this, input) as Output
            }
            1865 -> {
                val input = os[0] as Input
                o = ItemConverter.dispatchStatic(303125, this, input) as Item
            }
            2918 -> {
                val batch = os[0] as Batch
                // The steps run in this order: BatchUnwrapper extracts the payload, source.call
                // transforms it, and BatchWrapper rebuilds a Batch. A null or non-Payload return
                // from the source fails the cast.
                o = BatchWrapper.dispatchStatic(
                    168831,
                    source.call(80916, BatchUnwrapper.dispatchStatic(353006, batch) as Payload) as Payload
                ) as Batch
            }
            3612 -> {
                val value = os[0]
                val block = os[1] as SuspendBlock
                o = ValueFolder.dispatchStatic(49883, this, value, block)
            }
            else -> return null
        }
        return o
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    val scope = os[0] as SuspendScope
                    val value = os[1]
                    val block = os[2] as SuspendBlock
                    scope.call(191877)
                    // The block is first checked by ArityCheck for two parameters and then invoked
                    // with the value and the scope itself. Any Throwable, including one from the
                    // check, is captured as a FailedResult instead of propagating.
                    val result: Any? = try {
                        (ArityCheck.dispatchStatic(276266, block, 2) as SuspendBlock).invoke(value, scope)
                    } catch (e: Throwable) {
                        FailedResult(e)
                    }
                    val outcome: Any?
                    if (result === SuspendState.SUSPENDED || !(scope.call(26877, result, 4) as Boolean)) {
                        outcome = SuspendState.SUSPENDED
                    } else {
                        val state = scope.call(368363)
                        if (state is FailedResult) {
                            // A stored failure is rethrown after FailureMapper converts its cause
                            // with the scope as context, so the caller gets an exception rather
                            // than a FailedResult.
                            throw FailureMapper.dispatchStatic(283945, scope, state.cause) as Throwable
                        }
                        outcome = ResultUnbox.unbox(state)
                    }
                    return outcome
                }
                else -> return null
            }
        }
    }
}
