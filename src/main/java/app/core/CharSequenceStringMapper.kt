/*
 * Acts as a one-argument function object that turns a CharSequence argument into its String form.
 * Selectors it does not handle go on to LambdaBase, and INSTANCE is a ready-made instance.
 */
package app.core

class CharSequenceStringMapper : LambdaBase<String>(1), Dispatchable16<CharSequence, String> {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor SelectorKey.value())
        return when (selector) {
            1298 -> {
                val charSequence = os[0] as CharSequence
                // toString is called on the argument as given. A null or non-CharSequence argument
                // fails the cast above.
                charSequence.toString()
            }
            else -> super<LambdaBase>.dispatch(selector, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    companion object {
        @JvmField
        val INSTANCE = CharSequenceStringMapper()
    }
}
