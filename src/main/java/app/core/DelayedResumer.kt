/*
 * Wraps a delegate continuation and passes the result of the delegate's 189105 dispatch to
 * CoroutineBase. As a Runnable, it dispatches 294785 to itself. Its handler resumes the delegate
 * with a value or a failure, builds a description with the delay appended, exposes the delegate
 * when that delegate is a Dispatchable128, and cancels itself with a TaskCancellationException.
 * Remainders it does not handle go to CoroutineBase.
 */
package app.core

@KeepMarker4
open class DelayedResumer<U, T : U> @KeepMarker4 constructor(
    @KeepMarker4 @JvmField val delay: Long,
    @KeepMarker4 delegate: Dispatchable124<U>
) : CoroutineBase<T>(
    delegate.dispatch(189105) as Dispatchable134,
    true
), Runnable, Dispatchable124<T>, Dispatchable128 {

    /**
     * Stores the constructor's delegate so the resume and lookup branches can reach it after
     * construction.
     */
    @KeepMarker4
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val delegate: Dispatchable124<U> = delegate as Dispatchable124<U>

    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val reduced = id % (0x4f9f5f50 xor DispatchSeed.value())
        when (reduced) {
            1 -> {
                val state = args[0]
                val mode = args[1] as Int
                // A FailureResult2 state resumes the delegate with its error. Any other state,
                // null included, is passed through as the value, and both paths use the given
                // mode.
                if (state is FailureResult2) {
                    FailureResumer.call(61395, delegate, state.error, mode)
                } else {
                    ValueResumer.call(138134, delegate, state, mode)
                }
            }

            16 -> result = true

            // The superclass's 42226 text is followed by the PairKeyDecoder string and then the
            // delay.
            19 -> result = (super.dispatch(42226) as String) +
                    PairKeyDecoder.decode(
                        "",
                        SeedMixer.mix(MaskSeed.value(), -26536).toShort(),
                        SeedMixer.mix(MaskSeed.value(), -19855).toShort()
                    ) +
                    delay + ""

            26 -> result = 2

            718 -> {
                val current = delegate
                // Returns the delegate only when it implements Dispatchable128, otherwise null.
                result = if (current !is Dispatchable128) null else current
            }

            1244 -> result = null

            // Cancels with an exception whose message carries the delay
            3173 -> {
                val timeout = delay
                // The exception is handed to the 333822 branch of this object's own dispatch, with
                // the delay placed between the strings from SingleKeyDecoder and DualKeyDecoder.
                // The Boolean that comes back is discarded.
                dispatch(
                    333822,
                    TaskCancellationException(
                        SingleKeyDecoder.decode(
                            "",
                            MaskSeed.value().let { ((-24453).inv() and it) or (it.inv() and 0x5f84.inv()) }.toShort()
                        ) + timeout + DualKeyDecoder.decode(
                            "",
                            DispatchSeed.value().let { (8442.inv() and it) or (it.inv() and 0x20fa) }.toShort(),
                            DispatchSeed.value().let { (22399.inv() and it) or (it.inv() and 0x577f) }.toShort()
                        ),
                        this
                    )
                ) as Boolean
            }

            else -> return super.dispatch(reduced, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun run() {
        // run passes no arguments, so whichever branch 294785 reduces to receives an empty args
        // array.
        handle(294785)
    }
}
