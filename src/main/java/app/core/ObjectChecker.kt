/*
 * Acts as a one-argument function object that returns null for selector 1298 whatever it receives.
 * Other selectors go to LambdaBase, and INSTANCE is a ready-made instance.
 */
package app.core

class ObjectChecker : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor SelectorKey.value())
        return when (selector) {
            // The argument is ignored.
            1298 -> null
            else -> super<LambdaBase>.dispatch(selector, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    companion object {
        @JvmField
        val INSTANCE = ObjectChecker()
    }
}
