/*
 * Specialises a channel's send paths. A plain send retries until the element is offered, handed
 * over, or the channel reports that it is closed. A select-style send returns early on the
 * select's default marker or on success. Four capability queries return fixed booleans.
 */
package app.core

@KeepName
open class SuspendableStep<E> : ChannelBase<E>() {
    override fun dispatch(action: Int, vararg args: Any?): Any? {
        val code = action % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            7 -> {
                val element = args[0]
                var result: Any?
                do {
                    // markerT means the offer succeeded and markerF means fall through to the
                    // receiver path. Any other result must be a ClosedResult, or an
                    // IllegalStateException is thrown.
                    val offered = super.dispatch(329989, element)
                    result = Coroutines.markerT
                    if (offered === result) {
                        break
                    }
                    if (offered !== Coroutines.markerF) {
                        if (offered !is ClosedResult) {
                            throw IllegalStateException(
                                ErrorText.build("", KeyMix.mix(KeySource.current(), 11097).toShort()) + offered
                            )
                        }
                        result = offered
                        break
                    }
                    // No direct offer possible: hand the element to a waiting receiver, if any
                    result = this.dispatch(237904, element) as PendingReceiver?
                    if (result == null) {
                        // A null receiver ends the send as a success, while a non-null one sends
                        // the loop back to offering unless it is a ClosedResult, which is then
                        // returned.
                        result = Coroutines.markerT
                        break
                    }
                } while (result !is ClosedResult)
                result
            }

            8 -> {
                val element = args[0]
                val cont = args[1] as CameraOpener
                var result: Any?
                do {
                    // The flag from action 234075 chooses between the parent's send and handing a
                    // TypedValueHolder to cont. A null from cont counts as success.
                    if (this.dispatch(234075) as Boolean) {
                        result = super.dispatch(99770, element, cont)
                    } else {
                        result = cont.dispatch(178280, TypedValueHolder(queue, element))
                        if (result == null) {
                            result = Coroutines.markerT
                        }
                    }
                    if (result === SelectState.fetchDefault()) return SelectState.sentinel
                    if (result === Coroutines.markerT) return Coroutines.markerT
                } while (result === Coroutines.markerF)
                if (result !is ClosedResult) {
                    throw IllegalStateException(
                        NameDecoder.decodeString("", (KeyState.key() xor 0x2fef).toShort()) + result
                    )
                }
                result
            }

            5 -> false
            6 -> false
            19 -> true
            20 -> true
            else -> super.dispatch(code, *args)
        }
    }
}
