package app.core

/**
 * Boolean helpers under the names callers use: [combine], [xor], [differs], [differ] and [test]
 * take the exclusive or (with true: the negation); [or] takes the or.
 */
object BoolOps {
    @JvmStatic
    fun combine(a: Boolean, b: Boolean): Boolean = a xor b

    @JvmStatic
    fun xor(a: Boolean, b: Boolean): Boolean = a xor b

    @JvmStatic
    fun differs(a: Boolean, b: Boolean): Boolean = a xor b

    @JvmStatic
    fun differ(a: Boolean, b: Boolean): Boolean = a xor b

    @JvmStatic
    fun test(a: Boolean, b: Boolean): Boolean = a xor b

    @JvmStatic
    fun or(a: Boolean, b: Boolean): Boolean = a || b
}
