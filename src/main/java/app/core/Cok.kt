/*
 * IntMath gathers static integer helpers: several that add their operands and one that xors them.
 * It also has two selector-driven functions that branch on their first argument modulo a divisor
 * from KeyState.key(). One returns a non-negative remainder, and the other sums values obtained
 * from IntSource and BoxedSource.
 */
package app.core

@Keep
class IntMath private constructor() {

    companion object {
        @JvmStatic
        fun add(a: Int, b: Int): Int = a + b

        @JvmStatic
        fun sum(a: Int, b: Int): Int = a + b

        @JvmStatic
        fun plus(a: Int, b: Int): Int = a + b

        @JvmStatic
        fun combine(a: Int, b: Int): Int = a + b

        @JvmStatic
        fun mix(a: Int, b: Int): Int = a + b

        /**
         * Unlike its siblings this uses XOR, so merge(6, 3) is 5 while add(6, 3) is 9.
         */
        @JvmStatic
        fun merge(a: Int, b: Int): Int = a xor b

        @JvmStatic
        fun compute(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val value = args[0] as Int
                    val modulus = args[1] as Int
                    val remainder = value % modulus
                    // Moves a negative remainder into range: with value -7 and modulus 3, the
                    // remainder -1 becomes 2. A zero modulus throws ArithmeticException at the %
                    // above.
                    return if (remainder >= 0) remainder else remainder + modulus
                }
            }
            return null
        }

        @JvmStatic
        fun sumBoxed(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    // The integer and the bytes are each resolved through their own source before
                    // the two results are added.
                    val value = args[0] as Int
                    val bytes = args[1] as ImmutableBytes?
                    return (IntSource.valueOf(145808, value) as Int) +
                        (BoxedSource.sizeOf(
                            211038,
                            bytes
                        ) as Int)
                }
            }
            return null
        }
    }
}
