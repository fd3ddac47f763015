/*
 * Builds a BooleanGrouper from the three given functions and passes direction as both trailing
 * integer arguments. defaultDelay is mutable state shared through the companion.
 */
package app.core

open class TransitionFactory {
    companion object {
        var defaultDelay = 0.0

        fun createTransition(direction: Int, startTime: BinaryOp<Any?, Any?, Any?>, endTime: Dispatchable16<*, *>, progress: ResultFunction<*, *, *, *, *>): Dispatchable47 {
            return BooleanGrouper(startTime, endTime, progress, direction, direction)
        }
    }
}
