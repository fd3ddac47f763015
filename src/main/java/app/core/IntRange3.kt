package app.core

/**
 * The ints from [start] to [endInclusive], step 1.
 */
class IntRange3(start: Int, endInclusive: Int) : SteppedRange(start, endInclusive, 1) {

    val start: Int get() = first

    val endInclusive: Int get() = last

    // The call code is reduced by the runtime key; other codes go to the progression.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            4 -> last
            5 -> first
            else -> super.dispatch(i, *os)
        }
    }

    fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
