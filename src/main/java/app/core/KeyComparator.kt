package app.core

import java.util.Comparator

/** Orders values by the comparable key [evaluator] gives each, smallest key first. */
@Keep
class KeyComparator<T>(@JvmField val evaluator: Dispatchable16<*, *>) : Comparator<T> {
    override fun compare(left: T, right: T): Int =
        compareValues(evaluator.dispatch(1298, left) as Comparable<*>?, evaluator.dispatch(1298, right) as Comparable<*>?)
}
