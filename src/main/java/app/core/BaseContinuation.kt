package app.core

import java.io.Serializable

/**
 * The base of the project's continuations (the state machines of its suspend functions and
 * lambdas): it holds the completion that is resumed once [invokeSuspend] has a value, and
 * resumes each finished frame's completion in turn, in a loop rather than by recursion.
 */
abstract class BaseContinuation(@JvmField val completion: Dispatchable124<Any?>?) : Dispatchable124<Any?>, Serializable {

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<Any?> {
        throw UnsupportedOperationException()
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // resumeWith: runs this frame, then each completion that is a frame too
            3392 -> {
                var current = this
                var param = os[0]
                while (true) {
                    val completion = current.completion!!
                    val outcome: Any? = try {
                        val value = current.invokeSuspend(param)
                        if (value === SuspendMarker.SUSPENDED) return null
                        value
                    } catch (exception: Throwable) {
                        ThrowableHolder(exception)
                    }
                    current.dispatch(4)
                    if (completion is BaseContinuation) {
                        current = completion
                        param = outcome
                    } else {
                        completion.dispatch(3392, outcome)
                        return null
                    }
                }
            }
            // the context: the completion's
            1092 -> return completion?.dispatch(1092)
            // releaseIntercepted: nothing was intercepted here
            4 -> return null
            else -> return null
        }
    }
}
