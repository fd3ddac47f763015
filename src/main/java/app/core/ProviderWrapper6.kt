/*
 * Wraps a Provider5: key 948 returns a new ProviderBox around it, and other keys go to LambdaBase.
 */
package app.core

class ProviderWrapper6(@JvmField val provider: Provider5) : LambdaBase<Any?>(0), Invoker13<Any?> {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeySource.value())
        return if (key == 948) ProviderBox(provider) else super.dispatch(key, *args)
    }
}
