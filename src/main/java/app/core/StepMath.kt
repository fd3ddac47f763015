package app.core

/** The sum of two ints; callers step indices and counts with it. */
object StepMath {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b
}
