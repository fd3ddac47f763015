/*
 * Defines an open ClassCastException subtype with its two usual constructors. Its static helper
 * returns 13·n1² + n2² as an Int for one key residue and null for every other key; both products
 * wrap on Int overflow.
 */
package app.core

@Preserved
open class CastFailureException : ClassCastException {
    constructor() : super()

    constructor(s: String?) : super(s)

    companion object {
        // Adds n1 * 13 * n1 and n2 * n2 with a carry loop.
        @JvmStatic
        fun computeHash(dsl: Int, vararg dslValueList: Any?): Any? =
            when (dsl % (0x4f9f5f50 xor ModSeed.value())) {
                3 -> {
                    val n1 = dslValueList[0] as Int
                    val n2 = dslValueList[1] as Int
                    var a = (n1 * 13) * n1
                    var b = n2 * n2
                    // The loop ends once no carry is left; for a=5 and b=3 it passes through
                    // (6,2), (4,4) and (0,8), then stops with a=8.
                    while (b != 0) {
                        val answerWithCarries = a xor b
                        b = a and b
                        b = b shl 1
                        a = answerWithCarries
                    }
                    a
                }

                else -> {
                    null
                }
            }
    }

}
