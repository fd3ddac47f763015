package app.core

/**
 * Combines two ints: [combine], [apply] and [join] add them (the code-point arithmetic of the text
 * helpers); [of] mixes a seed with a constant by the exclusive or.
 */
object IntCombine {
    @JvmStatic
    fun combine(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun join(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a xor b
}
