/*
 * Wraps a Cancellable together with an error callback and answers coded requests. One code passes
 * a Throwable to the handler. Another re-dispatches a Throwable through this object and returns
 * NoValue.INSTANCE, and a third builds a text description from decoded text and two formatter
 * results. Unmatched codes go to the base class.
 */
package app.core

@KeepName
class ErrorCallbackHolder @KeepName constructor(
    @KeepName vyi: Cancellable,
    @KeepName handler: Callback
) : Base<Cancellable>(vyi) {
    @Suppress("UNCHECKED_CAST")
    @field:KeepName
    @JvmField
    val handler: Callback = handler as Callback

    // Codes are reduced modulo a runtime key; unknown ones go to the base class.
    private fun handle(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        // The reduced code is kept so that unmatched requests reach the base class already
        // reduced.
        val i1 = i % (0x4f9f5f50 xor DispatchSeed.get())
        when (i1) {
            22 -> {
                val e = os[0] as Throwable?
                handler.dispatch(377324, e)
            }
            1298 -> {
                // This goes back through the public dispatch, so the code is reduced again before
                // it is matched.
                dispatch(341515, os[0] as Throwable?)
                o = NoValue.INSTANCE
            }
            3460 -> o = StringDecoder.decode("", KeyMixer.mix(ShiftSeed.get(), 30387).toShort()) +
                (NameFormatter.call(241733, this) as String?) + "" +
                (IdFormatter.call(53721, this) as String?) + ""
            else -> return super.dispatch(i1, *os)
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    @KeepName
    override fun toString(): String {
        // The result is cast to a non-null String, so a null from the dispatch fails here.
        return handle(45667) as String
    }
}
