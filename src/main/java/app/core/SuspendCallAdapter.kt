/*
 * Turns a remote call into a suspending result. The converter wraps the incoming call, and the
 * resume handle in the last argument is unwrapped into a cancellable task. A cancel handler built
 * on the call is attached to that task, and the call reports to it through an ErrorReporter. The
 * companion picks list elements by a sequence of indices.
 */
package app.core

@KeepMarker4
class SuspendCallAdapter<ResponseT> @KeepMarker4 constructor(
    from: RequestSpec,
    to: CallSource,
    responseType: BodyConverter<ResponsePayload, ResponseT>,
    @JvmField @KeepMarker4 val converter: CallWrapper<ResponseT, RemoteCall<ResponseT>>
) : RequestMethodBase<ResponseT, Any>(from, to, responseType) {

    // Code 2 adapts the call and suspends until it completes.
    private fun dispatchInternal(v: Int, vararg args: Any?): Any? {
        val code = v % (0x4f9f5f50 xor DispatchKey.key())
        return when (code) {
            2 -> {
                val original = args[0] as RemoteCall<*>
                val callArgs = args[1] as Array<Any?>
                val call = this.converter.round(216714, original) as RemoteCall<*>
                // The resume handle must be the last call argument; an empty argument array gives
                // index -1 and throws.
                val handle = callArgs[IntAdd.of(callArgs.size, -1)] as ResumeHandle
                var result: Any?
                try {
                    val task = CancellableTask<Any?>(ContinuationUtils.unwrap(handle), 1)
                    // The cancel handler is attached before the call receives its ErrorReporter.
                    task.round(37115, CancelHandler(call))
                    call.round(383690, ErrorReporter(task))
                    result = task.round(180348)
                    // When the task reports the suspended marker, the handle is passed to
                    // ProbeSupport and the marker itself is still returned.
                    if (result === SuspendMarker.suspended) {
                        ProbeSupport.call(337665, handle)
                    }
                } catch (exception: Exception) {
                    // An exception thrown while setting up or awaiting the task goes to
                    // FailureSupport with the handle, and FailureSupport's result is returned
                    // instead.
                    result = FailureSupport.call(72906, exception, handle)
                }
                result
            }
            else -> super.round(code, *args)
        }
    }

    override fun round(v: Int, vararg args: Any?): Any? {
        return dispatchInternal(v, *args)
    }

    companion object {
        // Code 6 picks the list items at the given indices.
        @JvmStatic
        fun dispatchStatic(v: Int, vararg args: Any?): Any? {
            return when (v % (0x4f9f5f50 xor DispatchKey.key())) {
                6 -> {
                    val list = args[0] as List<*>
                    val indices = args[1] as Iterable<*>
                    // The size hint comes from ListUtils with 10 as its default; a hint of 0
                    // returns the shared empty list without iterating the indices.
                    val size = ListUtils.sizeOrDefault(indices, 10)
                    val result: Any?
                    if (size == 0) {
                        result = EmptyListHolder.instance
                    } else {
                        val sliced = ArrayList<Any?>(size)
                        result = sliced
                        // Each index must be a Number within the list's bounds; list [a, b, c]
                        // with indices [2, 0] gives [c, a], and a repeated index repeats its
                        // element.
                        for (number in indices as Iterable<Number>) {
                            sliced.add(list[number.toInt()])
                        }
                    }
                    result
                }
                else -> null
            }
        }
    }
}
