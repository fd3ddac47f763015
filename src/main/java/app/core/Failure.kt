/*
 * Marks a closed channel end: both outcomes return this node, either resume attempt returns
 * RESUME_TOKEN, and the completion methods only assert, when assertions are enabled, that they got
 * that token back.
 */
package app.core

/**
 * Terminal entry holding the cause it was closed with.
 */
class Failure<E>(@JvmField val cause: Throwable?) : SendNode(), Dispatcher47<E> {

    override val sendOutcome: Any
        get() = this

    override val receiveOutcome: Any
        get() = this

    override fun tryResumeWriter(marker: Any?): Any? = RESUME_TOKEN

    override fun tryResumeReader(value: E, marker: Any?): Any? = RESUME_TOKEN

    override fun completeResume(token: Any) {
        if (assertionsEnabled && token !== RESUME_TOKEN) {
            throw AssertionError()
        }
    }

    override fun completeDelivery(token: Any) {
        if (assertionsEnabled && token !== RESUME_TOKEN) {
            throw AssertionError()
        }
    }

    override fun onPeerFailed(failure: Failure<*>) {
        if (assertionsEnabled) {
            throw AssertionError()
        }
    }

    /**
     * Uses the stored cause when there is one; with a null cause, writers get a new
     * ClosedSendException and readers a new ClosedReceiveException.
     */
    override val writeFailure: Throwable
        get() = cause ?: ClosedSendException("")

    override val readFailure: Throwable
        get() = cause ?: ClosedReceiveException("")

    override fun toString(): String = "" + cause + ""
}
