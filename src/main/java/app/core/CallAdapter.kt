/*
 * Adapts a service call for a suspending caller. The call is first converted by the converter. A
 * cancellable frame is then built around the caller's continuation, with a cancel handler and a
 * resume callback attached. The result is either the outcome of that frame or the suspension
 * marker. The streaming flag only chooses which handler and callback pair is used, and codes not
 * handled here go to ServiceMethodBase. The companion maps each entry of a long array, with its
 * index, into a collection.
 */
package app.core

@KeepMarker4
class CallAdapter<ResponseT> @KeepMarker4 constructor(
    serviceMethod: ServiceMethod,
    callFactory: CallFactory,
    responseConverter: Converter<ResponseBody, ResponseT>,
    @field:KeepMarker @JvmField val converter: CallConverter<ResponseT, Call<ResponseT>>,
    @JvmField val streaming: Boolean
) : ServiceMethodBase<ResponseT, Any>(serviceMethod, callFactory, responseConverter) {

    /**
     * The remainder of code modulo a divisor derived from KeyProvider.key() selects the branch.
     * Any remainder not handled here is passed to the superclass dispatcher already reduced, not
     * as the original code.
     */
    private fun dispatchInternal(code: Int, vararg args: Any?): Any? {
        val index = code % (0x4f9f5f50 xor KeyProvider.key())
        return when (index) {
            2 -> {
                // Adapts the call and suspends on it; the last argument is the caller's continuation.
                val call = args[0] as Call<*>
                @Suppress("UNCHECKED_CAST")
                val callArgs = args[1] as Array<Any?>
                val adapted = converter.dispatch(316476, call) as Call<*>
                val frame = callArgs[Arithmetic.add(callArgs.size, -1)] as CoroutineFrame
                val result: Any? = try {
                    if (streaming) {
                        // The cancel handler and the resume callback are both attached before the
                        // frame's outcome is read, so the outcome reflects whatever the adapted
                        // call did while they were being registered.
                        val cancellable = CancellableFrame<Any?>(ContinuationUtils.intercepted(frame), 1)
                        cancellable.dispatch(190595, PrimaryCancelHandler(adapted))
                        adapted.dispatch(314624, PrimaryResumeCallback(cancellable))
                        val outcome = cancellable.dispatch(264762)
                        // A suspended outcome is reported to SuspendProbes with the frame before
                        // the marker is returned; any other outcome is returned unchanged.
                        if (outcome === SuspendMarker.SUSPENDED) {
                            SuspendProbes.dispatchStatic(337665, frame)
                        }
                        outcome
                    } else {
                        val cancellable = CancellableFrame<Any?>(ContinuationUtils.intercepted(frame), 1)
                        cancellable.dispatch(133040, SecondaryCancelHandler(adapted))
                        adapted.dispatch(99752, SecondaryResumeCallback(cancellable))
                        val outcome = cancellable.dispatch(214881)
                        if (outcome === SuspendMarker.SUSPENDED) {
                            SuspendProbes.dispatchStatic(337665, frame)
                        }
                        outcome
                    }
                } catch (e: Exception) {
                    SuspendThrower.dispatchStatic(72906, e, frame)
                }
                result
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInternal(code, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyProvider.key())) {
                6 -> {
                    // Adds transform(index, value) for every value of the array to the destination.
                    val values = args[0] as LongArray
                    @Suppress("UNCHECKED_CAST")
                    val destination = args[1] as MutableCollection<Any?>
                    val transform = args[2] as IndexedTransform<*, *>
                    // The running index and the array position start together at 0, so values [5,
                    // 9] add transform(0, 5) and then transform(1, 9). The destination passed in
                    // is the one returned, not a new collection.
                    val length = values.size
                    var index = 0
                    var position = 0
                    while (position < length) {
                        val value = values[position]
                        val current = index
                        index++
                        destination.add(transform.invoke(current, value))
                        position = IntOps.add(position, 1)
                    }
                    destination
                }
                else -> null
            }
        }
    }
}
