/*
 * Looks up a ValueSource3 implementation through ServiceLoader, using ValueSource3's own class
 * loader, and throws IllegalStateException when none comes back. Other indices go to LambdaBase's
 * dispatch. Calls enter through dispatch, which forwards to createProvider.
 */
package app.core

import java.util.ServiceLoader

object ProviderHolder11 : LambdaBase<ValueSource3>(0), Invoker13<ValueSource3> {
    private fun createProvider(index: Int, vararg params: Any?): Any? {
        // The case labels match this reduced value, and it is the reduced value, not the raw
        // index, that super.dispatch receives.
        val idx = index % (0x4f9f5f50 xor KeyState.key())
        when (idx) {
            948 -> {
                val loaded =
                    ServiceLoader.load(ValueSource3::class.java, ValueSource3::class.java.classLoader)
                val provider = ClickHandler11.firstOrNull(19187, loaded) as ValueSource3?
                provider ?: throw IllegalStateException(
                    RetryOnError.decodeString(
                        "",
                        RandomSeeds.nextSeed().let { (it or 0x5cf5) and ((it.inv()) or (23797.inv())) }
                            .toShort()
                    )
                )
                return provider
            }
        }
        return super.dispatch(idx, *params)
    }

    override fun dispatch(index: Int, vararg params: Any?): Any? = createProvider(index, *params)
}
