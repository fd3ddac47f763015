/*
 * Runs a suspendable periodic loop as a hand-written continuation. After one initial wait of
 * intervalMillis, it repeatedly takes a MessageSink from the scope, sends UnitValue into it and
 * waits timeoutMillis. state records which suspension point was reached, and savedScope holds the
 * scope across suspensions, so invokeSuspend resumes at the right step. create builds a fresh
 * instance with its own scope, and invoke creates and starts one in a single call.
 */
package app.core

class SessionRefresher(
    @JvmField val intervalMillis: Long,
    @JvmField val timeoutMillis: Long,
    collector: Dispatchable124<*>,
) : CoroutineContinuation3(2, collector as Dispatchable124<Any?>), BinaryOp<Any?, Any?, Any?> {

    @JvmField
    var scope: DispatchableChannel<*>? = null

    @JvmField
    var savedScope: Any? = null

    /**
     * 0 before start, 1 after the first wait, 2 after a send, 3 after a later wait; any other
     * value throws on resume.
     */
    @JvmField
    var state: Int = 0

    private fun handle(i: Int, vararg args: Any?): Any? {
        val i2 = i % (0x4f9f5f50 xor SwitchKey.current())
        return when (i2) {
            1 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<*>
                // A new instance is used so each launch gets its own state and scope.
                val copy = SessionRefresher(intervalMillis, timeoutMillis, completion)
                copy.scope = value as DispatchableChannel<*>?
                copy
            }
            3 -> {
                val result = args[0]
                val suspended = SuspendMarker.SUSPENDED
                val current: DispatchableChannel<*>?
                when (state) {
                    0 -> {
                        ResultChecks.check(result)
                        current = scope
                        savedScope = current
                        state = 1
                        // Wait before the first tick.
                        if (Ticker.delay(intervalMillis, this) === suspended) return suspended
                    }
                    1 -> {
                        current = savedScope as DispatchableChannel<*>?
                        ResultChecks.check(result)
                    }
                    2 -> {
                        // A resume after a send still owes the wait that follows it, so that wait
                        // runs before the loop sends again.
                        current = savedScope as DispatchableChannel<*>?
                        ResultChecks.check(result)
                        savedScope = current
                        state = 3
                        if (Ticker.delay(timeoutMillis, this) === suspended) return suspended
                    }
                    3 -> {
                        current = savedScope as DispatchableChannel<*>?
                        ResultChecks.check(result)
                    }
                    else -> throw IllegalStateException(
                        MessageDecoder.decode("", (SaltSource.current() xor 0xffffbb11.toInt()).toShort())
                    )
                }
                // Send a tick, then wait for the next period, until a call suspends.
                while (true) {
                    // The sink is fetched from the scope on every pass rather than kept from an
                    // earlier one.
                    val sink = current!!.dispatch(146394) as MessageSink
                    savedScope = current
                    // state and savedScope are written before each call that may suspend, because
                    // a suspended return leaves the method and only these fields keep the
                    // position.
                    state = 2
                    if (sink.dispatch(16690, UnitValue.instance, this) === suspended) return suspended
                    savedScope = current
                    state = 3
                    if (Ticker.delay(timeoutMillis, this) === suspended) return suspended
                }
            }
            // Creates a fresh copy for the arguments and starts it at once with a unit result.
            2259 -> (create(args[0], args[1] as Dispatchable124<*>) as SessionRefresher).invokeSuspend(UnitValue.instance)
            else -> super<CoroutineContinuation3>.dispatch(i2, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return handle(164992, value, completion) as Dispatchable124<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(13770, p1, p2)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return handle(234060, result)
    }

    companion object {
        @JvmStatic
        fun setsEqual(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor SwitchKey.current())) {
                11 -> {
                    val set = args[0] as Set<*>
                    val other = args[1]
                    var equal = true
                    if (set !== other) {
                        if (other is Set<*>) {
                            try {
                                // Equal size plus containsAll means the sets hold the same
                                // members; a set whose lookup throws on null or on foreign types
                                // counts as unequal.
                                if (set.size != other.size || !set.containsAll(other)) {
                                    equal = false
                                }
                            } catch (ignored: NullPointerException) {
                                equal = false
                            } catch (ignored: ClassCastException) {
                                equal = false
                            }
                        } else {
                            equal = false
                        }
                    }
                    equal
                }
                else -> null
            }
        }
    }

}
