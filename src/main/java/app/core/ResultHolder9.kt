/*
 * Runs a remote call task for a request and response pair taken from a ProviderPair. Its
 * dispatcher handles registration, feature and option lookup, and passing on results or failures.
 * Selectors are reduced by a modulus derived from KeyState.key(), and unmatched cases go to
 * RemoteCallTask2. Static helpers sum numbers mapped over a sequence and add wrapped ints to a
 * collection when a predicate rejects them.
 */
package app.core

@KeepMarker4
class ResultHolder9 @KeepMarker4 constructor(pj: ProviderPair, ck: TaskSource2<Void?>) :
    RemoteCallTask2<Void?>(3, ck) {
    @JvmField
    @KeepMarker4
    val requestFactory: TaskMethod<KeepMarker?, *>?

    @JvmField
    @KeepMarker4
    val responseFactory: ListenerHolder5<KeepMarker?, *>?

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            1 -> register(os[0] as ConnectionManager4)
            2 -> return features(os[0] as ConnectionManager4?)
            3 -> return options(os[0] as ConnectionManager4?)
            4 -> handleResult(os[0] as BitMatrix2?)
            6 -> handleStatus(os[0] as ServiceDispatcher?, os[1] as Boolean)
            7 -> handleFailure(os[0] as RuntimeException?)
            else -> return super.dispatch(i1, *os)
        }
        return null
    }

    init {
        // Both fields are copied from the pair at construction; register, options and features use
        // requestFactory with !!, so a pair without a request throws there.
        requestFactory = pj.request
        responseFactory = pj.response
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    val bi: ItemSequence<*> = os[0] as ItemSequence<*>
                    val bk: Dispatchable16<*, *> = os[1] as Dispatchable16<*, *>
                    val iterator = bi.iterator()
                    var d = 0.0
                    while (iterator.hasNext()) {
                        // Each item is mapped through bk and added as a double; an empty sequence
                        // returns 0.0.
                        d += (bk.dispatch(20483, iterator.next()) as Number).toDouble()
                    }
                    return d
                }
                12 -> {
                    val ints: IntArray = os[0] as IntArray
                    val collection = os[1] as MutableCollection<Any?>
                    val bk = os[2] as Dispatchable16<*, *>
                    for (i2 in ints) {
                        // Only values the predicate rejects are added, and the passed collection
                        // is changed and returned; ints [1, 2] with 2 accepted adds only wrap(1).
                        if (!(bk.dispatch(365813, BitFlags4.wrap(i2)) as Boolean)) {
                            collection.add(BitFlags4.wrap(i2))
                        }
                    }
                    return collection
                }
            }
            return null
        }
    }

    private fun handleFailure(e: RuntimeException?) {
        super.dispatch(211042, e)
    }

    private fun handleStatus(vi: ServiceDispatcher?, b: Boolean) {
        return
    }

    private fun register(vrl1: ConnectionManager4) {
        // The request gets the client and this task's source before any listener lookup.
        requestFactory!!.dispatch(264755, vrl1.client, super.taskSource)
        // The key is fetched twice, once for the null check and again for storing; the new pair is
        // stored in listeners under the second result.
        if (requestFactory!!.dispatch(326146) as ListenerKey? != null) {
            vrl1.listeners.put(
                requestFactory!!.dispatch(168829) as ListenerKey?,
                ProviderPair(requestFactory, responseFactory)
            )
        }
    }

    private fun options(vrl1: ConnectionManager4?): Any? {
        return requestFactory!!.options
    }

    private fun features(vrl1: ConnectionManager4?): Any? {
        return requestFactory!!.features
    }

    private fun handleResult(bndl: BitMatrix2?) {
        super.dispatch(53722, bndl)
    }
}
