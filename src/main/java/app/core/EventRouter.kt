/*
 * Routes events to a sink and offers two static helpers over arrays and sequences. An event
 * dispatched to the router is asked for its BitMatrix2, which is handed to the sink, and other
 * selectors fall to the base class. The helpers either pass a copy of a long array to LongArrays
 * or find the index of the first sequence element a predicate accepts.
 */
package app.core

class EventRouter @Keep constructor(@Keep val sink: Dispatchable8<BitMatrix2>) :
    ParcelBase() {
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4F9F5F50 xor KeyState.key())
        return when (reduced) {
            1702 -> {
                val e = args[0] as ApkEvent
                sink.invoke(126914, (e.dispatch(49432) as BitMatrix2))
                null
            }
            else -> super.dispatch(reduced, *args)
        }
    }
    companion object {
        @JvmStatic
        fun findIx(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4F9F5F50 xor KeyState.key())) {
                3 -> {
                    val arr = args[0] as LongArray
                    // Only the copy is passed on, so LongArrays never receives the caller's array
                    // itself.
                    return LongArrays.staticDispatch(199526, arr.copyOf()) as LongArray
                }
                5 -> {
                    val c = args[0] as ItemSequence<*>
                    val pred = args[1] as Dispatchable16<*, *>
                    var ix = 0
                    // Stays -1 when no element matches, including for an empty sequence; for
                    // elements [x, y, z] where only y matches, the result is 1.
                    var found = -1
                    run {
                        var it = c.iterator()
                        while (it.hasNext()) {
                            val e = it.next()
                            // The index overflowed past Int.MAX_VALUE
                            if (ix < 0) {
                                // Which exception reports the overflow depends on this check on
                                // FlagSet2.
                                if (!FlagSet2.isAtLeast(1, 3, 0)) {
                                    throw ArithmeticException(MessageDecoder.decode("",
                                        ForwardingCollection.xor(KeyState.key(), 0x2c5a).toShort()))
                                }
                                ListUtils.throwIndexOverflow()
                            }
                            if (pred.dispatch(327443, e) as Boolean) {
                                found = ix
                                break
                            }
                            ix = ArithmeticKt.add(ix, 1)
                        }
                    }
                    return found
                }
            }
            return null
        }
    }
}
