/*
 * A chain of nodes that overrides selected codes of its base dispatcher and sends every other
 * reduced code to the base. One branch offers an element and retries until the offer succeeds or
 * fails. Another does the same against a select target and can hand back a suspension token. A
 * third appends a holder node to the queue head unless a waiting Dispatcher47 node is found first.
 * Sentinel objects in StateConstants mark the success and retry outcomes, and they are compared by
 * identity.
 */
package app.core

@KeepMarker4
open class ObservableChain<E> : ChainBase<E>() {
    private fun dispatchLocal(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val key = code % (0x4f9f5f50 xor KeyState.key())

        when (key) {
            // The four constant branches answer fixed booleans without touching the queue.
            5 -> result = false
            6 -> result = false
            7 -> {
                val element = args[0]
                do {
                    // Each offer goes to the base; markerT ends the loop as success.
                    val offered = super.dispatch(287782, element)
                    result = StateConstants.markerT
                    if (offered === result) {
                        break
                    }
                    // Any result other than markerF must be a Failure. A Failure is returned as
                    // is, and anything else raises IllegalStateException with the value appended
                    // to the message.
                    if (offered !== StateConstants.markerF) {
                        if (offered !is Failure<*>) {
                            val message = (StringDecoder.decode("", KeyMix.of(SaltKey.value(), 26940).toShort(),
                                    KeyBlend.of(SaltKey.value(), 32492).toShort()) + offered).toString()
                            throw IllegalStateException(message)
                        }
                        result = offered
                        break
                    }
                    // On markerF, findNode is consulted. A null node means success; a node that is
                    // not a Failure sends the loop back to offer again.
                    result = findNode(element as E)
                    if (result == null) {
                        result = StateConstants.markerT
                        break
                    }
                } while (result !is Failure<*>)
            }
            8 -> {
                val element = args[0]
                val select = args[1] as SelectTarget
                var offered: Any?
                do {
                    // The base select path is used only when this dispatch call answers true.
                    // Otherwise a SendRequest is handed to the select target, and null from the
                    // target counts as success.
                    if (dispatch(253260) as Boolean) {
                        offered = super.dispatch(57563, element, select)
                    } else {
                        offered = select.dispatch(220487, SendRequest(queue, element))
                        if (offered == null) {
                            offered = StateConstants.markerT
                        }
                    }
                    // A result identical to Suspension.current() returns the suspension token at
                    // once.
                    if (offered === Suspension.current()) {
                        result = Suspension.token
                        return result
                    }
                    result = StateConstants.markerT
                    if (offered === result) {
                        return result
                    }
                } while (offered === StateConstants.markerF)
                if (offered is Failure<*>) {
                    result = offered
                } else {
                    // Builds the error message from its encoded form.
                    val builder = StringBuilder()
                    val mask = MaskKey.value()
                    // The expression (a or b) and (not a or not b) equals a xor b, so first is the
                    // mask xor the constant, truncated to 16 bits.
                    val first = ((mask or 0xffffe652.toInt()) and (mask.inv() or (-6574).inv())).toShort().toInt()
                    val second = (MaskKey.value() xor 0xffffd527.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val mapper = CharMapper.of(point)
                        // Because (a and b) + (a or b) equals a + b, each code point becomes first
                        // + index + value − second.
                        chars[index] = mapper.fromValue((first and index) + (first or index) + mapper.toValue(point) - second)
                        index++
                    }
                    val message = builder.append(String(chars, 0, index)).append(offered).toString()
                    throw IllegalStateException(message)
                }
            }
            9 -> {
                val closed = args[0] as ListNode
                // The holder, if any, is the node before the closed node; it is drained only when
                // it is a ValueHolder11.
                val previous = closed.dispatch(42218) as ListNode?
                val holder = previous as? ValueHolder11<*>
                if (holder != null) {
                    drain(holder as ValueHolder11<out E>)
                }
            }
            19 -> result = true
            20 -> result = true
            40 -> {
                var node: ListNode? = args[0] as ValueHolder11<*>
                // The walk follows links until the first node that is not a ValueHolder11, then
                // returns null. Each holder whose check answers false gets the follow-up call.
                while (true) {
                    node = node!!.dispatch(7685) as ListNode?
                    if (node !is ValueHolder11<*>) {
                        return result
                    }
                    if (!(node.dispatch(126637) as Boolean)) {
                        node.dispatch(153493)
                    }
                }
            }
            41 -> {
                val element = args[0]
                // The element is wrapped once, and the same holder is reused on every retry.
                val holder = ValueHolder11(element as E)
                val head = this.queue
                var node: ListNode
                do {
                    val previous = head.dispatch(291622)
                    // A null predecessor of the head throws BrokenChainException.
                    if (previous == null) {
                        // Builds the error message from its encoded form.
                        val firstKey = KeyState.key()
                        // Both keys are combined by xor with their constants and truncated to 16
                        // bits.
                        val first = ((7428.inv() and firstKey) or (firstKey.inv() and 0x1d04)).toShort().toInt()
                        val secondKey = KeyState.key()
                        val second = ((30000.inv() and secondKey) or (secondKey.inv() and 0x7530)).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val mapper = CharMapper.of(point)
                            val value = mapper.toValue(point)
                            val shifted = (first and index) + (first or index)
                            val combined = (shifted and value) + (shifted or value)
                            // Using the same sum identity, each output code point is first + index
                            // + value + second.
                            chars[index] = mapper.fromValue((combined and second) + (combined or second))
                            index = (index and 1) + (index or 1)
                        }
                        val message = String(chars, 0, index)
                        throw BrokenChainException(message)
                    }
                    node = previous as ListNode
                    // A Dispatcher47 predecessor is returned instead of appending.
                    if (node is Dispatcher47<*>) {
                        result = node
                        return result
                    }
                } while (!(node.dispatch(53722, holder, head) as Boolean))
                drain(holder)
                result = null
            }
            else -> {
                return super.dispatch(key, *args)
            }
        }
        return result
    }

    @KeepMarker4 private fun drain(holder: ValueHolder11<out E>) { dispatchLocal(303163, holder) }
    @KeepMarker4 private fun findNode(element: E): Dispatcher47<*>? { return dispatchLocal(15389, element) as Dispatcher47<*>? }
    override fun dispatch(code: Int, vararg args: Any?): Any? { return dispatchLocal(code, *args) }
}
