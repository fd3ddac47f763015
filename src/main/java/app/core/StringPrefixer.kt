/*
 * Turns a string into one that begins with the stored prefix, acting as a one-argument callable;
 * the companion tests whether a holder's element kind is an ExtendedDispatchable.
 */
package app.core

class StringPrefixer(@JvmField val prefix: String) : LambdaBase<String>(1), Dispatchable16<String, String> {

    private fun dispatchCombine(i: Int, vararg args: Any?): Any? = when (val reduced = i % (0x4f9f5f50 xor KeyState.key())) {
        1298 -> {
            var value = args[0] as String
            // When the check passes, the value is kept unless it is shorter than the prefix, which
            // then replaces it (prefix "ab", value "a" gives "ab"); when it fails, the prefix is
            // put in front.
            if (TextChecks.dispatchStatic(57636, value) as Boolean) {
                if (value.length < prefix.length) {
                    value = prefix
                }
            } else {
                value = prefix + value
            }
            value
        }
        else -> super.dispatch(reduced, *args)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchCombine(i, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            // A null kind gives false.
            2 -> (args[0] as ElementHolder).dispatch(30698) as ElementKind? is ExtendedDispatchable
            else -> null
        }
    }
}
