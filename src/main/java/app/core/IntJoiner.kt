package app.core

/** Adds two ints (its callers count with it, add keys to positions and join disjoint bit halves). */
object IntJoiner {
    @JvmStatic
    fun join(a: Int, b: Int): Int = a + b
}
