package app.core

/** Returns `true` only if every element satisfies the predicate. */
fun DoubleArray.allMatch(predicate: Dispatchable16<Double, Boolean>): Boolean {
    for (i in this) if (!predicate(i)) return false
    return true
}
