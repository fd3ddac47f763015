/*
 * Wraps a Callback4 as a Dispatchable124, building its context once at construction and passing
 * each Result to the delegate's resume or resumeWithException.
 */
package app.core

class ContextContinuation<T>(val delegate: Callback4<T>) : Dispatchable124<T> {
    companion object {
        @JvmStatic
        fun <T> intercepted(block: Mapper<Callback4<T>, Any?>, delegate: Callback4<T>): Any? =
            block.invoke(ContinuationAdapters.adapt(delegate))
    }

    override val context: ContextChain

    init {
        val rootContext =
            (delegate.context)
        val host =
            rootContext[Transactor.instance]
        val hostBinding =
            (rootContext[HostBinding])
        // Whatever remains after removing the Transactor and HostBinding entries is kept, and it
        // is wrapped in a ProxyHolder only if it is not EmptyToken.instance.
        val tokenBinding =
            rootContext.minusKey(Transactor.instance).minusKey(HostBinding)
        var binding: ContextChain =
            (hostBinding?.context ?: Defaults2.empty)
        if (tokenBinding !== EmptyToken.instance) binding += ProxyHolder(
            tokenBinding
        )
        if (host != null) {
            // A host that is an ActionHandler2 with a non-null dispatchable supplies that handler,
            // and any other host is wrapped in EncryptedSourceHolder; either way the handler is
            // added last.
            val handler: Dispatchable119 =
                (host as? ActionHandler2)?.dispatchable ?: EncryptedSourceHolder(host)
            binding += handler
        }
        context = binding
    }

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(valu: Result<T>) {
        // A success with a null value still calls resume with null cast to T, while a failure
        // skips resume and reaches resumeWithException below.
        if (valu.isSuccess) delegate.resume(
            valu.getOrNull() as T)
        valu.exceptionOrNull()?.let { t ->
            delegate.resumeWithException(
                t)
        }
    }
}
