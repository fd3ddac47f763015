/*
 * Groups test hooks with a helper that checks whether a value's item list holds the entry for
 * BooleanBoxer's entry key.
 */
package app.core

import androidx.annotation.VisibleForTesting

@Keep2
object TestHooks {

    @JvmStatic
    fun hasEntry(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
            3 -> {
                val items = (args[0] as AbstractValue)
                    .dispatch(130316) as ItemList7
                (items.dispatch(122436, BooleanBoxer.instance.entryKey) as ListEntry?) != null
            }
            4, 5, 6 -> null
            else -> null
        }
    }

    @Keep2
    @VisibleForTesting
    @JvmStatic
    fun setUpForTest() {
        // Each hook passes a fixed code and no arguments, and ignores the result.
        hasEntry(122790)
    }

    @Keep2
    @VisibleForTesting
    @JvmStatic
    fun clearForTest() {
        hasEntry(349171)
    }

    @Keep2
    @VisibleForTesting
    @JvmStatic
    fun tearDownForTest() {
        hasEntry(345335)
    }
}
