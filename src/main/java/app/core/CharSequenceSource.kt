/*
 * Produces a fresh read-only iterator over the text on each call through createWrapper, while its
 * companion adds scheduling and retain helpers.
 */
package app.core

class CharSequenceSource(val text: CharSequence) : () -> ReadOnlyIterator<Any?> {

    override fun invoke(): ReadOnlyIterator<*> = createWrapper(text)

    companion object {
        @JvmStatic
        fun scheduleUnlessSkipped(scheduler: TaskScheduler, skip: Boolean, owner: TaskOwner, block: () -> Any?, callback: TaskCallback) {
            // A skipped request schedules nothing; otherwise the task is queued under the owner's
            // key.
            if (skip) {
                return
            }
            scheduler.schedule(owner.key, ScheduledTask(block, callback, null))
        }

        @JvmStatic
        fun <T> Collection<T>?.retainAllOf(elements: Collection<T>): Boolean =
            (this as MutableCollection<T>).retainAll(elements)
    }
}
