/*
 * Defines a cancellation exception that carries a Payload and an optional cause, and routes
 * equality, hashing, text, copying and stack capture through one dispatch method. Each overridden
 * Object or Throwable member calls dispatch with a fixed code, and the reduced code picks the
 * branch. A companion helper folds an IntArray.
 */
package app.core

import java.util.concurrent.CancellationException

@Keep2
class TaskCancelException(
    message: String,
    cause: Throwable?,
    @Keep2 @JvmField val payload: Payload
) : CancellationException(message), Dispatchable53<TaskCancelException> {

    /**
     * Attaches the cause only when one is given; a cause can be set only once on a Throwable.
     */
    init {
        if (cause != null) {
            initCause(cause)
        }
    }

    companion object {
        @JvmStatic
        fun foldInts(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = os[0] as IntArray
                    val operation = os[1] as BinaryOp<Any?, Any?, Any?>
                    // Returns null for an empty array. Otherwise it folds from element 0 over
                    // indices 1 through intValue inclusive: [5, 1, 2] with a subtracting operation
                    // and intValue 2 gives 2.
                    if (values.isEmpty()) return null
                    var acc: Int = values[0]
                    val intValue: Int =
                        ArrayBounds.dispatchStatic(341524, *arrayOf<Any?>(values)) as Int
                    if (1 <= intValue) {
                        var i2 = 1
                        while (true) {
                            acc = (operation.invoke(acc, values[i2]) as Number).toInt()
                            if (i2 != intValue) {
                                i2 = Arithmetic.add(i2, 1)
                            } else {
                                return acc
                            }
                        }
                    } else {
                        return acc
                    }
                }
                else -> {
                    return null
                }
            }
        }
    }

    // Routes each call by its operation code.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // Copies the exception with the same message and payload and this instance as the
                // cause, but only while the GlobalState flag is true; otherwise it returns null.
                return if (GlobalState.dispatchStatic(118951) as Boolean) TaskCancelException(
                    super.message!!, this, this.payload
                ) else null
            }
            4 -> {
                var result: Throwable = this
                // The stack trace is captured only while that flag is set; otherwise this instance
                // is returned with no trace filled in.
                if (GlobalState.dispatchStatic(118951) as Boolean) {
                    result = super.fillInStackTrace()
                }
                return result
            }
            1749 -> {
                val other = os[0]
                var z = false
                if (other === this) {
                    return true
                }
                // Another instance is equal only when message, payload and cause all match. The
                // same reference is equal at once.
                if (other is TaskCancelException) {
                    val taskCancelException = other
                    z =
                        (taskCancelException.message == super.message && taskCancelException.payload == this.payload && taskCancelException.cause == super.cause)
                }
                return z
            }
            2175 -> {
                // Mixes the message, payload and cause hashes with the multiplier 31, using 0 when
                // there is no cause, so equal instances hash alike.
                return IntMath.add(
                    (Arithmetic.add(
                        super.message!!.hashCode() * 31, this.payload.hashCode()
                    ) * 31).toInt(),
                    super.cause?.hashCode() ?: 0
                )
            }
            3460 -> {
                // Adds a separator, decoded with a session-derived key, and then the payload to
                // the standard Throwable text.
                return super.toString() + StringCodec.decode(
                    "", KeyMath.combine(SessionKey.value(), -2212).toShort()
                ) + this.payload
            }
            3514 -> {
                return execute(268591) as TaskCancelException?
            }
            else -> {
                return null
            }
        }
    }

    override fun execute(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(254991, other) as Boolean
    }

    override fun fillInStackTrace(): Throwable {
        return dispatch(184180) as Throwable
    }

    override fun hashCode(): Int {
        return dispatch(109611) as Int
    }

    override fun toString(): String {
        return dispatch(256702) as String
    }
}
