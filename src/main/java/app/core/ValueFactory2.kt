/*
 * On selector case 3, builds a TaggedValue from an Int and any value plus the shared ListenerKey;
 * other selectors give null.
 */
package app.core

@Keep
object ValueFactory2 {
    @JvmStatic
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            3 -> {
                val intValue = args[0] as Int
                val value = args[1]
                TaggedValue(intValue, value, ListenerKey.shared)
            }
            else -> null
        }
    }
}
