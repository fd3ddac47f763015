/*
 * Passes one throwable to each failure handler in order and keeps going past handlers that throw.
 * After all handlers have run, it rethrows the first throwable it caught. The companion sums a
 * long array into a boxed total and keeps the characters of a string that satisfy a predicate.
 */
package app.core

import java.io.IOException

@KeepForFramework
class MultiCompletion(@JvmField val handlers: Array<FailureHandler>) :
    LambdaBase<Done>(1), Dispatchable16<Throwable, Done> {

    override fun invoke(subject: Throwable): Done {
        // Holds the first handler failure; each later failure is passed to handleMapOp together
        // with it rather than replacing it.
        var failure: Throwable? = null
        for (handler in handlers) {
            try {
                Closer2.deliver(handler, subject)
            } catch (t: Throwable) {
                if (failure == null) failure = t
                else MapUtils2.handleMapOp(88255, failure, t)
            }
        }
        // The rethrow comes only after every handler has received the subject, so one failing
        // handler does not skip the others.
        if (failure != null) throw failure
        return Done.INSTANCE
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun computeAggregate(totals: LongArray): Any {
            var total: Long = 0

            for (i in totals.indices) {
                // The total starts at 0, so an empty array yields the boxed form of 0.
                total = ArithmeticLong.sum(total, totals[i])
            }
            return LongBoxes.of(total)
        }

        @JvmStatic
        fun filterChars(sequence: String, predicate: Dispatchable16<Char, Boolean>): String {
            val result = StringBuilder()
            for (i in 0 until sequence.length) {
                val element = sequence[i]
                // Kept characters stay in their original order; for example, keeping the digits of
                // "a1b2" gives "12".
                if (predicate.invoke(element)) result.append(element)
            }
            return result.toString()
        }
    }
}
