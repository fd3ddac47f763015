/*
 * A runnable that, when run, passes one event for a target to the screen tracker in its owner's
 * service registry.
 */
package app.core

class DeliveryTask(
  @JvmField val owner: ServiceStub2,
  @JvmField val text: String?,
  @JvmField val target: String,
  @JvmField val source: String,
  @JvmField val timestamp: Long
) : Runnable {
    override fun run() {
        // With null text no event object is built, but the target is still notified, with null in
        // place of the event.
        if (text == null) {
            owner.services.registry.screenTracker.onEventReceived(target, null)
        } else {
            val event = Event3(source, text, timestamp)
            owner.services.registry.screenTracker.onEventReceived(target, event)
        }
    }

    companion object {
        /**
         * This only forwards the value to the predicate's test.
         */
        @JvmStatic
        fun hasValue(predicate: LongCheck, value: Long): Boolean = predicate.test(value)
    }
}
