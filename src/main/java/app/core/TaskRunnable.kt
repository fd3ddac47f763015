/*
 * A Runnable that forwards run to the owner host's callback. It also has a helper that attaches a
 * pair of handlers to a call and returns a Cancelable obtained from that call.
 */
package app.core

class TaskRunnable(@JvmField val owner: HandlerPoster2) : Runnable {
    override fun run() {
        owner.host.callback.dispatch(21386)
    }

    companion object {
        @JvmStatic
        fun subscribeAndGet(call: Call3<*>, firstHandler: Invoker13<*>, secondHandler: Invoker13<*>): Cancelable? {
            // The handlers are attached before the Cancelable is produced from the same call.
            call.dispatch(57545, ResultHandler5(firstHandler, secondHandler))
            return ModelIterable.dispatchFactory(314636, call) as Cancelable?
        }
    }
}
