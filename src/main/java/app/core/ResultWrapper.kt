/*
 * Adapts values and failures for a cancellable delegate, with resolveErrors choosing how each is
 * reported. A failure reaches the delegate as null, as a success wrapping its cause, or as a
 * wrapped throwable. A plain value is wrapped as a success only in mode 2. Mapping an element
 * first runs it through this object's own dispatch and then hands the mapped value and a target to
 * the delegate.
 */
package app.core

@Keep2
class ResultWrapper<
        E>(
    @JvmField  val
delegate: Cancellable4<Any?>,
    @JvmField  val
    resolveErrors: Int,
) : AbstractDelegate<E
                >(
) {

    private fun handleResult(
        i: Int, vararg os: Any?
    ): Any? {
        val xorKey = 0x4f9f5f50 xor KeyState.key()
        return when (i % xorKey) {
            22 -> {
                val failure = os[0] as Failure<*>
                run {
                    when {
                        // Mode 1 with no cause sends null, and mode 2 sends a success holding the
                        // cause even when it is null. Every other case sends the throwable taken
                        // from the failure through ExceptionUnwrapper, so mode 1 with a non-null
                        // cause reaches the last branch.
                        resolveErrors == 1 && failure.cause == null -> delegate.dispatch(
                            110828, null
                        )

                        resolveErrors == 2 -> delegate.dispatch(
                            172220, Result2.success(
                                ThrowableHolder2(
                                    x = failure.cause
                                )
                            )
                        )

                        else -> delegate.dispatch(
                            172220, ExceptionUnwrapper.wrapThrowable(
                                49886, failure.dispatch(
                                    287801
                                ) as Throwable?
                            )
                        )
                    }
                    null
                }
            }

            // Mode 2 turns the value into Result2.success(value), and any other mode returns it
            // unchanged.
            23 -> {
                val value = os[0]
                run {
                    when (resolveErrors) {
                        2 -> Result2.success(value)
                        else -> value
                    }
                }
            }

            // The element is mapped through this object's own dispatch before the delegate sees
            // it, and the delegate's result is returned as is.
            652 -> {
                val element = os[0]
                run {
                    val target = os[1]
                    val mapped = dispatch(
                        234080, element
                    )
                    (delegate.dispatch(
                        104294, mapped, target
                    ))
                }
            }

            // Forwards the callback to the delegate and returns null whatever the delegate
            // returns.
            2411 -> {
                val callback = os[0]
                run {
                    delegate.dispatch(
                        382327, callback
                    )
                    null
                }
            }

            // Appends the resolveErrors number to the string from RetryOnError.decodeString, whose
            // key is derived from the current seed mixed with a constant and narrowed to a short.
            3460 -> {
                run {
                    val seed = ViewStyle.mix(
                        KeySeed.current(), -14985
                    )
                    RetryOnError.decodeString(
                        "",
                        key = seed.toShort(),
                    ) + resolveErrors + ""
                }
            }

            else -> super.dispatch(i % xorKey, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handleResult(i, *os)
    // Returns the handler's text branch cast to String.
    override fun toString(): String = handleResult(371812) as String
}
