/*
 * Carries a Throwable cause and offers a factory that builds a KeyedComparator from a comparator
 * and a Dispatchable16.
 */
package app.core

import java.util.Comparator

@Retained
class ErrorWrapper3 constructor(
    @JvmField val cause: Throwable,
) {

    companion object {

        @JvmStatic
        fun createKeyedComparator(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeySeed.value())) {

                2 -> {
                    // Generic casts are unchecked at runtime, so a wrongly typed comparator fails
                    // only when a comparison runs.
                    KeyedComparator(
                        args[0] as Comparator<Any?>,
                        args[1] as Dispatchable16<Any?, Any?>,
                    )
                }

                else -> null
            }
        }
    }
}
