package app.core

class SessionRefresher(
    @JvmField val intervalMillis: Long,
    @JvmField val timeoutMillis: Long,
    collector: BlobOutputStream2<*>,
) : FunctionImpl26(2, collector), BinaryOp<Any?, Any?, Any?> {

    @JvmField
    var scope: RefreshScope? = null

    @JvmField
    var savedScope: Any? = null

    @JvmField
    var state: Int = 0

    private fun handle(i: Int, vararg args: Any?): Any? {
        val i2 = i % (0x4f9f5f50 xor SwitchKey.current())
        return when (i2) {
            1 -> {
                val value = args[0]
                val completion = args[1] as BlobOutputStream2<*>
                val copy = SessionRefresher(intervalMillis, timeoutMillis, completion)
                copy.scope = value as RefreshScope?
                copy
            }
            3 -> {
                val result = args[0]
                val suspended = CoroutineState.suspended
                val current: RefreshScope?
                when (state) {
                    0 -> {
                        ResultChecks.check(result)
                        current = scope
                        savedScope = current
                        state = 1
                        // Wait before the first tick.
                        if (TimeoutWrapper.dispatch(23024, intervalMillis, this) === suspended) return suspended
                    }
                    1 -> {
                        current = savedScope as RefreshScope?
                        ResultChecks.check(result)
                    }
                    2 -> {
                        current = savedScope as RefreshScope?
                        ResultChecks.check(result)
                        savedScope = current
                        state = 3
                        if (TimeoutWrapper.dispatch(23024, timeoutMillis, this) === suspended) return suspended
                    }
                    3 -> {
                        current = savedScope as RefreshScope?
                        ResultChecks.check(result)
                    }
                    else -> throw IllegalStateException(
                        MessageCodec.decode("", (SaltSource.current() xor 0xffffbb11.toInt()).toShort())
                    )
                }
                // Send a tick, then wait for the next period, until a call suspends.
                while (true) {
                    val sink = current!!.call(146394) as MessageSink
                    savedScope = current
                    state = 2
                    if (sink.call(16690, VoidValue.instance, this) === suspended) return suspended
                    savedScope = current
                    state = 3
                    if (TimeoutWrapper.dispatch(23024, timeoutMillis, this) === suspended) return suspended
                }
            }
            2259 -> (create(args[0], args[1] as BlobOutputStream2<*>) as SessionRefresher).invokeSuspend(VoidValue.instance)
            else -> super<FunctionImpl26>.call(i2, *args)
        }
    }

    override fun call(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: BlobOutputStream2<*>): BlobOutputStream2<VoidValue> {
        return handle(164992, value, completion) as BlobOutputStream2<VoidValue>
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
